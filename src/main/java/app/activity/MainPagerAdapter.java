/*
 * Binds a TabContainer to the main activity and its fragment manager, and also keeps the activity
 * in its own field.
 */
package app.activity;

import androidx.fragment.app.FragmentManager;

import navigation.TabContainer;

import ru.pelralin.troika.ui.activity.MainActivity;

public final class MainPagerAdapter extends TabContainer {
    public final MainActivity mainActivity;

    public MainPagerAdapter(MainActivity mainActivity, FragmentManager fragmentManager) {
        super(mainActivity, fragmentManager);
        this.mainActivity = mainActivity;
    }
}
