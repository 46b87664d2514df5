/*
 * Turns batches of navigation commands into fragment transactions on one container. It also keeps
 * a LinkedList copy of the back-stack entry names, so that later commands can find screens by key.
 * createFragment maps a Screen's integer id and arguments to a fragment. applyCommands first runs
 * pending transactions and copies the back-stack names, then for each command changes the back
 * stack and its copy together. After every command it logs the fragment in the container, hides
 * the soft keyboard and dismisses the snackbar stored on the main activity; for Asn1Element and
 * TextCommand commands it then shows a new snackbar.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import ui.snackbar.SnackBarAction;

import asn1.Asn1Element;
import asn1.Asn1LengthForm;

import binding.EmptyBinding;
import binding.PropertyBinding;
import binding.PropertyHolderBinding;
import binding.ValueBinding;

import logging.AppLogger;

import app.login.LoginConfirmScreenArgs;

import app.activity.MainPagerAdapter;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Navigator;

import kotlin.Pair;

import ru.pelralin.troika.R;
import ru.pelralin.troika.ui.aboutApp.AboutAppFragment;
import ru.pelralin.troika.ui.activity.MainActivity;
import ru.pelralin.troika.ui.auth.LoginConfirmFragment;
import ru.pelralin.troika.ui.auth.LoginFragment;
import ru.pelralin.troika.ui.enterOrganizationInfo.EnterOrganizationInfoFragment;
import ru.pelralin.troika.ui.help.HelpFragment;
import ru.pelralin.troika.ui.main.MainFragment;
import ru.pelralin.troika.ui.notifications.NotificationsFragment;
import ru.pelralin.troika.ui.onboarding.OnBoardingFragment;
import ru.pelralin.troika.ui.orderProcessed.OrderProcessedFragment;
import ru.pelralin.troika.ui.orders.OrdersFragment;
import ru.pelralin.troika.ui.organizationList.OrganizationListFragment;
import ru.pelralin.troika.ui.payment.PaymentFragment;
import ru.pelralin.troika.ui.paymentCompleted.PaymentCompletedFragment;
import ru.pelralin.troika.ui.paymentMethod.PaymentMethodFragment;
import ru.pelralin.troika.ui.selectDeliveryMethod.SelectDeliveryMethodFragment;
import ru.pelralin.troika.ui.selectLegalForm.SelectLegalFormFragment;
import ru.pelralin.troika.ui.selectPaymentType.SelectPaymentTypeFragment;
import ru.pelralin.troika.ui.selectPhoneCountry.SelectPhoneCountryFragment;
import ru.pelralin.troika.ui.selectTariff.SelectTariffFragment;
import ru.pelralin.troika.ui.settings.SettingsFragment;
import ru.pelralin.troika.ui.settings.commonSettings.CommonSettingsFragment;
import ru.pelralin.troika.ui.splash.SplashFragment;
import ru.pelralin.troika.ui.tariffs.TariffsFragment;
import ru.pelralin.troika.ui.terminalList.TerminalListFragment;
import ru.pelralin.troika.ui.terminalsInstructions.TerminalsInstructionsFragment;

import app.ui.fragment.Screen;
import app.ui.fragment.TextCommand;

import snackbar.SnackBarDefaults;

import webpayment.FragmentFactory;

import java.util.LinkedList;

/**
 * Navigator with a final applyCommands. The activity field is used only to finish the activity.
 * Logging, keyboard and snackbar work go through the mainActivity of this object seen as a
 * MainPagerAdapter.
 */
public abstract class TabContainer implements Navigator {

    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;
    /**
     * Set to the main fragment holder id in the constructor. Every transaction replaces the
     * fragment in this container, and the log step looks up the same id in the main activity's
     * support fragment manager.
     */
    public final int containerId;

    /**
     * Names of the back-stack entries, oldest first. It is rebuilt at the start of each
     * applyCommands call and changed with every push or pop. Commits and pops run asynchronously,
     * so later commands in the same batch read this list instead of the fragment manager.
     */
    public LinkedList backStack;

    public TabContainer(FragmentActivity activity,
                        FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        containerId = R.id.main_fragment_holder;
    }

