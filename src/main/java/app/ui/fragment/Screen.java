/*
 * Cicerone screen that pairs an integer id with optional arguments and turns the id into a fixed
 * screen key string. Ids 0 to 24 each have their own key, while id 25 and any other id fall to the
 * default key. The int-only constructor stores no arguments, the Bundle constructor stores any id
 * with its bundle, and the login-confirm constructor sets id 25 with its args object.
 */
package app.ui.fragment;

import android.os.Bundle;

import app.login.LoginConfirmScreenArgs;

public final class Screen implements com.github.terrakok.cicerone.Screen {
    public int screenId;
    public final Object args;

    @Override
    public final String getScreenKey() {
        // The key depends on screenId alone, and that field is not final, so it can change after
        // construction.
        switch (this.screenId) {
            case 0:
                return "screen_about_app";
            case 1:
                return "common_settings";
            case 2:
                return "screen_enter_organization_info";
            case 3:
                return "screen_help";
            case 4:
                return "screen_login";
            case 5:
                return "screen_main";
            case 6:
                return "screen_notifications";
            case 7:
                return "screen_on_boarding";
            case 8:
                return "screen_order_processed";
            case 9:
                return "screen_orders";
            case 10:
                return "screen_organization_list";
            case 11:
                return "screen_payment_success";
            case 12:
                return "screen_payment_method";
            case 13:
                return "screen_payment";
            case 14:
                return "screen_select_delivery_method";
            case 15:
                return "screen_select_legal_form";
            case 16:
                return "screen_select_payment_type";
            case 17:
                return "screen_select_phone_country";
            case 18:
                return "screen_select_ticket";
            case 19:
                return "screen_settings";
            case 20:
                return "screen_splash";
            case 21:
                return "screen_tariffs";
            case 22:
                return "screen_terminal_list";
            case 23:
                return "screen_terminals_instructions";
            case 24:
                return "web_payment";
            default:
                return "screen_login_confirm";
        }
    }

    public Screen(LoginConfirmScreenArgs loginConfirmScreenArgs) {
        this.screenId = 25;
        this.args = loginConfirmScreenArgs;
    }

    // Only screens that take no arguments keep their id; any other id becomes screen 0.
    public Screen(int screenId) {
        // For example, Screen(5) keeps 5 and keys as screen_main, while Screen(8) becomes 0 and
        // keys as screen_about_app, both with null args.
        this((screenId == 1 || screenId == 3 || screenId == 4 || screenId == 5 || screenId == 6 || screenId == 7
                || screenId == 9 || screenId == 12 || screenId == 13 || screenId == 19 || screenId == 20
                || screenId == 22 || screenId == 23) ? screenId : 0, null);
    }

    /**
     * No range check here: an id above 24, such as 30, gets the screen_login_confirm key.
     */
    public Screen(int screenId, Bundle bundle) {
        this.screenId = screenId;
        this.args = bundle;
    }
}
