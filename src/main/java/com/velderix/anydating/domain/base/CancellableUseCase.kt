package com.velderix.anydating.domain.base

import usecase.UseCaseInput
import usecase.UseCaseResult

abstract class CancellableUseCase<in Input : UseCaseInput, Output> : BaseUseCase<Input, Output>() {

    override suspend fun invoke(
        input: Input,
        callbacks: (UseCaseResult<Output>.() -> Unit)?
    ) {
        // Runs the base invocation as a suspend block
        val block: suspend () -> Unit = {
            super.invoke(input, callbacks)
        }
        // The lambda only calls the base invoke, so results and failures arrive identically.
        block()
    }
}
