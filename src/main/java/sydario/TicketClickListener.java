/*
 * Click listener for a ticket that works in one of two modes, fixed by which constructor built it.
 * Mode 0, from the tariff details fragment, acts only on a writable ticket and picks by write
 * type: write at once and close, show an information dialog, or ask for confirmation. Mode 1
 * passes the ticket to a TerminalListCallback and closes the given dialog. The target and payload
 * fields are plain Objects cast by mode, so each constructor decides their types.
 */
package sydario;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import common.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import dialog.ConfirmDialogParams;

import terminallist.TerminalListCallback;

import ru.pelralin.troika.R;
import ru.pelralin.troika.core.schemas.enums.WriteType;
import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment;

public final class TicketClickListener implements View.OnClickListener {

    public final CardAvailableService ticket;
    /**
     * Fragment in mode 0, TerminalListCallback in mode 1. onClick casts by mode, so a mismatch
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * CardTariffData in mode 0, the AppCompatDialog to close in mode 1.
     */
    public final Object payload;
    public final int mode;

    public TicketClickListener(TerminalListCallback buildDialog, CardAvailableService cardAvailableService, AppCompatDialog appCompatDialog) {
        this.mode = 1;
        this.target = buildDialog;
        this.ticket = cardAvailableService;
        this.payload = appCompatDialog;
    }

    public TicketClickListener(CardAvailableService cardAvailableService, TariffDetailsBottomSheetDialogFragment tariffDetailsBottomSheetDialogFragment, CardTariffData cardTariffData) {
        this.mode = 0;
        this.ticket = cardAvailableService;
        this.target = tariffDetailsBottomSheetDialogFragment;
        this.payload = cardTariffData;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CardAvailableService cardAvailableService = this.ticket;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                TariffDetailsBottomSheetDialogFragment tariffDetailsBottomSheetDialogFragment = (TariffDetailsBottomSheetDialogFragment) target;
                CardTariffData cardTariffData = (CardTariffData) payload;
                Intrinsics.checkNotNullParameter(tariffDetailsBottomSheetDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(cardTariffData, "$tariff");
                // A null ticket, or canWrite null or false, makes the click do nothing; areEqual
                // with Boolean.TRUE treats null and false alike.
                if (cardAvailableService != null && Intrinsics.areEqual(cardAvailableService.getCanWrite(), Boolean.TRUE)) {
                    WriteType writeType = cardAvailableService.getWriteTypeEnum();
                    // A null write type maps to -1 and an unmapped constant maps to 0, so neither
                    // matches a branch and nothing happens. Example: WriteType.COMMENT reads 3
                    // from the table and takes the confirmation branch.
                    int writeCase = writeType == null ? -1 : SwitchMappings.$SwitchMap$ru$pelralin$troika$core$schemas$enums$WriteType[writeType.ordinal()];
                    // Case 1, NORMAL, is handled in the else branch below.
                    if (writeCase != 1) {
                        if (writeCase == 2) {
                            // Ticket can only be written later: inform the user.
                            FragmentActivity activity = tariffDetailsBottomSheetDialogFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            Context activityContext = tariffDetailsBottomSheetDialogFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity(...)");
                            String title = activityContext.getString(R.string.title_record_ticket_later);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String comment = cardAvailableService.getComment();
                            if (comment == null) {
                                comment = "";
                            }
                            String okText = activityContext.getString(R.string.good);
                            // Only an OK button and no callback, so this dialog informs without
                            // starting any write.
                            CommonUtils.showDialog(activity, new ConfirmDialogParams(title, comment, null, null, okText, 108));
                        } else if (writeCase == 3) {
                            // Writing needs confirmation of the service comment first.
                            Context context = tariffDetailsBottomSheetDialogFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            Context activityContext = tariffDetailsBottomSheetDialogFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity(...)");
                            String title = activityContext.getString(R.string.ticket_record);
                            String comment = cardAvailableService.getComment();
                            if (comment == null) {
                                comment = "";
                            }
                            String okText = activityContext.getString(R.string.good);
                            String cancelText = activityContext.getString(R.string.cancel);
                            // Throws if the title resource yields null, before the dialog is
                            // built.
                            Intrinsics.checkNotNull(title);
                            ConfirmDialogParams confirmDialogParams = new ConfirmDialogParams(title, comment, cardTariffData, cancelText, okText, 96);
                            // Nothing is written in this branch; the fragment and ticket go to the
                            // dialog's ContextKey callback with mode 0.
                            confirmDialogParams.callback = new ContextKey(tariffDetailsBottomSheetDialogFragment, cardAvailableService, 0);
                            CommonUtils.showDialog(context, confirmDialogParams);
                        }
                    } else {
                        // NORMAL writes immediately. The write is requested before dismiss, so the
                        // presenter is called while the sheet is open.
                        tariffDetailsBottomSheetDialogFragment.presenter.writeTicket(cardAvailableService);
                        tariffDetailsBottomSheetDialogFragment.dismiss();
                    }
                }
                // Returning here keeps mode 0 from falling through into the mode 1 code.
                return;
            default:
                TerminalListCallback cardTypeClickHandler = (TerminalListCallback) target;
                AppCompatDialog appCompatDialog = (AppCompatDialog) payload;
                // Each captured value is checked before use; a null throws, and neither the
                // callback nor the dismiss runs.
                Intrinsics.checkNotNullParameter(cardTypeClickHandler, "$onJaldaTorClicked");
                Intrinsics.checkNotNullParameter(cardAvailableService, "$ticket");
                Intrinsics.checkNotNullParameter(appCompatDialog, "$dialog");
                // The callback gets the ticket before the dialog closes.
                cardTypeClickHandler.invoke(cardAvailableService);
                appCompatDialog.dismiss();
                return;
        }
    }
}
