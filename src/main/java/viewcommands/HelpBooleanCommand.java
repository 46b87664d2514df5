/*
 * Moxy command for HelpView that replays one boolean state call, chosen by commandType, with
 * SkipStrategy.
 */
package viewcommands;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.help.mvp.HelpView;

public final class HelpBooleanCommand extends ViewCommand<HelpView> {

    /**
     * Pass 0 for showEmptyList, 1 for showErrorLoadingHelpState or 2 for showLoading, so the tag
     * built here names the same method that apply calls.
     */
    public HelpBooleanCommand(boolean flag, int commandType){
        super(commandType == 1 ? "showErrorLoadingHelpState" : commandType == 2 ? "showLoading" : "showEmptyList", SkipStrategy.class);
        this.flag = flag;
        this.commandType = commandType;
    }

    public final boolean flag;
    public final int commandType;

    @Override
    public void apply(HelpView viewState) {
        switch (commandType) {
            case 0:
                viewState.showEmptyList(flag);
                break;
            case 1:
                viewState.showErrorLoadingHelpState(flag);
                break;
            default:
                viewState.showLoading(flag);
                break;
        }
    }
}
