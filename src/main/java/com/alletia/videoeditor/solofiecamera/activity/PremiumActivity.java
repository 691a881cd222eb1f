/*
 * Shows the premium offer screen, for which every required child view must exist. onCreate
 * inflates the layout and looks up each required child in turn. If all are found, it stores them
 * in a BottomSheetViews binding, shows the layout, and attaches click listeners to the buy button,
 * the discount panel and the close icon. If any view is missing, it throws before any listener is
 * attached. Pressing back closes the screen through the superclass and then asks the shared ad
 * manager for an interstitial.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import app.home.actions.PremiumBackClickListener;
import app.home.actions.PremiumClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.R;

import app.databinding.BottomSheetViews;
import views.ViewFinder;

public class PremiumActivity extends AppCompatActivity {

    public static final int defaultCode = 0;
    /**
     * Assigned only after every required view has been found, so it stays null if onCreate throws.
     */
    public BottomSheetViews binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        View view = getLayoutInflater().inflate(R.layout.activity_premium, null, false);

        // Every child view is required; the first missing one is reported by its resource name
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // view's id. Only the path where every view is found reaches the return at the end of the
        // block, so falling out of it always means a view is missing.
        missingId:
        {
            id = R.id.buttonPrem;
            Button buttonPrem = ViewFinder.findChildViewById(view, id);
            if (buttonPrem == null) {
                break missingId;
            }
            id = R.id.cl_80_per;
            ConstraintLayout cl80Per = ViewFinder.findChildViewById(view, id);
            if (cl80Per == null) {
                break missingId;
            }
            id = R.id.cross_icon;
            ImageView crossIcon = ViewFinder.findChildViewById(view, id);
            if (crossIcon == null) {
                break missingId;
            }
            id = R.id.imageView4;
            ImageView imageView4 = ViewFinder.findChildViewById(view, id);
            if (imageView4 == null) {
                break missingId;
            }
            id = R.id.imageView5;
            ImageView imageView5 = ViewFinder.findChildViewById(view, id);
            if (imageView5 == null) {
                break missingId;
            }
            id = R.id.imageView6;
            ImageView imageView6 = ViewFinder.findChildViewById(view, id);
            if (imageView6 == null) {
                break missingId;
            }
            id = R.id.imageView8;
            ImageView imageView8 = ViewFinder.findChildViewById(view, id);
            if (imageView8 == null) {
                break missingId;
            }
            id = R.id.label_go_premium;
            TextView labelGoPremium = ViewFinder.findChildViewById(view, id);
            if (labelGoPremium == null) {
                break missingId;
            }
            id = R.id.label_info;
            TextView labelInfo = ViewFinder.findChildViewById(view, id);
            if (labelInfo == null) {
                break missingId;
            }
            id = R.id.limitedTrial;
            TextView limitedTrial = ViewFinder.findChildViewById(view, id);
            if (limitedTrial == null) {
                break missingId;
            }
            id = R.id.ll_premium_options;
            LinearLayout llPremiumOptions = ViewFinder.findChildViewById(view, id);
            if (llPremiumOptions == null) {
                break missingId;
            }
            id = R.id.subscription_renewal;
            TextView subscriptionRenewal = ViewFinder.findChildViewById(view, id);
            if (subscriptionRenewal == null) {
                break missingId;
            }
            id = R.id.textView12;
            TextView textView12 = ViewFinder.findChildViewById(view, id);
            if (textView12 == null) {
                break missingId;
            }
            id = R.id.textView13;
            TextView textView13 = ViewFinder.findChildViewById(view, id);
            if (textView13 == null) {
                break missingId;
            }
            id = R.id.textView9;
            TextView textView9 = ViewFinder.findChildViewById(view, id);
            if (textView9 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a NestedScrollView. Any other root type fails
            // here with a ClassCastException, after all children were found.
            NestedScrollView root = (NestedScrollView) view;
            // The binding receives the root followed by the fifteen children in the order they
            // were looked up, and it keeps them for the lifetime of the activity.
            binding = new BottomSheetViews(root, buttonPrem, cl80Per, crossIcon, imageView4, imageView5,
                    imageView6, imageView8, labelGoPremium, labelInfo, limitedTrial, llPremiumOptions,
                    subscriptionRenewal, textView12, textView13, textView9);
            // The inflated root is reused as the content view, so the views held by the binding
            // are the ones on screen.
            setContentView(root);

            // The buy button and the discount panel share one listener class and are told apart
            // only by the code passed in, 0 and 1.
            buttonPrem.setOnClickListener(new PremiumClickListener(this, 0));
            cl80Per.setOnClickListener(new PremiumClickListener(this, 1));
            crossIcon.setOnClickListener(new PremiumBackClickListener(this));
            return;
        }
        // getResourceName turns the numeric id into its full resource name, which makes the
        // message point to the missing view in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // This runs after super.onBackPressed has started finishing the activity, so the
        // interstitial is requested while this screen is closing.
        App.instance.adManager.showInterstitial();

    }

}
