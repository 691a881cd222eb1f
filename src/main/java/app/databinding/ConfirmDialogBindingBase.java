/*
 * Base data binding for a confirm dialog layout, exposing its icon and its positive and negative
 * buttons as public final fields. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding and keeps only those three view references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final ImageView iconView;

  public final Button positiveButton;

  public final Button negativeButton;

  public ConfirmDialogBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ImageView iconView,
      Button positiveButton, Button negativeButton,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
}
