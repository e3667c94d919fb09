/*
 * Deletes one note, chosen by its id, through the user repository. It runs as a suspendable use
 * case that returns Unit.
 */
package com.velderix.anydating.domain.usecase

import com.velderix.anydating.domain.base.CancellableUseCase
import usecase.UseCaseInput
import repository.UserRepository

class DeleteSingleNoteUseCase(private val userRepository: UserRepository) :
    CancellableUseCase<DeleteSingleNoteUseCase.Input, Unit>() {

    override suspend fun buildUseCase(input: Input) {
        userRepository.deleteNote(input.id)
    }

    data class Input(val id: Int) : UseCaseInput
}
