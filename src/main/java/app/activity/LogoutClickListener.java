/*
 * Handles a dialog button press through the activity's presenter: it cancels the presenter's
 * pending logoutRunnable on its handler, clears the stored preferences, then resets the router to
 * a new Screen(20).
 */
package app.activity;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import app.ui.fragment.Screen;
import app.storage.PreferencesManager;

import ru.pelralin.troika.ui.activity.ActivityViewPresenter;
import ru.pelralin.troika.ui.activity.MainActivity;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public LogoutClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The which argument is ignored, so every button of the dialog runs the same steps.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // only triggers MainActivity's static initialization
        int initMarker = MainActivity.initMarker;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ActivityViewPresenter activityViewPresenter = mainActivity.getPresenter();
        // Removing the callback first keeps a queued logoutRunnable from running on the handler
        // after the preferences are cleared.
        activityViewPresenter.handler.removeCallbacks(activityViewPresenter.logoutRunnable);
        PreferencesManager preferencesManager = activityViewPresenter.settingsManager;
        if (preferencesManager != null) {
            preferencesManager.clearPreferences();
            activityViewPresenter.router.resetToScreen(new Screen(20));
        } else {
            // This call always throws, so the throw null below it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
        }
    }
}
