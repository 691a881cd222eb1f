/*
 * Once permission is granted, builds and shows a dialog that offers three video lengths. The
 * layout is inflated with data binding and its buttons get multicolored HTML labels. Each length
 * button gets its own listener that holds both the activity and the dialog, so a choice can close
 * the dialog. A separate close button dismisses it.
 */
package app.home.actions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.databinding.TimeDialogBaseBinding
import app.permissions.PermissionCallback
import com.alletia.videoeditor.solofiecamera.R
import com.alletia.videoeditor.solofiecamera.activity.HomeActivity

class TimeDialogLauncher(val activity: HomeActivity):PermissionCallback() {
    override fun onGranted() {
        val builder = AlertDialog.Builder(activity)
        // Inflated with no parent and without attaching, because the builder receives the root
        // view through setView.
        val timeDialogBaseBinding = DataBindingUtil.inflate<TimeDialogBaseBinding>(
                LayoutInflater.from(activity),
                R.layout.time_dialog,
                null,
                false,
                null
        )
        builder.setView(timeDialogBaseBinding.root)
        val alertDialog = builder.create()
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Legacy HTML mode turns the font tags into colored spans, so only the length stands out
        // in a different color.
        timeDialogBaseBinding.fiveSecondButton.text = HtmlCompat.fromHtml("<font color=#ffffff>Create a </font> <font color=#FED025> 5 Second</font> <font color=#ffffff> Video</font>",HtmlCompat.FROM_HTML_MODE_LEGACY)
        timeDialogBaseBinding.tenSecondButton.text = HtmlCompat.fromHtml("<font color=#ffffff>Create a </font> <font color=#FED025> 10 Second</font> <font color=#ffffff> Video</font>",HtmlCompat.FROM_HTML_MODE_LEGACY)
        timeDialogBaseBinding.fifteenSecondButton.text = HtmlCompat.fromHtml("<font color=#ffffff>Create a </font> <font color=#FED025> 15 Second</font> <font color=#ffffff> Video</font>",HtmlCompat.FROM_HTML_MODE_LEGACY)
        timeDialogBaseBinding.fiveSecondButton.setOnClickListener(QualityChoiceClickListener(activity,alertDialog))
        timeDialogBaseBinding.tenSecondButton.setOnClickListener(QualityDialogClickListener(activity,alertDialog))
        timeDialogBaseBinding.fifteenSecondButton.setOnClickListener(QualityOptionClickListener(activity,alertDialog))
        timeDialogBaseBinding.closeButton.setOnClickListener(DialogDismissListener(alertDialog, 4))
        // Any exception from show is caught and printed, so onGranted returns normally but no
        // dialog appears.
        try {
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
