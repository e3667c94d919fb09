/*
 * Forwards a meeting date, which may be null, together with a record id to the repository so that
 * it updates that record.
 */
package com.velderix.anydating.domain.usecase

import com.velderix.anydating.domain.base.CancellableUseCase
import usecase.UseCaseInput
import repository.UserRepository

class UpdateDateMeetUseCase(private val userRepository: UserRepository) :
    CancellableUseCase<UpdateDateMeetUseCase.Input, Unit>() {

    override suspend fun buildUseCase(input: Input) {
        // The repository takes the id first, while Input declares dateMeet first.
        userRepository.updateDateMeet(input.id, input.dateMeet)
    }

    data class Input(val dateMeet: String?, val id: Int) : UseCaseInput
}
