package app.card;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final int action;
    public final AppCompatDialog dialog;

    public DismissDialogListener(AppCompatDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * Every action value has the same effect: the dialog is dismissed.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        AppCompatDialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
