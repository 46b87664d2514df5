/*
 * Sets one text on a JaldaTorView through a Moxy command. type selects both the tag and the setter
 * in applyText that receives the stored string, and apply only casts the view and delegates.
 */
package app.jaldator;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorView;

public final class JaldaTorTextCommand extends ViewCommand {
    public final int type;
    public final String text;

    public JaldaTorTextCommand(String text, int type) {
        // Types 0 to 3 map to setDoneButtonText, setErrorTitleText, setErrorValueText and
        // setRepeatButtonText, the same way in the tag and in applyText.
        super(type == 1 ? "setErrorTitleText" : type == 2 ? "setErrorValueText" : type == 3 ? "setRepeatButtonText" : "setDoneButtonText", SkipStrategy.class);
        this.type = type;
        this.text = text;
    }

    /**
     * Public, so a caller that already holds a JaldaTorView can apply the text without apply's
     * cast.
     */
    public final void applyText(JaldaTorView jaldaTorView) {
        int commandType = this.type;
        String value = this.text;
        switch (commandType) {
            case 0:
                jaldaTorView.setDoneButtonText(value);
                return;
            case 1:
                jaldaTorView.setErrorTitleText(value);
                return;
            case 2:
                jaldaTorView.setErrorValueText(value);
                return;
            default:
                jaldaTorView.setRepeatButtonText(value);
                return;
        }
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView mvpView) {
        applyText((JaldaTorView) mvpView);
    }
}
