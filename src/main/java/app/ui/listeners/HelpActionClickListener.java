/*
 * Handles clicks on the help screen's controls, with one listener per control told apart by the
 * int action fixed at construction. Actions 0, 1 and 4 ask the presenter's router to open numbered
 * screens, 2 and 3 go through the presenter's view state to open the support chat or a fixed URL,
 * and any other value reloads the question list.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.fragment.Screen;
import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.ui.help.HelpFragment;
import ru.pelralin.troika.ui.help.mvp.HelpView;
import ru.pelralin.troika.ui.help.mvp.HelpViewPresenter;

public final class HelpActionClickListener implements View.OnClickListener {

    // Selects which help screen action this listener performs.
    public final int action;
    public final HelpFragment fragment;

    public HelpActionClickListener(HelpFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HelpFragment helpFragment = this.fragment;
        switch (i) {
            case 0:
                // Throws at once if the listener was built with a null fragment; each branch
                // repeats this check before touching the presenter.
                Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                helpFragment.getPresenter().router.openScreen(new Screen(22));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                helpFragment.getPresenter().router.openScreen(new Screen(6));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                ((HelpView) helpFragment.getPresenter().getViewState()).openSupportChat();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                ((HelpView) helpFragment.getPresenter().getViewState()).openUrl("https://t.me/example_helpdesk");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                helpFragment.getPresenter().router.openScreen(new Screen(7));
                return;
            default:
                Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                // A null query with true reloads the questions, unlike the search watcher, which
                // passes the typed text and false.
                helpFragment.getPresenter().loadQuestions(null, true);
                return;
        }
    }
}