    /**
     * Casts the library Screen to the app Screen, so any other Screen type throws
     * ClassCastException. Ids 0 to 24 take a Bundle as args, and any other id takes
     * LoginConfirmScreenArgs. A wrong argument type also throws, while null args pass the casts as
     * null. For example, id 5 with bundle b gives MainFragment.newInstance(b), and id 30 with args
     * a gives a LoginConfirmFragment whose bundle holds a under the key data.
     */
    public static Fragment createFragment(com.github.terrakok.cicerone.Screen screen) {
        Screen appScreen = (Screen) screen;
        Object argument = appScreen.args;
        Fragment fragment = null;
        // Screen ids select the fragment to show; anything else is the login confirmation screen
        switch (appScreen.screenId) {
            // Only this case builds its fragment with a constructor and setArguments; the other
            // ids go through a factory on the fragment's companion.
            case 0: {
                Bundle bundle = (Bundle) argument;
                fragment = new AboutAppFragment();
                fragment.setArguments(bundle);
                break;
            }
            case 1:
                fragment = CommonSettingsFragment.Companion.newFragment((Bundle) argument);
                break;
            case 2:
                fragment = EnterOrganizationInfoFragment.Companion.newInstance((Bundle) argument);
                break;
            case 3:
                fragment = HelpFragment.Companion.newInstance((Bundle) argument);
                break;
            case 4:
                fragment = LoginFragment.Companion.newInstance((Bundle) argument);
                break;
            case 5:
                fragment = MainFragment.Companion.newInstance((Bundle) argument);
                break;
            case 6:
                fragment = NotificationsFragment.Companion.newInstance((Bundle) argument);
                break;
            case 7:
                fragment = OnBoardingFragment.Companion.newInstance((Bundle) argument);
                break;
            case 8:
                fragment = OrderProcessedFragment.Companion.newInstance((Bundle) argument);
                break;
            case 9:
                fragment = OrdersFragment.Companion.newInstance((Bundle) argument);
                break;
            case 10:
                fragment = OrganizationListFragment.Companion.newInstance((Bundle) argument);
                break;
            case 11:
                fragment = PaymentCompletedFragment.Companion.newInstance((Bundle) argument);
                break;
            case 12:
                fragment = PaymentMethodFragment.Companion.newInstance((Bundle) argument);
                break;
            case 13:
                fragment = PaymentFragment.Companion.newInstance((Bundle) argument);
                break;
            case 14:
                fragment = SelectDeliveryMethodFragment.Companion.newInstance((Bundle) argument);
                break;
            case 15:
                fragment = SelectLegalFormFragment.Companion.newFragment((Bundle) argument);
                break;
            case 16:
                fragment = SelectPaymentTypeFragment.Companion.newFragment((Bundle) argument);
                break;
            case 17:
                fragment = SelectPhoneCountryFragment.Companion.newFragment((Bundle) argument);
                break;
            case 18:
                fragment = SelectTariffFragment.Companion.newFragment((Bundle) argument);
                break;
            case 19:
                fragment = SettingsFragment.Companion.newFragment((Bundle) argument);
                break;
            case 20:
                fragment = SplashFragment.Companion.newFragment((Bundle) argument);
                break;
            case 21:
                fragment = TariffsFragment.Companion.newFragment((Bundle) argument);
                break;
            case 22:
                fragment = TerminalListFragment.Companion.newFragment((Bundle) argument);
                break;
            case 23:
                fragment = TerminalsInstructionsFragment.Companion.newFragment((Bundle) argument);
                break;
            case 24:
                fragment = FragmentFactory.Companion.newInstance((Bundle) argument);
                break;
            default: {
                // The login confirmation arguments are not a Bundle, so they are wrapped into a
                // new bundle under the key data before reaching the fragment's factory.
                LoginConfirmScreenArgs screenArgs = (LoginConfirmScreenArgs) argument;
                fragment = LoginConfirmFragment.Companion.newInstance(BundleKt.bundleOf(new Pair<>("data", screenArgs)));
                break;
            }
        }
        return fragment;
    }

