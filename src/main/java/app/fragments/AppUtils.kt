package app.fragments

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import coroutines.CoroutineExceptionHandlerImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Returns the [NavController] of this fragment, or null when [Fragment.isAdded] is false.
 *
 * Looks for a [NavHostFragment] among this fragment, its parents and their primary navigation
 * fragments; otherwise uses the fragment's view, or the window of its dialog.
 */
inline fun Fragment.findNavController(): NavController? {
        // Returns null instead of throwing when isAdded is false.
        if (!isAdded) {
            return null
        } else {
            var findFragment: Fragment? = this
            while (findFragment != null) {
                if (findFragment is NavHostFragment) {
                    return findFragment.navController
                }

                // Each level's primary navigation fragment is checked before moving up, so the
                // nearest host wins over outer ones.
                val primaryNavFragment = findFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.navController
                }

                findFragment = findFragment.parentFragment
            }

            // The view is used only after no host was found among the fragment and its parents.
            val view = this.view
            if (view != null) {
                return Navigation.findNavController(view)
            }
            // Throws when this is not a DialogFragment or it has no dialog window.
            val dialogView = (this as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView
                ?: throw IllegalStateException("Fragment $this does not have a NavController set")
            return Navigation.findNavController(dialogView)
        }
    }

/**
 * Returns the Koin scope of this component, falling back to the started Koin application.
 */
@OptIn(KoinInternalApi::class)
public inline fun ComponentCallbacks.getKoinScope(): Scope {
    // Checks run in this order, so a component matching several types uses the first match.
    return when (this) {
        is AndroidScopeComponent -> this.scope
        is KoinScopeComponent -> this.scope
        is KoinComponent -> this.getKoin().scopeRegistry.rootScope
        else -> checkNotNull(GlobalContext.getOrNull()) { "KoinApplication has not been started" }.scopeRegistry.rootScope
    }
}


/**
 * Passes [exception] to the exception handler of [context], if there is one.
 * Without a handler, or when the handler itself throws, the default handling is used.
 */
internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // Invoke an exception handler from the context if present
    try {
        // A handler that returns normally ends handling; the default path is skipped.
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        // If the handler rethrows the same exception, the original goes to the default handling
        // unwrapped. Otherwise the handler's failure is the wrapper's cause and the original is
        // passed to it through addSuppressed.
        if (exception !== t) {
            val ex = RuntimeException("Exception while trying to handle coroutine exception", t).let { ex ->
                ex.addSuppressed(exception)
                ex
            }
            CoroutineExceptionHandlerImpl.handleUncaughtCoroutineException(context, ex)
            return
        }
    }
    CoroutineExceptionHandlerImpl.handleUncaughtCoroutineException(context, exception)
}

/**
 * Implements the body of JVM property initialization with the following rules:
 *
 * - Reads system property using [System.getProperty]; a [SecurityException] counts as a missing property.
 * - Parses it to [Long] with [toLongOrNull] and throws [IllegalStateException] on invalid numbers.
 * - Requires that the resulting [Long] value is between minimum and maximum bounds,
 *   and throws [IllegalStateException] otherwise.
 * - If there is no such property, then it returns [defaultValue] without any further checks.
 */
internal fun systemProp(
    propertyName: String,
    defaultValue: Long,
    minValue: Long,
    maxValue: Long
): Long {
    // The default skips parsing and the range check.
    val value = try {
        System.getProperty(propertyName)
    } catch (e: SecurityException) {
        null
    } ?: return defaultValue
    // Text such as "abc" or " 5" is rejected, because toLongOrNull allows no surrounding spaces.
    val parsed = value.toLongOrNull()
        ?: error("System property '$propertyName' has unrecognized value '$value'")
    // With bounds 1..10, "0" and "11" throw.
    if (parsed !in minValue..maxValue) {
        error("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
    }
    return parsed
}

/**
 * Packs two integers to a long value.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun packInts(val1: Int, val2: Int): Long =
    (val1.toLong() shl 32) or (val2.toLong() and 0xFFFFFFFFL)

/**
 * Throws an [IllegalArgumentException] with [message] when [condition] is `false`.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun requireState(message: String, condition: Boolean)
{
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Throws an [IllegalArgumentException] if [value] is negative.
 */
public inline fun requireNonNegative(value: Int) {
    if (value < 0) {
        throw IllegalArgumentException()
    }
}

/**
 * Throws a [NullPointerException] with [message] if this value is `null`.
 */
public inline fun Any?.requireNonNull(message: String) {
    if (this == null) {
        throw NullPointerException(message)
    }
}

/**
 * Clamps this value to the range [minimumValue]..[maximumValue].
 */
public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // There is no check that min <= max. With min 5 and max 3, 4 gives 5 and 6 gives 3.
    return if (this < minimumValue) minimumValue else if (this > maximumValue) maximumValue else this
}

/**
 * toInt cannot overflow here, because the parsed value has already been checked against Int
 * bounds.
 */
fun systemProp(
    propertyName: String,
    defaultValue: Int,
    minValue: Int = 1,
    maxValue: Int = Int.MAX_VALUE
): Int = systemProp(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

/**
 * Java-style entry to [findNavController], as the screens call it.
 */
object AppUtils {
    fun findNavController(fragment: Fragment) = fragment.findNavController()
}
