package com.velderix.anydating.domain.base

import dispatcher.DispatcherProvider
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import usecase.UseCaseInput
import usecase.UseCaseResult

abstract class BaseUseCase<in Input : UseCaseInput, Output> : KoinComponent {

    /**
     * Resolved from the Koin definition qualified "io"; construction fails if none exists.
     */
    private val dispatcherProvider: DispatcherProvider = get(named("io"))

    protected abstract suspend fun execute(input: Input): Output

    open suspend operator fun invoke(
        input: Input,
        callbacks: (UseCaseResult<Output>.() -> Unit)?
    ) {
        // Callbacks are attached before execute runs, so handlers set in the block are ready.
        val result = UseCaseResult<Output>().apply {
            callbacks?.invoke(this) // Gắn callback
        }

        try {
            val output = withContext(dispatcherProvider.dispatcher()) {
                execute(input)
            }
            result.onSuccess?.invoke(output)
        } catch (throwable: Throwable) {
            result.onFailure?.invoke(throwable)
        }
    }
}
