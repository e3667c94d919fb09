/*
 * Hands edited pair details to the repository for the model with the given id. The details are a
 * boy's and a girl's name, age and zodiac sign, and nothing is returned.
 */
package com.velderix.anydating.domain.usecase

import com.velderix.anydating.domain.base.CancellableUseCase
import usecase.UseCaseInput
import repository.UserRepository

class UpdateAnyModelUseCase(private val userRepository: UserRepository) :
    CancellableUseCase<UpdateAnyModelUseCase.Input, Unit>() {

    override suspend fun buildUseCase(input: Input) {
        // Named arguments tie each Input field to its repository parameter, so reordering Input's
        // fields cannot swap boy and girl values.
        userRepository.updateAnyModel(
            modelId = input.id,
            boyName = input.nameBoy,
            boyAge = input.ageBoy,
            boyZodiac = input.zodiacBoy,
            girlName = input.nameGirl,
            girlAge = input.ageGirl,
            girlZodiac = input.zodiacGirl
        )
    }

    /**
     * Ages arrive as unparsed strings.
     */
    data class Input(val id: Int, val nameBoy: String, val ageBoy: String, val zodiacBoy: String, val nameGirl: String, val ageGirl: String, val zodiacGirl: String) : UseCaseInput
}
