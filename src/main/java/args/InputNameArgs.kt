/*
 * Navigation arguments holding one flag, isBoy, read from a destination's Bundle.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

data class InputNameArgs(val isBoy: Boolean) : NavArgs {
    companion object {
        /**
         * A missing isBoy key reads as false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = InputNameArgs(bundle.getBoolean("isBoy"))
    }
}
