/*
 * Use case that stores one note through the user repository; Input wraps the note so it fits the
 * base class's input type.
 */
package com.velderix.anydating.domain.usecase

import com.velderix.anydating.domain.base.CancellableUseCase
import usecase.UseCaseInput
import model.Note
import repository.UserRepository

class InsertNoteUseCase(private val userRepository: UserRepository) :
    CancellableUseCase<InsertNoteUseCase.Input, Unit>() {

    /**
     * The whole Note is passed on as given, with no field checked or filled in here.
     */
    override suspend fun buildUseCase(input: Input) {
        userRepository.insertNote(input.note)
    }

    /**
     * Equality and copy come from the data class, which compares the wrapped Note.
     */
    data class Input(val note: Note) : UseCaseInput
}
