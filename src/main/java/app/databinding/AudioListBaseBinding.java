/*
 * Holds typed references to the audio list screen's views, which a data-binding subclass fills in.
 * The subclass finds each view in the inflated layout and passes them all to the constructor. The
 * constructor hands the binding bookkeeping to ViewDataBinding and copies the views into public
 * final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps six of the eight views it is given. appBar and toolbar are accepted but not stored.
 */
public abstract class AudioListBaseBinding extends ViewDataBinding {

    public final FrameLayout adView;

    public final RecyclerView audioRecyclerView;

    public final MaxAdView bannerAdView;

    public final ImageView backButton;

    /**
     * Receives the constructor's loadingAdText argument, so the field and parameter names differ.
     */
    public final TextView loadingAdTest;

    public final TextView titleText;

    /**
     * The subclass must pass views in exactly this parameter order. The two TextView parameters
     * can be swapped without a compile error, which would bind the wrong view.
     */
    public AudioListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adView, AppBarLayout appBar, RecyclerView audioRecyclerView,
                                   MaxAdView bannerAdView, ImageView backButton,
                                   TextView loadingAdText, TextView titleText
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.audioRecyclerView = audioRecyclerView;
        this.bannerAdView = bannerAdView;
        this.backButton = backButton;
        this.loadingAdTest = loadingAdText;
        this.titleText = titleText;
    }
}
