/*
 * Routes a click on a MainActivity view by mode: mode 0 resets the activity's router to a new
 * Screen(5) and then calls onNavigated, while every other mode calls onBackPressed.
 */
package app.activity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.fragment.Screen;

import ru.pelralin.troika.ui.activity.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Only 0 is tested; any other value, negative included, takes the back path.
     */
    public final int mode;

    public MainActivityClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // only triggers MainActivity's static initialization
                int initMarker = MainActivity.initMarker;
                // Intrinsics throws a NullPointerException if the activity given to the
                // constructor was null.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // onNavigated runs only after the router has been reset.
                mainActivity.router().resetToScreen(new Screen(5));
                mainActivity.onNavigated();
                return;
            }
            default: {
                // only triggers MainActivity's static initialization
                int initMarker = MainActivity.initMarker;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.onBackPressed();
                return;
            }
        }
    }
}
