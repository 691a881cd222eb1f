/*
 * Hand-written view binding: inflate builds the layout with no parent, and the private constructor
 * looks up each child by id once so callers reach the views as fields. An id missing from the
 * layout leaves its field null.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alletia.videoeditor.solofiecamera.R;
import com.applovin.mediation.ads.MaxAdView;

/**
 * View binding of activity_my_music.
 */
public final class ActivityMyMusicBinding {
    public final ConstraintLayout root;
    public final MaxAdView bannerAdView;
    public final TextView loadingAdTest;
    public final ImageView ivBack;
    public final RecyclerView audioList;
    public final ProgressBar progressBar;
    public final TextView emptyText;

    private ActivityMyMusicBinding(ConstraintLayout root) {
        this.root = root;
        this.bannerAdView = root.findViewById(R.id.bannerAdView);
        this.loadingAdTest = root.findViewById(R.id.loading_ad_test);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.audioList = root.findViewById(R.id.audioList);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.emptyText = root.findViewById(R.id.emptyText);
    }

    public static ActivityMyMusicBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type throws ClassCastException.
        return new ActivityMyMusicBinding((ConstraintLayout) inflater.inflate(R.layout.activity_my_music, null, false));
    }
}
