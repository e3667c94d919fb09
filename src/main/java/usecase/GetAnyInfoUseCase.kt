/*
 * Loads a record with its notes through the repository, run by the cancellable base class.
 */
package usecase

import com.velderix.anydating.domain.base.CancellableUseCase
import model.AgeWrapper
import repository.UserRepository

/** The record with this id and its notes; null when there is no such record. */
class GetAnyInfoUseCase(private val userRepository: UserRepository) :
    CancellableUseCase<GetAnyInfoUseCase.GetAnyInfoInput, AgeWrapper?>() {

    /**
     * The repository's null passes through unchanged.
     */
    override suspend fun buildUseCase(input: GetAnyInfoInput) = userRepository.getAnyWithNotes(input.anyId)

    /**
     * Wraps the id to meet the base class's input type.
     */
    data class GetAnyInfoInput(val anyId: Int) : UseCaseInput
}
