/*
 * Both data and exception default to null, so each status sets only its own field.
 */
package resource

/** The outcome of a read: its data on SUCCESS, the exception on ERROR. */
class ResourceWrapper<T>(val status: Status, val data: T? = null, val exception: Throwable? = null)

enum class Status { SUCCESS, ERROR }
