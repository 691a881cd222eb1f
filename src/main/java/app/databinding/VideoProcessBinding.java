/*
 * Binds the video processing layout, which includes the tool_bar layout. mapBindings fills
 * twenty-four slots: the root at 0, the include's binding at 1 and twenty-two id-matched views at
 * 2 to 23. The private constructor casts every slot into VideoProcessBaseBinding's parameter
 * order, links the include to this binding, tags the root and calls invalidateAll.
 * executeBindings, hasPendingBindings and invalidateAll each work on this binding's dirtyFlags
 * under its lock and then pass the same call to the include, so the two bindings are refreshed and
 * queried together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxAdView;
import com.alletia.videoeditor.solofiecamera.R;

public class VideoProcessBinding extends VideoProcessBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 24, the same slot count later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // A layout included in the root view is bound as R.layout.tool_bar into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"tool_bar"}
            , new int[] {1}
            , new int[] {R.layout.tool_bar});
        // Ids for slots 2 to 23; slot 0 is the root and slot 1 the include, so neither appears
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.playBtn, 4);
        sViewsWithIds.put(R.id.bottom_cl, 5);
        sViewsWithIds.put(R.id.fb_share, 6);
        sViewsWithIds.put(R.id.whatsapp_share, 7);
        sViewsWithIds.put(R.id.insta_share, 8);
        sViewsWithIds.put(R.id.other_share, 9);
        sViewsWithIds.put(R.id.share_subtitle, 10);
        sViewsWithIds.put(R.id.share_title, 11);
        sViewsWithIds.put(R.id.removeWaterMarkFinish, 12);
        // The two Group ids sit in adjacent slots, working_group at 13 and completed_group at 14.
        sViewsWithIds.put(R.id.working_group, 13);
        sViewsWithIds.put(R.id.completed_group, 14);
        sViewsWithIds.put(R.id.processingAnimationView, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(com.applovin.mediation.adapters.facebook.R.id.progressBar, 18);
        sViewsWithIds.put(R.id.ad_view, 19);
        sViewsWithIds.put(R.id.loading_ad_test, 20);
        sViewsWithIds.put(R.id.bannerAdView, 21);
        sViewsWithIds.put(R.id.loading_animation, 22);
        sViewsWithIds.put(R.id.barrier, 23);
    }

    public VideoProcessBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // A view whose id is not found leaves its slot null, and the casts in the private
        // constructor pass that null on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }
    private VideoProcessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: removeWaterMarkFinish in
        // slot 12 becomes removeWatermarkButton, and other_share in slot 9 becomes
        // otherShareButton. The base keeps fourteen of these twenty-three arguments.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[19]
            , (MaxAdView) bindings[21]
            , (Barrier) bindings[23]
            , (ConstraintLayout) bindings[5]
            , (Group) bindings[14]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[20]
            , (LottieAnimationView) bindings[22]
            , (AppCompatImageView) bindings[9]
            , (ImageButton) bindings[4]
            , (LottieAnimationView) bindings[15]
            , (ProgressBar) bindings[18]
            , (AppCompatButton) bindings[12]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (ProgressStepsBaseBinding) bindings[1]
            , (VideoView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (Group) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 stays null when the tool_bar include is not found, so it is checked before
        // setting its containing binding.
        if (this.toolBar != null) {
            // Links the include to this binding so its rebind requests are forwarded here.
            toolBar.mContainingBinding = this;
        }
        // Makes this binding reachable from the root through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // toolBar is used here, in hasPendingBindings and in invalidateAll without a null check, so
        // it must be non-null once construction ends.
        this.toolBar.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Evaluated after the lock is released, so pending work in the include alone makes this
        // return true.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starts from 0x2 rather than 0x1. Either value is nonzero, so hasPendingBindings()
            // returns true until executeBindings() runs.
            this.dirtyFlags = 0x2L;
        }
        // The included binding is reset before this binding's own requestRebind() call.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Replaced by invalidateAll() at the end of the constructor.
     */
    public long dirtyFlags = -1L;

}
