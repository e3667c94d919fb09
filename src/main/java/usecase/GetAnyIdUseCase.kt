/*
 * Reads the current id synchronously, outside the cancellable use case base.
 */
package usecase

import params.EmptyInput
import repository.UserRepository

/** The id of the current record, read at once; null when none was saved. */
class GetAnyIdUseCase(private val userRepository: UserRepository) {
    /**
     * param carries nothing and is ignored.
     */
    operator fun invoke(param: EmptyInput): Int? = userRepository.getAnyId()
}
