/*
 * A Moxy view command that replays either showEmptyList or showLoading with a stored flag on a
 * SelectLegalFormView. The variant picks both the tag passed to the superclass and the view method
 * called in apply. SkipStrategy means the view state does not keep the command for views that
 * attach later.
 */
package legalform;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormView;

public final class SelectLegalFormViewCommand extends ViewCommand {
    public final int variant;
    public final boolean enabled;

    public SelectLegalFormViewCommand(boolean enabled, int variant) {
        // Variant 1 gets the tag "showLoading"; every other value gets "showEmptyList".
        super(variant != 1 ? "showEmptyList" : "showLoading", SkipStrategy.class);
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final void apply(MvpView mvpView) {
        boolean enabled = this.enabled;
        int variant = this.variant;
        // Both outer branches repeat the same inner switch, so only variant decides: 0 calls
        // showEmptyList(enabled), and any other value calls showLoading(enabled). The cast throws
        // ClassCastException for another view type.
        switch (variant) {
            case 0: {
                SelectLegalFormView view = (SelectLegalFormView) mvpView;
                switch (variant) {
                    case 0:
                        view.showEmptyList(enabled);
                        return;

                    default:
                        view.showLoading(enabled);
                        return;

                }
            }

            default: {
                SelectLegalFormView view = (SelectLegalFormView) mvpView;
                switch(variant) {
                    case 0:
                        view.showEmptyList(enabled);
                        return;

                    default:
                        view.showLoading(enabled);
                }

            }

        }
    }
}
