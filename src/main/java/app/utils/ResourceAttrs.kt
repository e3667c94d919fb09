/*
 * Groups callbacks for three interfaces in one stateless class, along with shared instances and
 * attribute-id arrays, and adds helpers for Koin view-model factories and coroutine creation. The
 * companion's static entries let Java reach the coroutine helpers: createCoroutine builds an
 * unintercepted coroutine, and a caller that wants dispatching passes that result through
 * intercepted before resuming it.
 */
package app.utils

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velderix.anydating.R
import java.io.ByteArrayInputStream
import koin.DefaultViewModelFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import m5.bx0
import m5.cx
import m5.ex
import m5.go0
import m5.im1
import m5.sp1
import org.json.JSONObject
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import q.i_2
import q.j_2

/**
 * Shared callbacks: turns a JSON object into a stream, maps an exception to an empty message
 * and releases a resource. Also holds attribute sets used when reading resources.
 */
class ResourceAttrs : cx, go0, im1
{
    // Each call builds a fresh stream over a new byte copy of the JSON text, encoded with ex.a, so
    // the stream reads from the start without touching the JSON object.
    override fun a(json: JSONObject): Any {
        return ByteArrayInputStream(
            json.toString().toByteArray(
                ex.a
            )
        );
    }

    // The cast throws for null or any non-Exception value; past the cast, the exception is not
    // read, and every call gives the same result.
    override fun d_5(value: Any?): Any {
        value as Exception
        return "";
    }

    // The cast fails for null or a value that is not an sp1, before g() is reached.
    override fun d(value: Any?) {
        (value as sp1).g();
    }

    // The three instances are distinct objects of a class with no fields, so they act alike and
    // differ only in identity checks.
    companion object {
        @JvmField
        val INSTANCE = ResourceAttrs()

        @JvmField
        val SHARED_INSTANCE = ResourceAttrs()

        @JvmField
        val DEFAULT_INSTANCE = ResourceAttrs()

        /**
         * Created once when the companion loads, then shared by every reader.
         */
        @JvmField
        val SHARED_CONFIG = bx0(2)

        /**
         * Code that reads values by index depends on this order; alpha and lStar each appear
         * twice, as framework and as app attributes.
         */
        @JvmField
        val COLOR_STATE_LIST_ITEM = intArrayOf(
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha,
            R.attr.lStar
        )

        @JvmField
        val FONT_FAMILY = intArrayOf(
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily
        )

        /**
         * Five framework attributes, then the same five as app attributes in a different order.
         */
        @JvmField
        val FONT_FAMILY_FONT = intArrayOf(
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex
        )

        /**
         * Framework attributes only, twelve entries.
         */
        @JvmField
        val GRADIENT_COLOR = intArrayOf(
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY
        )

        /**
         * Two entries per gradient item: color, then offset.
         */
        @JvmField
        val GRADIENT_COLOR_ITEM = intArrayOf(android.R.attr.color, android.R.attr.offset)

        /**
         * Java entry to [createUninterceptedCoroutine].
         */
        @JvmStatic
        fun <T, R> createCoroutine(receiver: R, completion: Continuation<T>, block: suspend R.() -> T): Continuation<Unit> =
            createUninterceptedCoroutine(receiver, completion, block)

        /**
         * Java entry to [interceptContinuation].
         */
        @JvmStatic
        fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.interceptContinuation()
    }
}

/**
 * Wraps this [i_2] in a [j_2].
 */
fun i_2.asJavaWrapper() = j_2(this)

/**
 * Builds the factory that creates the view model of [clazz] for [owner] within [scope].
 */
@OptIn(KoinInternalApi::class)
fun ViewModel(
    owner: ViewModelStoreOwner,
    clazz: KClass<*>,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
    scope: Scope
): ViewModelProvider.Factory {
    // A new parameter object and factory are built on every call; nothing is cached here.
    val viewModelParameters = ViewModelParameter(clazz, qualifier, null, parameters, owner, null)
    return DefaultViewModelFactory(scope, viewModelParameters)
}

/**
 * Creates a coroutine from [block] with [receiver] and [completion] without intercepting it.
 */
fun <T, R> createUninterceptedCoroutine(
    receiver: R,
    completion: Continuation<T>,
    block: suspend R.() -> T
): Continuation<Unit> = block.createCoroutineUnintercepted(receiver, completion)

/**
 * Returns this continuation intercepted by the interceptor of its context, if any.
 */
fun <T> Continuation<T>.interceptContinuation(): Continuation<T> =
    intercepted()
