/*
 * A single View.OnClickListener class serves many controls of a MainFragment; the action code
 * given at construction picks a branch in onClick. Most branches fetch the fragment's
 * MainViewPresenter and then open a Screen through its router, ask its view state to show
 * something, or trigger a refresh. One branch bypasses the presenter and starts the system NFC
 * settings activity. Each branch first passes the fragment to b0_2.g with the name this$0.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import app.ui.fragment.Screen;

import i3.b0_2;

import kotlin.text.q_2;

import ru.pelralin.troika.ui.main.MainFragment;
import ru.pelralin.troika.ui.main.mvp.MainView;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class MainFragmentClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this listener runs
    public final int action;
    /**
     * Target fragment; each branch reads its presenter or calls startActivity on it.
     */
    public final MainFragment fragment;

    public MainFragmentClickListener(MainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainFragment mainFragment = this.fragment;
        switch (action) {
            // Codes 0 and 1 behave identically: both open Screen(22) through the presenter's
            // router.
            case 0:
                {
                    b0_2.g(mainFragment, "this$0");
                    MainViewPresenter presenter = mainFragment.getPresenter();
                    Screen screen = new Screen(22);
                    presenter.router.openScreen(screen);
                    return;
                }
            case 1:
                {
                    b0_2.g(mainFragment, "this$0");
                    MainViewPresenter presenter = mainFragment.getPresenter();
                    Screen screen = new Screen(22);
                    presenter.router.openScreen(screen);
                    return;
                }
            case 2:
                {
                    b0_2.g(mainFragment, "this$0");
                    MainViewPresenter presenter = mainFragment.getPresenter();
                    // Code 2 opens Screen(13) the same way, and code 3 below opens Screen(6).
                    Screen screen = new Screen(13);
                    presenter.router.openScreen(screen);
                    return;
                }
            case 3:
                {
                    b0_2.g(mainFragment, "this$0");
                    MainViewPresenter presenter = mainFragment.getPresenter();
                    Screen screen = new Screen(6);
                    presenter.router.openScreen(screen);
                    return;
                }
            case 4:
                {
                    b0_2.g(mainFragment, "this$0");
                    // Code 4 starts an activity for the standard android.settings.NFC_SETTINGS
                    // action; if no activity handles it, startActivity throws
                    // ActivityNotFoundException, which is not caught here.
                    mainFragment.startActivity(new Intent("android.settings.NFC_SETTINGS"));
                    return;
                }
            case 5:
                {
                    b0_2.g(mainFragment, "this$0");
                    MainViewPresenter presenter = mainFragment.getPresenter();
                    // Code 5 clears hasError before refreshing and then shows progress; code 6
                    // does the same but leaves hasError as it is.
                    presenter.hasError = false;
                    presenter.refresh();
                    ((MainView) presenter.getViewState()).showProgress(true);
                    return;
                }
            case 6:
                {
                    b0_2.g(mainFragment, "this$0");
                    MainViewPresenter presenter = mainFragment.getPresenter();
                    presenter.refresh();
                    ((MainView) presenter.getViewState()).showProgress(true);
                    return;
                }
            // Codes 7, 9 and 10 only ask the view state to show help or support, and codes 9 and
            // 10 are identical.
            case 7:
                {
                    b0_2.g(mainFragment, "this$0");
                    ((MainView) mainFragment.getPresenter().getViewState()).showHelp();
                    return;
                }
            case 8:
                {
                    b0_2.g(mainFragment, "this$0");
                    MainViewPresenter presenter = mainFragment.getPresenter();
                    // Code 8 shows the card number only when q_2.N1 returns false for the number
                    // from getCardInfo().
                    if (!q_2.N1(presenter.getCardInfo().getNumber())) {
                        ((MainView) presenter.getViewState()).showCardNumber();
                    }
                    return;
                }
            case 9:
                {
                    b0_2.g(mainFragment, "this$0");
                    ((MainView) mainFragment.getPresenter().getViewState()).showSupport();
                    return;
                }
            case 10:
                {
                    b0_2.g(mainFragment, "this$0");
                    ((MainView) mainFragment.getPresenter().getViewState()).showSupport();
                    return;
                }
            default:
                {
                    b0_2.g(mainFragment, "this$0");
                    MainViewPresenter presenter = mainFragment.getPresenter();
                    // Any other code, such as 11 or a negative value, sets reloadRequested on the
                    // card info before refreshing; unlike codes 5 and 6, it does not show
                    // progress.
                    presenter.getCardInfo().reloadRequested = true;
                    presenter.refresh();
                    return;
                }
        }
    }
}
