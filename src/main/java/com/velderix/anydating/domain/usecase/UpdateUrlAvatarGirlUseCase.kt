/*
 * Sends a nullable avatar URL and a user id to the user repository through the cancellable
 * use-case base, returning Unit.
 */
package com.velderix.anydating.domain.usecase

import com.velderix.anydating.domain.base.CancellableUseCase
import usecase.UseCaseInput
import repository.UserRepository

class UpdateUrlAvatarGirlUseCase(
    private val userRepository: UserRepository
) : CancellableUseCase<UpdateUrlAvatarGirlUseCase.Input, Unit>() {
    data class Input(val url: String?, val id: Int) : UseCaseInput

    /**
     * Swaps the order, passing the id first and then the URL, which may be null.
     */
    override suspend fun buildUseCase(input: Input) = userRepository.updateUrlAvatarGirl(input.id, input.url)
}
