/*
 * Binds the video editor layout, which includes the tool_bar layout. mapBindings fills fourteen
 * slots, with slot 1 holding the include's binding, and the private constructor casts them into
 * EditorBaseBinding's order. The constructor links the include to this binding, tags the root and
 * calls invalidateAll, which marks both bindings dirty. From then on, executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's dirtyFlags first and then the
 * include's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.alletia.videoeditor.solofiecamera.R;

public class VideoMusicBinding extends EditorBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 14, the same slot count later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include inside slot 0, the root, is bound as R.layout.tool_bar into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"tool_bar"}
            , new int[] {1}
            , new int[] {R.layout.tool_bar});
        // Ids for slots 2 to 13; slots 0 and 1 come from the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.playBtn, 4);
        sViewsWithIds.put(R.id.removeWaterMarkMusic, 5);
        sViewsWithIds.put(R.id.bottom_cl, 6);
        sViewsWithIds.put(R.id.tv_add_music, 7);
        sViewsWithIds.put(R.id.add_music_btn, 8);
        sViewsWithIds.put(R.id.tv_add_lib, 9);
        sViewsWithIds.put(R.id.muteMusic, 10);
        sViewsWithIds.put(R.id.ad_view, 11);
        sViewsWithIds.put(R.id.loading_ad_test, 12);
        sViewsWithIds.put(R.id.bannerAdView, 13);
    }

    public VideoMusicBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private VideoMusicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, where the layouts without includes pass 0. Arguments
        // follow EditorBaseBinding's parameter order; for example, slot 8, add_music_btn, is the
        // second view, and slot 1 is passed as the include binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (MaxAdView) bindings[13]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ProgressStepsBaseBinding) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[7]
            , (VideoView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is null if no tool_bar include was found, so its containing binding is set only
        // when it exists.
        if (this.toolBar != null) {
            // Lets the include's rebind requests be forwarded to this binding.
            toolBar.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // toolBar is dereferenced without a check here, in hasPendingBindings and in invalidateAll.
        // A missing include would throw NullPointerException.
        this.toolBar.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the lock, so pending work in the include also makes this return true.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starts from 0x2. Any nonzero value keeps hasPendingBindings() true until
            // executeBindings() runs.
            this.dirtyFlags = 0x2L;
        }
        // The include is reset before this binding's own requestRebind() call.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Initialized to -1 after the super constructor returns; invalidateAll resets it to 0x2 before
     * construction ends.
     */
    public long dirtyFlags = -1L;

}
