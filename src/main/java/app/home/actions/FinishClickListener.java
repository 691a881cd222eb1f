/*
 * Routes the finish screen's buttons by a type code fixed at construction. Code 0 asks to confirm
 * a cancel, 1 opens the finish screen again, 2 cancels or exits, and 3 to 5 share to a named app
 * package. Code 6 opens the system share chooser for the video file, and any other code opens the
 * premium screen.
 */
package app.home.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.alletia.videoeditor.solofiecamera.R;
import com.alletia.videoeditor.solofiecamera.activity.FinishActivity;
import com.alletia.videoeditor.solofiecamera.activity.PremiumActivity;

import java.io.File;

import kotlin.text.StringsKt;

public class FinishClickListener implements View.OnClickListener {
    private final int type;
    private final FinishActivity activity;

    public FinishClickListener(FinishActivity activity, int type) {
        this.type = type;
        switch (type) {
            default:
                this.activity = activity;
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (type) {
            case 0:
                activity.confirmCancel();
                break;
            case 1:
                activity.startActivity(new Intent(activity, FinishActivity.class));
                break;
            case 2:
                activity.cancelOrExit();
                break;
            case 3:
                activity.shareTo("com.facebook.katana");
                break;
            case 4:
                activity.shareTo("com.whatsapp");
                break;
            case 5:
                activity.shareTo("com.instagram.android");
                break;
            case 6:
                // The MIME type comes from the file extension: for a name like clip.mp4,
                // substringAfterLast gives mp4 and the map returns video/mp4.
                File myFile = new File(activity.videoPath);
                Uri videoURI;
                Intent intentShareFile = new Intent();
                String type = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(
                                StringsKt.substringAfterLast(myFile.getName(), '.', ""));
                // A content URI from the file provider is shared in place of a file path, and
                // FLAG_GRANT_READ_URI_PERMISSION below lets the receiving app read it.
                videoURI = FileProvider.getUriForFile(
                        activity.getBaseContext(),
                        "com.alletia.videoeditor.solofiecamera.provider", myFile);
                intentShareFile.putExtra(Intent.EXTRA_STREAM, videoURI);
                // The app link string goes along with the video as text.
                intentShareFile.putExtra(Intent.EXTRA_TEXT,
                        activity.getResources().getString(R.string.app_link));
                intentShareFile.setType(type);
                intentShareFile.setAction(Intent.ACTION_SEND);
                intentShareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                activity.startActivity(Intent.createChooser(intentShareFile,
                        activity.getString(R.string.share_hint)));
                break;
            default:
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                break;
        }
    }
}
