package app.ui.fragment;

import ui.snackbar.SnackBarAction;
import binding.EmptyBinding;
import binding.PropertyBinding;
import binding.PropertyHolderBinding;
import binding.ValueBinding;
import i3.b0_2;
import app.auth.login.PresenterResultCallback;
import routing.CommandRouter;
import snackbar.SnackBar;
import snackbar.SnackBarDuration;

import java.util.HashMap;

/**
 * Sends every navigation and message command through execute. callbacks maps request codes to the
 * result callbacks registered through registerCallback.
 */
public final class Router extends CommandRouter {
    public final HashMap callbacks;

    public Router() {
        this.commandBuffer = new retrofit2.adapter.rxjava3.e(21);
        this.callbacks = new HashMap<>();
    }

    // Bit 2 of flags selects the long duration, bit 4 drops the action.
    public static void showSnackBar(Router router, String str, SnackBarAction snackBarAction, int flags) {
        SnackBarDuration duration;
        if ((flags & 2) != 0) {
            duration = SnackBarDuration.LONG;
        } else {
            // Without bit 2 the snack bar gets a null duration. For example, flags 6 gives LONG
            // and no action, and flags 0 keeps the action with a null duration.
            duration = null;
        }
        SnackBarAction action = (flags & 4) != 0 ? null : snackBarAction;
        // Reading router here throws NullPointerException at once if it is null.
        router.getClass();
        b0_2.g(duration, "snackBarDuration");
        SnackBar snackBar = new SnackBar();
        snackBar.label = str;
        snackBar.duration = duration;
        snackBar.action = action;
        router.execute(snackBar);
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
        command.screen = screen;
        execute(command);
    }

    /**
     * Both commands go in one execute call, with back-to (null target) first and the replace
     * second.
     */
    public final void resetToScreen(Screen screen) {
        ValueBinding backTo = new ValueBinding(null);
        PropertyHolderBinding replace = new PropertyHolderBinding();
        replace.screen = screen;
        execute(backTo, replace);
    }

    /**
     * Registering again under the same code replaces the earlier callback.
     */
    public final void registerCallback(int requestCode, PresenterResultCallback presenterResultCallback) {
        this.callbacks.put(Integer.valueOf(requestCode), presenterResultCallback);
    }

    public final void showText(String str) {
        TextCommand command = new TextCommand();
        command.text = str;
        execute(command);
    }
}
