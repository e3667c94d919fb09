/*
 * Forwards an avatar URL for the boy, which may be null, together with a record id to the
 * repository so that it updates that record.
 */
package com.velderix.anydating.domain.usecase

import com.velderix.anydating.domain.base.CancellableUseCase
import usecase.UseCaseInput
import repository.UserRepository

class UpdateUrlAvatarBoyUseCase(private val userRepository: UserRepository) :
    CancellableUseCase<UpdateUrlAvatarBoyUseCase.Input, Unit>(){

    override suspend fun buildUseCase(input: Input) {
        // The repository takes the id first, the reverse of Input's declaration order.
        userRepository.updateUrlAvatarBoy(input.id, input.url)
    }

    data class Input(val url: String?, val id: Int) : UseCaseInput
}
