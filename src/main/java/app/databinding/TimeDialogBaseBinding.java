/*
 * Holds typed references to the time dialog's close control and its three duration buttons, which
 * a subclass fills in. The constructor also accepts an image view and a text view but keeps only
 * the four controls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TimeDialogBaseBinding extends ViewDataBinding {

    public final ImageView closeButton;

    /**
     * The button fields run ten, fifteen, five, matching the constructor parameters after
     * closeButton.
     */
    public final AppCompatButton tenSecondButton;

    public final AppCompatButton fifteenSecondButton;

    public final AppCompatButton fiveSecondButton;

    public TimeDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView textView, ImageView closeButton, AppCompatButton tenSecondButton,
                                    AppCompatButton fifteenSecondButton,
                                    AppCompatButton fiveSecondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.tenSecondButton = tenSecondButton;
        this.fifteenSecondButton = fifteenSecondButton;
        this.fiveSecondButton = fiveSecondButton;
    }
}
