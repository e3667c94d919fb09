// Stand-in for androidx.core.splashscreen's SplashScreen.Impl, which the minified build inlined into
// MainActivity under this name; install() hands on to the real library.
package launch

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

open class LaunchScreen(private val activity: Activity) {
    fun install() {
        activity.installSplashScreen()
    }
}
