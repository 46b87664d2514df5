/*
 * A single Moxy command class that covers four different view interfaces. Each constructor sets
 * commandType to a fixed value from 0 to 3, gives its own tag with SkipStrategy, and stores one
 * argument in value plus a flag. apply uses commandType to choose which view type to cast to and
 * which method to call, so the view it receives must have the type that goes with that command.
 */
package app.auth.login;

import android.text.SpannableString;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import app.main.ReadCardScene;

import ru.pelralin.troika.ui.auth.mvp.LoginConfirmView;
import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorView;
import ru.pelralin.troika.ui.orders.dialogs.readCard.mvp.ReadCardDialogView;
import ru.pelralin.troika.ui.payment.mvp.PaymentView;

public final class MultiViewCommand extends ViewCommand {
    // Selects the view type and method this command replays
    public final int commandType;
    /**
     * Holds a SpannableString, a ReadCardScene or a String, depending on which constructor ran.
     * apply casts it back to match.
     */
    public final Object value;
    public final boolean flag;

    public MultiViewCommand(SpannableString string, boolean flag) {
        super("setResendText", SkipStrategy.class);
        this.commandType = 0;
        this.value =  string;
        this.flag = flag;
    }

    public MultiViewCommand(ReadCardScene status, boolean flag) {
        super("nextReadCardState", SkipStrategy.class);
        this.commandType = 1;
        this.value = status;
        this.flag = flag;
    }

    /**
     * The int is never stored. It only gives this constructor a signature different from the
     * (ReadCardScene, boolean) one above.
     */
    public MultiViewCommand(ReadCardScene status, boolean flag, int i) {
        super("changeReadCardAnimation", SkipStrategy.class);
        this.commandType = 2;
        this.value = status;
        this.flag = flag;
    }

    /**
     * The parameters come in the order (flag, text), the reverse of the other constructors.
     */
    public MultiViewCommand(boolean flag, String text) {
        super("showTotalPrice", SkipStrategy.class);
        this.commandType = 3;
        this.flag = flag;
        this.value = text;
    }

    @Override
    public final void apply(MvpView view) {
        // commandType is final and only the constructors set it, to 0 through 3. So the default
        // branch handles only type 3.
        switch (commandType) {
            // For type 0, value is the SpannableString from the first constructor, and the view
            // must be a LoginConfirmView.
            case 0:
                ((LoginConfirmView) view).setResendText((SpannableString) value, flag);
                break;
            case 1:
                ((JaldaTorView) view).nextReadCardState((ReadCardScene) value, flag);
                break;
            case 2:
                ((ReadCardDialogView) view).changeReadCardAnimation((ReadCardScene) value, flag);
                break;
            default:
                ((PaymentView) view).showTotalPrice((String) value, flag);
                break;
        }
    }
}
