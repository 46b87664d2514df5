/*
 * Sends one string to the about-app view, as the app version text for commandMode 0 or as the
 * current account title for commandMode 1.
 */
package ui.aboutapp;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.aboutApp.mvp.AboutAppView;

public final class AboutAppTextCommand extends ViewCommand<AboutAppView> {

    public final String text;
    public final int commandMode;

    public AboutAppTextCommand(String text, int commandMode) {
        // Only 0 and 1 keep the tag and the method apply calls naming the same view method.
        super(commandMode == 1 ? "setCurrentAccountTitle" : "setAppVersionText", SkipStrategy.class);
        this.text = text;
        this.commandMode = commandMode;
    }

    @Override
    public void apply(AboutAppView view) {
        String text = this.text;
        int commandMode = this.commandMode;
        switch (commandMode) {
            case 0:
                view.setAppVersionText(text);
                break;
            default:
                view.setCurrentAccountTitle(text);
                break;
        }
    }
}
