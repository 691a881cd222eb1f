/*
 * One click handler for the home screen, where the action code given at construction picks what a
 * click does: open the navigation drawer, check storage write permission before opening the
 * gallery or video picker, or open the premium screen.
 */
package app.home.actions;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.alletia.videoeditor.solofiecamera.activity.HomeActivity;
import com.alletia.videoeditor.solofiecamera.activity.PremiumActivity;
import com.nabinbhandari.android.permissions.Permissions;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity home;

    public HomeClickListener(HomeActivity home, int action) {
        this.action = action;
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                home.getBinding().drawerLayout.openDrawer(GravityCompat.START);
                break;
            case 1:
                // The handler passed to Permissions.check receives the outcome; null leaves the
                // rationale text unset.
                Permissions.check(home, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new GalleryOpener(home));
                break;
            case 2:
                Permissions.check(home, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new SelectVideosOpener(home));
                break;
            // Every code other than 0, 1 and 2 lands here and opens the premium screen.
            default:
                Intent i = new Intent(home, PremiumActivity.class);
                i.putExtra("MANUAL_CLICK", "manual");
                home.startActivity(i);
                break;
        }
    }
}
