package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/** Just a collection of views. */
public final class BottomSheetViews {

    /**
     * Only these four views are kept. The other constructor arguments are taken but not stored.
     */
    public final NestedScrollView scrollContainer;
    public final Button actionButton;
    public final TextView titleView;
    public final ImageView iconView;

    /**
     * Callers pass views positionally, so the order matters. titleView comes from the eleventh
     * argument, named title, not from textView or textView2.
     */
    public BottomSheetViews(
            NestedScrollView scrollContainer,
            Button actionButton,
            ConstraintLayout view,
            ImageView iconView,
            ImageView ivClose,
            ImageView ivShare,
            ImageView ImageView,
            ImageView ivCopy,
            TextView textView,
            TextView textView2,
            TextView title,
            LinearLayout linearLayout,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6) {
        this.scrollContainer = scrollContainer;
        this.actionButton = actionButton;
        this.titleView = title;
        this.iconView = iconView;
    }
}
