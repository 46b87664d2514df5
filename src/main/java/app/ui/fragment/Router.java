package app.ui.fragment;

import ui.snackbar.SnackBarAction;
import binding.EmptyBinding;
import binding.PropertyBinding;
import binding.PropertyHolderBinding;
import binding.ValueBinding;
import asn1.Asn1Element;
import asn1.Asn1LengthForm;
import com.github.terrakok.cicerone.BaseRouter;
import com.github.terrakok.cicerone.Command;

import java.util.HashMap;

/**
 * Sends every navigation and message command through execute. callbacks maps request codes to the
 * result callbacks registered through registerCallback.
 */
public final class Router extends BaseRouter {
    public final HashMap callbacks;

    public Router() {
        this.callbacks = new HashMap<>();
    }

    // Bit 2 of flags selects the long duration, bit 4 drops the action.
    public static void showSnackBar(Router router, String str, SnackBarAction snackBarAction, int flags) {
        Asn1LengthForm duration;
        if ((flags & 2) != 0) {
            duration = Asn1LengthForm.LONG;
        } else {
            // Without bit 2 the snack bar gets the short duration. For example, flags 6 gives LONG
            // and no action, and flags 0 keeps the action with the short duration.
            duration = Asn1LengthForm.SHORT;
        }
        SnackBarAction action = (flags & 4) != 0 ? null : snackBarAction;
        // Reading router here throws NullPointerException at once if it is null.
        router.getClass();
        Asn1Element snackBar = new Asn1Element();
        snackBar.label = str;
        snackBar.lengthForm = duration;
        snackBar.content = action;
        router.execute(snackBar);
    }

    /**
     * Hands the commands, in order, to the navigator set on this router's Cicerone holder.
     */
    public final void execute(Command... commands) {
        executeCommands(commands);
    }

    public final void goBack() {
        execute(new EmptyBinding());
    }

    /**
     * Goes back first, then notifies the callback for num. An unknown code still goes back but
     * notifies nothing. The callback stays in the map after use.
     */
    public final void deliverResult(Integer num, Object obj) {
        goBack();
        ResultCallback resultCallback = (ResultCallback) this.callbacks.get(num);
        if (resultCallback != null) {
            resultCallback.onResult(obj);
        }
    }

    public final void openScreen(Screen screen) {
        PropertyBinding command = new PropertyBinding();
        command.property = screen;
        execute(command);
    }

    /**
     * Both commands go in one execute call, with back-to (null target) first and the replace
     * second.
     */
    public final void resetToScreen(Screen screen) {
        ValueBinding backTo = new ValueBinding(null);
        PropertyHolderBinding replace = new PropertyHolderBinding();
        replace.property = screen;
        execute(backTo, replace);
    }

    /**
     * Registering again under the same code replaces the earlier callback.
     */
    public final void registerCallback(int requestCode, ResultCallback presenterResultCallback) {
        this.callbacks.put(Integer.valueOf(requestCode), presenterResultCallback);
    }

    public final void showText(String str) {
        TextCommand command = new TextCommand();
        command.text = str;
        execute(command);
    }
}
