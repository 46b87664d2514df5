/*
 * Copies text from the delivery screen's input fields into the presenter, with the action code set
 * at construction choosing the field. Codes 0, 2 and 3 write the street address, house and zip
 * into newAddress, and 1 checks the typed city against the chosen variant. Code 4 schedules a
 * delayed search, 5 sets the first name and any other code sets the last name on the delivery-info
 * builder. After each address or city edit, the presenter's onAddressChanged and then updateButton
 * are called. Only afterTextChanged does any work.
 */
package callbacks;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import app.delivery.SelectDeliveryMethodRunnable;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.core.schemas.models.DeliveryVariant;
import ru.pelralin.troika.ui.selectDeliveryMethod.SelectDeliveryMethodFragment;
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter;

public final class DeliveryMethodTextWatcher implements TextWatcher {
    public final int action;
    public final SelectDeliveryMethodFragment fragment;

    public DeliveryMethodTextWatcher(SelectDeliveryMethodFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String text;
        SelectDeliveryMethodViewPresenter presenter;
        int i = this.action;
        SelectDeliveryMethodFragment fragment = this.fragment;
        switch (i) {
            case 0:
                presenter = fragment.getPresenter();
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                text = String.valueOf(editable);
                presenter.newAddress.address = text;
                presenter.onAddressChanged();
                presenter.updateButton();
                return;
            case 1:
                presenter = fragment.getPresenter();
                String cityName = String.valueOf(editable);
                // The typed city text is never stored. A chosen variant is kept only while its
                // name equals the text exactly: with variant "Moscow" and typed "Mosco", it is
                // cleared. Empty text always clears it, and the click listener then reports the
                // missing city.
                if (cityName.length() != 0) {
                    DeliveryVariant deliveryVariant = presenter.newAddress.deliveryVariant;
                    // Drop the selected city once the typed text no longer matches it
                    if (!Intrinsics.areEqual(deliveryVariant != null ? deliveryVariant.getName() : null, cityName)) {
                        presenter.newAddress.deliveryVariant = null;
                    }
                } else {
                    presenter.newAddress.deliveryVariant = null;
                }
                presenter.onAddressChanged();
                presenter.updateButton();
                return;
            case 2:
                presenter = fragment.getPresenter();
                text = String.valueOf(editable);
                presenter.newAddress.house = text;
                presenter.onAddressChanged();
                presenter.updateButton();
                return;
            case 3:
                presenter = fragment.getPresenter();
                text = String.valueOf(editable);
                presenter.newAddress.zip = text;
                presenter.onAddressChanged();
                presenter.updateButton();
                return;
            case 4:
                presenter = fragment.getPresenter();
                presenter.searchQuery = String.valueOf(editable);
                // Debounce the search: restart the delayed run on every change
                Handler handler = presenter.searchHandler;
                SelectDeliveryMethodRunnable selectDeliveryMethodRunnable = presenter.searchRunnable;
                // With a 750 ms delay, typing one letter every 300 ms keeps pushing the run back.
                // The search fires once, 750 ms after the last letter.
                handler.removeCallbacks(selectDeliveryMethodRunnable);
                handler.postDelayed(selectDeliveryMethodRunnable, 750);
                return;
            case 5:
                presenter = fragment.getPresenter();
                // Name edits go only to the builder and, unlike address edits, do not call
                // onAddressChanged or updateButton.
                presenter.getDeliveryInfoBuilder().firstName(String.valueOf(editable));
                return;
            // Any code outside 0 to 5 lands here and sets the last name.
            default:
                presenter = fragment.getPresenter();
                presenter.getDeliveryInfoBuilder().lastName(String.valueOf(editable));
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
