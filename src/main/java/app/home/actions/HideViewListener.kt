package app.home.actions

import android.view.View
import app.billing.AdManager
import com.alletia.videoeditor.solofiecamera.activity.HomeActivity

/**
 * Hides the banner once its load ends, whether it loaded or failed; INVISIBLE keeps its space, so the surrounding layout
 * doesn't shift.
 */
class HideViewListener(private val activity: HomeActivity) : AdManager.AdListener {
    override fun onAdFailed() {
        activity.binding.contentBinding.bannerAdView.visibility = View.INVISIBLE
    }

    override fun onAdLoaded() {
        activity.binding.contentBinding.bannerAdView.visibility = View.INVISIBLE
    }
}
