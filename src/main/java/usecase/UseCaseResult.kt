/*
 * Both callbacks start null, so a caller sets only the outcomes it handles.
 */
package usecase

/** The callbacks one use case call reports to. */
class UseCaseResult<T> {
    var onSuccess: ((T) -> Unit)? = null
    var onFailure: ((Throwable) -> Unit)? = null
}
