package usecase

/** What a use case takes as its input. */
interface UseCaseInput
