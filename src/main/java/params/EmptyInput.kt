package params

import usecase.UseCaseInput

/** The input of a use case that takes nothing. */
object EmptyInput : UseCaseInput
