/*
 * Base data binding for the exit dialog layout, giving callers its close icon and its yes and no
 * buttons as fields. The static inflate method builds a new, unattached instance through
 * DataBindingUtil, which picks the concrete binding class for the layout and runs its constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alletia.videoeditor.solofiecamera.R;

public abstract class LostDialogBindingBase extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final ImageView closeIcon;

  public final Button noButton;

  public final Button yesButton;

  public LostDialogBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lostAnimationView, Button noButton,
      Button yesButton, TextView textView6, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.closeIcon = closeIcon;
  }

  /**
   * Inflates exit_app_dialog, whose binding is LostDialogBindingImpl.
   */
  public static LostDialogBindingBase inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached view tree, so the caller must
    // attach or show the root itself.
    return DataBindingUtil.inflate(inflater, R.layout.exit_app_dialog, null, false);
  }
}