    @Override
    public final void applyCommands(Command[] commands) {
        // Runs transactions committed earlier, so the entry count and names copied below match
        // what the fragment manager holds.
        fragmentManager.executePendingTransactions();

        backStack = new LinkedList();
        // Index 0 is the oldest entry. Every entry pushed in this method is named by its screen
        // key, so names can be matched against keys later.
        for (int i = 0, size = fragmentManager.getBackStackEntryCount(); i < size; ++i) {
            backStack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }

        for (Command command : commands) {
            // With at least one command this cast runs, so only a MainPagerAdapter can apply
            // commands. Any other subclass throws ClassCastException here.
            MainPagerAdapter container = (MainPagerAdapter) this;
            // PropertyBinding pushes: the new fragment replaces the current one and a back-stack
            // entry is added, so going back returns to the previous screen.
            if (command instanceof PropertyBinding) {
                PropertyBinding propertyBinding = (PropertyBinding) command;
                com.github.terrakok.cicerone.Screen screen = propertyBinding.property;
                Fragment fragment = createFragment(screen);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                fragmentManager.findFragmentById(containerId);
                // Forward navigation adds an entry named by screen.getScreenKey(). ValueBinding relies on
                // that name to pop back to this screen later.
                transaction.replace(containerId, fragment)
                        .addToBackStack(screen.getScreenKey())
                        .commit();
                backStack.add(screen.getScreenKey());
            } else if (command instanceof PropertyHolderBinding) {
                PropertyHolderBinding propertyHolderBinding = (PropertyHolderBinding) command;
                com.github.terrakok.cicerone.Screen screen = propertyHolderBinding.property;
                Fragment fragment = createFragment(screen);
                if (backStack.size() > 0) {
                    fragmentManager.popBackStack();
                    backStack.removeLast();

                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    fragmentManager.findFragmentById(containerId);
                    transaction.replace(containerId, fragment)
                            .addToBackStack(screen.getScreenKey())
                            .commit();
                    backStack.add(screen.getScreenKey());
                } else {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    fragmentManager.findFragmentById(containerId);
                    transaction.replace(containerId, fragment)
                            .commit();
                }
            } else if (command instanceof ValueBinding) {
                com.github.terrakok.cicerone.Screen screen = ((ValueBinding) command).property;
                if (screen == null) {
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving whatever
                    // was committed without a back-stack entry.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    backStack.clear();
                } else {
                    String tag = screen.getScreenKey();
                    // lastIndexOf picks the newest entry with this key when the key appears more
                    // than once.
                    int index = backStack.lastIndexOf(tag);
                    int size = backStack.size();
                    if (index != -1) {
                        // Drops the entries above the match but keeps the match itself, as the pop
                        // below does with flags 0. For example, copy [A, B, C, D] and key B give
                        // index 1 and count 3, so the loop runs twice and leaves [A, B].
                        for (int i = 1, count = size - index; i < count; ++i) {
                            backStack.removeLast();
                        }
                        fragmentManager.popBackStack(tag, 0);
                    } else {
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        backStack.clear();
                    }
                }
            } else if (command instanceof EmptyBinding) {
                if (backStack.size() > 0) {
                    fragmentManager.popBackStack();
                    backStack.removeLast();
                } else {
                    activity.finish();
                }
            }

            // A null element matches none of the branches above, so it only logs a null name,
            // hides the keyboard and dismisses the snackbar.
            String commandName = command != null
                    ? command.getClass().getSimpleName()
                    : null;

            MainActivity mainActivity = container.mainActivity;
            // Commits are asynchronous, so the fragment found here can still be the one shown
            // before this command ran.
            Fragment currentFragment = (Fragment) mainActivity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_holder);
            AppLogger.logDebug("TabContainerFragment.applyCommand: " + commandName + ". current fragment: " + (currentFragment != null ? currentFragment.getClass().getSimpleName() : null));

            // Hiding the soft keyboard needs the focused view's window token. Nothing is done when
            // no view has focus or the service is not an InputMethodManager.
            if (mainActivity.getCurrentFocus() != null) {
                Object systemService = mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager inputMethodManager = (systemService instanceof InputMethodManager) ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    View currentFocus = mainActivity.getCurrentFocus();
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }

            // Every command, including those that show no message, dismisses the snackbar left by
            // the previous command.
            BaseTransientBottomBar snackBar = mainActivity.snackBar;
            if (snackBar != null) {
                snackBar.dismiss();
            }

            // Asn1Element shows a snackbar with its label and its lengthForm, using the error
            // string when the label is null. A non-null content is passed as a fourth argument to
            // the other makeSnackBar overload.
            if (command instanceof Asn1Element) {
                Asn1Element command1 = (Asn1Element) command;
                SnackBarAction content = command1.content;
                String label = command1.label;
                if (content != null) {
                    SnackBarDefaults makeSnackBar;
                    int duration = SnackBarDefaults.duration;
                    Asn1LengthForm length2 = command1.lengthForm;
                    CoordinatorLayout snackBarCoordinator = mainActivity.getBinding().snackBarCoordinator;
                    if (label == null) {
                        label = mainActivity.getString(R.string.error);
                    }
                    makeSnackBar = SnackBarDefaults.makeSnackBar(snackBarCoordinator, label, length2, command1.content);
                    // Stored on the activity so that the next command's dismiss step can close it.
                    mainActivity.snackBar = makeSnackBar;
                    makeSnackBar.show();
                } else {
                    SnackBarDefaults makeSnackBar;
                    int duration = SnackBarDefaults.duration;
                    Asn1LengthForm length = command1.lengthForm;
                    CoordinatorLayout snackBarCoordinator = mainActivity.getBinding().snackBarCoordinator;
                    if (label == null) {
                        label = mainActivity.getString(R.string.error);
                    }
                    makeSnackBar = SnackBarDefaults.makeSnackBar(snackBarCoordinator, label, length);
                    mainActivity.snackBar = makeSnackBar;
                    makeSnackBar.show();
                }
            } else if (command instanceof TextCommand) {
                int duration = SnackBarDefaults.duration;
                CoordinatorLayout snackBarCoordinator = mainActivity.getBinding().snackBarCoordinator;
                String string = ((TextCommand) command).text;
                if (string == null) {
                    string = mainActivity.getString(R.string.error);
                }
                SnackBarDefaults makeSnackBar = SnackBarDefaults.makeSnackBar(snackBarCoordinator, string, Asn1LengthForm.SHORT);
                mainActivity.snackBar = makeSnackBar;
                makeSnackBar.show();
            } else if (command instanceof PropertyHolderBinding
                    || command instanceof PropertyBinding) {
            } else if (command instanceof ValueBinding) {
            } else if (command instanceof EmptyBinding) {
                if (mainActivity.getSupportFragmentManager().getBackStackEntryCount() - 2 >= 0) {
                    mainActivity.getSupportFragmentManager().getBackStackEntryAt(mainActivity.getSupportFragmentManager().getBackStackEntryCount() - 2).getName();
                }
            }
        }
    }
}
