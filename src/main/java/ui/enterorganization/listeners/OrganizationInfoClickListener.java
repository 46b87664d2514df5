/*
 * Routes clicks on the organization-info form to one of four actions, chosen by a kind code fixed
 * at construction. Codes 0 and the default branch submit through the fragment's presenter. Code 1
 * opens a screen that carries the presenter's current legal form, and code 2 posts an
 * OrganizationInfoClickEvent on the default EventBus. Codes 0 to 2 first close the soft keyboard
 * on whichever view holds focus, while the default branch submits without touching the keyboard.
 * The fragment and its presenter are read at click time, so the listener keeps no other state.
 */
package ui.enterorganization.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import app.ui.fragment.Screen;
import events.OrganizationInfoClickEvent;

import ru.pelralin.troika.ui.enterOrganizationInfo.EnterOrganizationInfoFragment;
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter;

public final class OrganizationInfoClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and any value other than 0, 1 or 2 falls through to the
     * default submit.
     */
    public final int kind;
    public final EnterOrganizationInfoFragment fragment;

    public OrganizationInfoClickListener(EnterOrganizationInfoFragment enterOrganizationInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = enterOrganizationInfoFragment;
    }

    /**
     * Reads the presenter from the fragment on each click, so the presenter must be available
     * whenever the view can be clicked.
     */
    @Override 
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EnterOrganizationInfoFragment enterOrganizationInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter(enterOrganizationInfoFragment, "this$0");
                Activity activityRequireActivity = enterOrganizationInfoFragment.requireActivity();
                // The keyboard is hidden only when there is an activity and a focused view;
                // otherwise this step is skipped and the action below still runs.
                if (activityRequireActivity != null && activityRequireActivity.getCurrentFocus() != null) {
                    Object systemService = activityRequireActivity.getSystemService("input_method");
                    // The instanceof test turns an unexpected service object into null instead of
                    // throwing ClassCastException, and a null manager just skips hiding.
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        // Focus is read a second time rather than reused, and checkNotNull throws
                        // if it was lost between the two reads.
                        View currentFocus = activityRequireActivity.getCurrentFocus();
                        Intrinsics.checkNotNull(currentFocus);
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                // Submits only after the keyboard request has been made, so the form's values are
                // read with the keyboard already dismissed.
                enterOrganizationInfoFragment.getPresenter().submit();
                return;
            case 1:
                EnterOrganizationInfoFragment enterOrganizationInfoFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(enterOrganizationInfoFragment2, "this$0");
                Activity activityRequireActivity2 = enterOrganizationInfoFragment2.requireActivity();
                if (activityRequireActivity2 != null && activityRequireActivity2.getCurrentFocus() != null) {
                    Object systemService2 = activityRequireActivity2.getSystemService("input_method");
                    InputMethodManager inputMethodManager2 = systemService2 instanceof InputMethodManager ? (InputMethodManager) systemService2 : null;
                    if (inputMethodManager2 != null) {
                        View currentFocus2 = activityRequireActivity2.getCurrentFocus();
                        Intrinsics.checkNotNull(currentFocus2);
                        inputMethodManager2.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
                    }
                }
                EnterOrganizationInfoViewPresenter presenter = enterOrganizationInfoFragment2.getPresenter();
                // The presenter's legalForm goes into the bundle under the key "data", so whatever
                // legal form is current at click time is what the opened screen receives.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", presenter.legalForm);
                Screen screen = new Screen(15, bundle);
                // The screen code and bundle are handed to the presenter's router, which does the
                // actual navigation.
                presenter.router.openScreen(screen);
                return;
            case 2:
                EnterOrganizationInfoFragment enterOrganizationInfoFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(enterOrganizationInfoFragment3, "this$0");
                Activity activityRequireActivity3 = enterOrganizationInfoFragment3.requireActivity();
                if (activityRequireActivity3 != null && activityRequireActivity3.getCurrentFocus() != null) {
                    Object systemService3 = activityRequireActivity3.getSystemService("input_method");
                    InputMethodManager inputMethodManager3 = systemService3 instanceof InputMethodManager ? (InputMethodManager) systemService3 : null;
                    if (inputMethodManager3 != null) {
                        View currentFocus3 = activityRequireActivity3.getCurrentFocus();
                        Intrinsics.checkNotNull(currentFocus3);
                        inputMethodManager3.hideSoftInputFromWindow(currentFocus3.getWindowToken(), 0);
                    }
                }
                enterOrganizationInfoFragment3.getPresenter();
                // Posts an event with no payload, so only subscribers registered on the default
                // bus receive it, and they get no form data through it.
                EventBus.getDefault().post(new OrganizationInfoClickEvent());
                return;
            default:
                // Unlike codes 0 to 2, this branch leaves the keyboard open before submitting.
                EnterOrganizationInfoFragment enterOrganizationInfoFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(enterOrganizationInfoFragment4, "this$0");
                enterOrganizationInfoFragment4.getPresenter().submit();
                return;
        }
    }
}
