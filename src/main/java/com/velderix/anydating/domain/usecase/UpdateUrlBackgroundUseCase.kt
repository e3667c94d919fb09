/*
 * Sends a nullable background URL and a user id to the user repository through the cancellable
 * use-case base, returning Unit.
 */
package com.velderix.anydating.domain.usecase

import com.velderix.anydating.domain.base.CancellableUseCase
import usecase.UseCaseInput
import repository.UserRepository

class UpdateUrlBackgroundUseCase(
    private val userRepository: UserRepository
) : CancellableUseCase<UpdateUrlBackgroundUseCase.Input, Unit>() {
    data class Input(val url: String?, val id: Int) : UseCaseInput
    /**
     * The id goes first and the URL second, matching the repository call's order.
     */
    override suspend fun buildUseCase(input: Input) = userRepository.updateUrlBackground(input.id, input.url)
}
