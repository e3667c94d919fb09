/*
 * Writes the current id synchronously.
 */
package usecase

import repository.UserRepository

/** Saves the id of the current record, at once. */
class SaveAnyIdUseCase(private val userRepository: UserRepository) {
    /**
     * Params holds a non-null Int, so this path never passes null to saveAnyId.
     */
    fun execute(params: Params) = userRepository.saveAnyId(params.anyId)

    class Params(val anyId: Int)
}
