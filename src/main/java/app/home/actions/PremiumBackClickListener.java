/*
 * Click handler that routes a button press to the PremiumActivity's back handling, so it behaves
 * like the system back key.
 */
package app.home.actions;

import android.view.View;

import com.alletia.videoeditor.solofiecamera.activity.PremiumActivity;

public class PremiumBackClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumBackClickListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
