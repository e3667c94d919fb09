package com.velderix.anydating.domain.base

import com.velderix.anydating.shared.coroutines.ControlledRunner
import usecase.UseCaseInput
import usecase.UseCaseResult

abstract class CancellableUseCase<in Input : UseCaseInput, Output> : BaseUseCase<Input, Output>() {

    private val runner = ControlledRunner<Unit>()

    override suspend fun invoke(
        input: Input,
        callbacks: (UseCaseResult<Output>.() -> Unit)?
    ) {
        // Runs the base invocation as a suspend block
        val block: suspend () -> Unit = {
            super.invoke(input, callbacks)
        }
        // A new call cancels the one still running, whose callbacks then never run.
        runner.cancelPreviousThenRun(block)
    }
}
