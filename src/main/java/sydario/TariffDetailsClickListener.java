/*
 * Click listener for the tariff details sheet whose behaviour is fixed by the mode given at
 * construction, so one class serves both the closing and the confirming button.
 */
package sydario;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment;

public final class TariffDetailsClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor, so a listener's action never changes after it is attached.
     */
    public final int mode;
    public final TariffDetailsBottomSheetDialogFragment fragment;

    public TariffDetailsClickListener(TariffDetailsBottomSheetDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TariffDetailsBottomSheetDialogFragment tariffDetailsBottomSheetDialogFragment = fragment;
        // Mode 0 only closes the sheet; any other mode confirms first.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(tariffDetailsBottomSheetDialogFragment, "this$0");
                tariffDetailsBottomSheetDialogFragment.dismiss();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(tariffDetailsBottomSheetDialogFragment, "this$0");
                // confirm runs before dismiss, so the presenter is called while the sheet is still
                // showing.
                tariffDetailsBottomSheetDialogFragment.presenter.confirm();
                tariffDetailsBottomSheetDialogFragment.dismiss();
                break;
            }
        }
    }
}
