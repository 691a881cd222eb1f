/*
 * Holds the views of a bottom sheet layout as public final fields, so callers can reach them
 * directly instead of looking each one up. The constructor takes the views by position and keeps
 * four of them: the scroll container, the action button, a title text and an icon. Nothing here
 * inflates or changes the views; the code that calls the constructor must find them first.
 */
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
     * Set once in the constructor and never reassigned; a null passed in stays null here.
     */
    public final NestedScrollView scrollContainer;
    public final Button actionButton;
    public final TextView titleView;
    public final ImageView iconView;

    /**
     * Callers pass views positionally, so the order matters. titleView comes from the eleventh
     * argument, limitedTrial, not from labelGoPremium or labelInfo.
     */
    public BottomSheetViews(
            NestedScrollView scrollContainer,
            Button actionButton,
            ConstraintLayout cl80Per,
            ImageView iconView,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            ImageView imageView8,
            TextView labelGoPremium,
            TextView labelInfo,
            TextView limitedTrial,
            LinearLayout llPremiumOptions,
            TextView subscriptionRenewal,
            TextView textView12,
            TextView textView13,
            TextView textView9) {
        this.scrollContainer = scrollContainer;
        this.actionButton = actionButton;
        this.titleView = limitedTrial;
        this.iconView = iconView;
    }
}
