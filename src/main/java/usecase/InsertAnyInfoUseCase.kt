/*
 * Inserts a record through the repository, run by the cancellable base class.
 */
package usecase

import com.velderix.anydating.domain.base.CancellableUseCase
import model.AgeData
import repository.UserRepository

/** Inserts a record and gives its new id. */
class InsertAnyInfoUseCase(private val userRepository: UserRepository) :
    CancellableUseCase<InsertAnyInfoUseCase.InsertAnyInfoInput, Long>() {

    /**
     * The Long is the id the DAO insert returns.
     */
    override suspend fun buildUseCase(input: InsertAnyInfoInput) = userRepository.insertAnyModel(input.item)

    /**
     * Wraps the record to meet the base class's input type.
     */
    data class InsertAnyInfoInput(val item: AgeData) : UseCaseInput
}
