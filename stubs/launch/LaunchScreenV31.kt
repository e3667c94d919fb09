// Stand-in for androidx.core.splashscreen's SplashScreen.Impl31 (API 31 and later); the real
// installSplashScreen picks the platform implementation by itself.
package launch

import android.app.Activity

class LaunchScreenV31(activity: Activity) : LaunchScreen(activity)
