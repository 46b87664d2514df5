/*
 * Click listener for a ticket shown in the tariff details sheet, with its action chosen by the
 * mode passed in. Mode 0 hands the ticket to the presenter's onServiceSelected. Any other mode
 * builds a confirmation dialog about returning the ticket and shows it over the fragment's
 * activity. The return itself is left to the ContextKey callback attached to that dialog.
 */
package sydario;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import common.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import dialog.ConfirmDialogParams;

import ru.pelralin.troika.R;
import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment;

public final class TicketActionClickListener implements View.OnClickListener {

    public final int mode;
    public final TariffDetailsBottomSheetDialogFragment fragment;
    public final CardAvailableService ticket;

    public TicketActionClickListener(TariffDetailsBottomSheetDialogFragment fragment, CardAvailableService cardAvailableService, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.ticket = cardAvailableService;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CardAvailableService cardAvailableService = this.ticket;
        TariffDetailsBottomSheetDialogFragment tariffDetailsBottomSheetDialogFragment = this.fragment;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(tariffDetailsBottomSheetDialogFragment, "this$0");
                tariffDetailsBottomSheetDialogFragment.presenter.onServiceSelected(cardAvailableService);
                break;
            }
            default: {
                // Ask before returning the ticket.
                Intrinsics.checkNotNullParameter(tariffDetailsBottomSheetDialogFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so the dialog is only built for an attached fragment.
                FragmentActivity activity = tariffDetailsBottomSheetDialogFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The same activity again, used as the Context that resolves the four strings.
                Context activityContext = tariffDetailsBottomSheetDialogFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity(...)");
                String title = activityContext.getString(R.string.question_return_ticket);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = activityContext.getString(R.string.message_funds_for_ticket_will_be_returned_card);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String cancelText = activityContext.getString(R.string.cancel);
                String returnText = activityContext.getString(R.string.button_return_ticket);
                // No tariff is passed in the third slot, unlike the write confirmation in
                // TicketClickListener.
                ConfirmDialogParams confirmDialogParams = new ConfirmDialogParams(title, message, null, cancelText, returnText, 100);
                // The callback is set after construction but before showDialog, so the dialog has
                // it when shown. ContextKey gets mode 1 here and mode 0 for the write confirmation
                // in TicketClickListener.
                confirmDialogParams.callback = new ContextKey(tariffDetailsBottomSheetDialogFragment, cardAvailableService, 1);
                CommonUtils.showDialog(activity, confirmDialogParams);
                break;
            }
        }
    }
}
