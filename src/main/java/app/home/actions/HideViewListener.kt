package app.home.actions

import android.view.View
import app.billing.AdManager
import com.alletia.videoeditor.solofiecamera.activity.HomeActivity

/**
 * Hides the banner on load failure or close; INVISIBLE keeps its space, so the surrounding layout
 * doesn't shift.
 */
class HideViewListener(private val activity: HomeActivity) : AdManager.AdListener {
    override fun onAdFailedToLoad() {
        activity.binding.adLayout.adBanner.visibility = View.INVISIBLE
    }

    override fun onAdClosed() {
        activity.binding.adLayout.adBanner.visibility = View.INVISIBLE
    }
}
