/*
 * Starts the video selection activity from the home activity once permission is granted; its
 * denial override only forwards to the base callback and adds no handling of its own.
 */
package app.home.actions

import android.content.Context
import android.content.Intent
import app.permissions.PermissionCallback
import com.alletia.videoeditor.solofiecamera.activity.HomeActivity
import com.alletia.videoeditor.solofiecamera.activity.SelectVideosActivity

class SelectVideosOpener(private val activity: HomeActivity):PermissionCallback() {
    override fun onDenied(context: Context?, permissions: ArrayList<String?>?) {
        super.onDenied(context, permissions)
    }

    override fun onGranted() {
        activity.startActivity(Intent(activity, SelectVideosActivity::class.java))
    }
}
