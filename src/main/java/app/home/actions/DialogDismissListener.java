/*
 * Closes an AlertDialog when a view is clicked. The type passed in is stored and switched on, but
 * every branch, 0 to 4 and the default, calls the same dismiss, so all types behave alike.
 */
package app.home.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DialogDismissListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final int type;


    public DialogDismissListener(AlertDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;

            case 4:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
