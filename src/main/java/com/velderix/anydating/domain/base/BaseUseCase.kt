/*
 * Runs a subclass-defined suspend operation on a Koin-provided "io" dispatcher and reports its
 * outcome through callbacks the caller registers on a UseCaseResult; invoke runs buildUseCase,
 * then calls onSuccess with the output or onFailure with the error, while cancellation propagates.
 */
package com.velderix.anydating.domain.base

import dispatcher.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import usecase.UseCaseInput
import usecase.UseCaseResult

abstract class BaseUseCase<in Input : UseCaseInput, Output> : KoinComponent {

    /**
     * Resolved from Koin at construction, so a definition named "io" must already be registered.
     */
    private val dispatcherProvider: DispatcherProvider = get(named("io"))

    protected abstract suspend fun buildUseCase(input: Input): Output

    open suspend operator fun invoke(
        input: Input,
        callbacks: (UseCaseResult<Output>.() -> Unit)?
    ) {
        // Callbacks are attached before buildUseCase runs, so handlers set in the block are ready.
        val result = UseCaseResult<Output>().apply {
            callbacks?.invoke(this) // Gắn callback
        }

        try {
            // withContext suspends until buildUseCase finishes, so the callbacks below run back in
            // the caller's context.
            val output = withContext(dispatcherProvider.dispatcher()) {
                buildUseCase(input)
            }
            result.onSuccess?.invoke(output)
        } catch (cancelled: CancellationException) {
            // A call cancelled by a newer one reports nothing.
            throw cancelled
        } catch (throwable: Throwable) {
            // Also receives an exception thrown by onSuccess itself, since that call sits inside
            // the try.
            result.onFailure?.invoke(throwable)
        }
    }

    /**
     * Forwards to invoke, so an override of invoke also governs this entry point.
     */
    suspend fun runCancellable(param: Input, init: UseCaseResult<Output>.() -> Unit) = invoke(param, init)
}
