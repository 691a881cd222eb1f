/*
 * Holds typed references to the step-progress toolbar's views. The editor and video-process
 * bindings keep this type in their toolBar field. A subclass finds the five views in the layout
 * and passes them in, and the constructor stores every one.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.kofigyan.stateprogressbar.StateProgressBar;

public abstract class ProgressStepsBaseBinding extends ViewDataBinding {

    public final AppCompatImageView homeButton;

    /**
     * A text view used as the next control, taken from the btnNext argument.
     */
    public final AppCompatTextView nextButton;

    public final StateProgressBar stateProgressBar;

    public final AppCompatTextView titleText;

    public final AppCompatImageView cancelButton;

    public ProgressStepsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnHome, AppCompatTextView btnNext, StateProgressBar stateProgressBar,
                                       AppCompatTextView tvTitle, AppCompatImageView txtVideoCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeButton = btnHome;
        this.nextButton = btnNext;
        this.stateProgressBar = stateProgressBar;
        this.titleText = tvTitle;
        this.cancelButton = txtVideoCancel;
    }
}
