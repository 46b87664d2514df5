/*
 * AndroidX dialog fragment that shows a caller-supplied Dialog if one is set, or else a single
 * lazily built empty AlertDialog. It forwards onCancel to an optional listener. The class is open
 * for subclassing, but its overrides are final.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

public class BaseAlertDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);

            if (alertDialog == null) {
                // getContext() is null while the fragment is detached, so checkNotNull makes
                // dialog creation fail at once in that state.
                Context context = getContext();
                Preconditions.checkNotNull(context);

                alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = alertDialog;
        }
        return dialog;
    }
}
