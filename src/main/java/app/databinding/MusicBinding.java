/*
 * Abstract data-binding base that keeps seven views as public fields: a done button, a close image
 * and five radio buttons. The constructor receives every view the generated subclass found but
 * stores only those seven under new names; the animation, ad frame and text views are accepted and
 * dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the quality_dialog binding. The options are named after the quality each one sets:
 * ultra HD 1, HD 5, high 15, medium 22 (optionExtra) and low 30.
 */
public abstract class MusicBinding extends ViewDataBinding {

    public final Button doneButton;

    public final ImageView cancelButton;

    public final RadioButton option1;

    public final RadioButton option5;

    public final RadioButton option15;

    public final RadioButton optionExtra;

    public final RadioButton option30;

    public MusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button createSolomoBtn, ImageView dialogClose, LottieAnimationView lostAnimationView,
                        FrameLayout qualityDialogAdView, RadioButton rbHd, RadioButton rbHigh, RadioButton rbLow,
                        RadioButton rbMedium, RadioButton rbUltraHd, TextView textView10, TextView textView11,
                        TextView textView6, TextView tvHd, TextView tvHigh, TextView tvLow, TextView tvMedium,
                        TextView tvUltraHd) {
        // Views arrive by position, so a subclass must pass them in exactly this parameter order;
        // a swapped pair would wire the wrong radio button to an option field.
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = createSolomoBtn;
        this.cancelButton = dialogClose;
        this.option1 = rbUltraHd;
        this.option5 = rbHd;
        this.option15 = rbHigh;
        this.optionExtra = rbMedium;
        this.option30 = rbLow;
    }
}
