/*
 * Moxy command for HelpView that passes one string to openUrl or setTitle, with SkipStrategy.
 */
package viewcommands;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.help.mvp.HelpView;

public final class HelpStringCommand extends ViewCommand<HelpView> {

    /**
     * Use 0 for openUrl and 1 for setTitle; for those two values the tag matches the method that
     * apply calls.
     */
    public HelpStringCommand(String text, int commandType){
        super(commandType != 1 ? "openUrl" : "setTitle", SkipStrategy.class);
        this.commandType = commandType;
        this.text = text;
    }

    public final String text;
    public final int commandType;

    @Override
    public void apply(HelpView viewState) {
        switch (commandType) {
            case 0:
                viewState.openUrl(text);
                break;
            default:
                viewState.setTitle(text);
                break;
        }
    }
}
