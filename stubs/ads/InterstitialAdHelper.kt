// Stand-in for the app's interstitial-ad helper, which wraps the Google Mobile Ads SDK (not served by
// the reachable registries). It has no ad to show: show() reports at once that the ad is done, so the
// action the ad gates goes on.
package ads

import android.app.Activity

class InterstitialAdHelper(activity: Activity) {
    var listener: AdListener? = null

    fun show() {
        listener?.onShowAdComplete()
    }

    interface AdListener {
        fun onShowAdComplete()
        fun onShowError()
    }
}
