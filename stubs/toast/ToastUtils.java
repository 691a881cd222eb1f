// Stand-in for Toasty (com.github.GrenderG:Toasty).
package toast;

import android.content.Context;
import android.widget.Toast;

/** Plain toasts with the text; the icon flag is ignored. */
public class ToastUtils {

    private ToastUtils() {
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        // A plain toast in this stub; Toasty shows tinted toasts, green for success and red for
        // error.
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast makeToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast makeWarningToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
