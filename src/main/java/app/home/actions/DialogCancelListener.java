package app.home.actions;

import android.content.DialogInterface;

/**
 * One shared stateless instance serves as a dialog button handler; any button press cancels the
 * dialog, so its cancel handling runs.
 */
class DialogCancelListener implements DialogInterface.OnClickListener {
    static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
