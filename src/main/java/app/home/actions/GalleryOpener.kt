/*
 * Starts the gallery activity from the home activity once the permission callback reports that
 * access was granted, using an explicit intent.
 */
package app.home.actions

import android.content.Intent
import app.permissions.PermissionCallback
import com.alletia.videoeditor.solofiecamera.activity.HomeActivity
import com.alletia.videoeditor.solofiecamera.activity.MyGalleryActivity

class GalleryOpener(private val activity:HomeActivity):PermissionCallback() {
    override fun onGranted() {
        activity.startActivity(Intent(activity, MyGalleryActivity::class.java))
    }
}
