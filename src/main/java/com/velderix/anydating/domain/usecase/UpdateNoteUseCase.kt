/*
 * Sends a full set of one note's fields to the repository for the note with the given id. These
 * are its text, image URL, date and image size.
 */
package com.velderix.anydating.domain.usecase

import com.velderix.anydating.domain.base.CancellableUseCase
import usecase.UseCaseInput
import repository.UserRepository

class UpdateNoteUseCase(private val userRepository: UserRepository) :
    CancellableUseCase<UpdateNoteUseCase.Input, Unit>() {

    override suspend fun buildUseCase(input: Input) {
        userRepository.updateNote(
            id = input.id,
            title = input.title,
            description = input.description,
            imageUrl = input.imageUrl,
            date = input.date,
            width = input.width,
            height = input.height
        )
    }

    /**
     * Title, description and date may be null. imageUrl, width and height are required, and
     * nothing here checks the size values.
     */
    data class Input(val id: Int, val title: String?, val description: String?, val imageUrl: String, val date: String?, val width: Int, val height: Int) : UseCaseInput
}
