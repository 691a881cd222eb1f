/*
 * Binds the quality dialog layout by passing seventeen views, which mapBindings finds in an
 * eighteen-slot array, to the MusicBinding constructor. executeBindings sets no view values. After
 * tagging the root, the constructor calls invalidateAll, so hasPendingBindings reports true until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alletia.videoeditor.solofiecamera.R;

public class QualityDialogBinding extends MusicBinding  {

    /**
     * Each id maps to a slot from 1 to 17; slot 0 is the root ConstraintLayout, which has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_close, 1);
        sViewsWithIds.put(R.id.lostAnimationView, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.createSolomoBtn, 4);
        sViewsWithIds.put(R.id.qualityDialogAdView, 5);
        // From slot 6 to slot 15, each tv id is followed by the rb id of the same name in the next
        // slot, from tvUltraHd at 6 to rbLow at 15.
        sViewsWithIds.put(R.id.tvUltraHd, 6);
        sViewsWithIds.put(R.id.rbUltraHd, 7);
        sViewsWithIds.put(R.id.tvHd, 8);
        sViewsWithIds.put(R.id.rbHd, 9);
        sViewsWithIds.put(R.id.tvHigh, 10);
        sViewsWithIds.put(R.id.rbHigh, 11);
        sViewsWithIds.put(R.id.tvMedium, 12);
        sViewsWithIds.put(R.id.rbMedium, 13);
        sViewsWithIds.put(R.id.tvLow, 14);
        sViewsWithIds.put(R.id.rbLow, 15);
        sViewsWithIds.put(R.id.textView10, 16);
        sViewsWithIds.put(R.id.textView11, 17);
    }

    public QualityDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eighteen slots: the root plus seventeen ids, with no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }
    private QualityDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MusicBinding's parameter order, not slot order. For example, rbHd from
        // slot 9 is the fifth argument, after createSolomoBtn from slot 4, dialog_close from 1,
        // lostAnimationView from 2 and qualityDialogAdView from 5. The radio buttons then run in
        // slots 9, 11, 15, 13 and 7.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (FrameLayout) bindings[5]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all flags under the same lock that hasPendingBindings and invalidateAll use.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than run it now.
        requestRebind();
    }

    /**
     * Replaced with 0x1 by the invalidateAll() call at the end of the constructor.
     */
    public long dirtyFlags = -1L;

}
