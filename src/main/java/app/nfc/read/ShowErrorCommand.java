package app.nfc.read;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.pelralin.troika.ui.main.mvp.MainView;

/**
 * Message, button text and errorInfo are forwarded unchanged. With SkipStrategy, an error issued while no
 * view is attached is not replayed.
 */
public final class ShowErrorCommand extends ViewCommand<MainView> {
    public final String message;
    public final String buttonText;
    public final Function0<Unit> errorInfo;

    public ShowErrorCommand(String str, String str2, Function0<Unit> errorInfo) {
        super("showError", SkipStrategy.class);
        this.message = str;
        this.buttonText = str2;
        this.errorInfo = errorInfo;
    }

    @Override
    public final void apply(MainView mainView) {
        mainView.showError(this.message, this.buttonText, this.errorInfo);
    }
}
