/*
 * Bottom sheet callback that closes the tariff details dialog fragment once its sheet reaches the
 * hidden state; sliding is ignored.
 */
package sydario;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment;

public final class SheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final TariffDetailsBottomSheetDialogFragment fragment;

    public SheetDismissCallback(TariffDetailsBottomSheetDialogFragment tariffDetailsBottomSheetDialogFragment) {
        this.fragment = tariffDetailsBottomSheetDialogFragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        // No slide handling; only the parameter check runs.
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // 5 is the hidden state.
        if (newState == 5) {
            // Other states, such as dragging or collapsed, leave the fragment open; only hiding
            // the sheet ends the dialog.
            this.fragment.dismiss();
        }
    }
}
