/*
 * Turns a tap on a tariff row or on its buy button into a call of the matching adapter callback
 * with that row's tariff. One class serves both kinds of tap, told apart by the mode passed in.
 */
package ui.tariff;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;

import kotlin.jvm.functions.Function1;

public final class TariffClickListener implements View.OnClickListener {
    /**
     * 0 selects the row callback and any other value selects the buy callback.
     */
    public final int mode;
    public final TariffAdapter adapter;
    public final CardTariffData tariff;

    public TariffClickListener(TariffAdapter adapter, CardTariffData tariff, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.tariff = tariff;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        TariffAdapter tariffAdapter = this.adapter;
        CardTariffData cardTariffData = this.tariff;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(tariffAdapter, "this$0");
                Intrinsics.checkNotNull(cardTariffData);
                tariffAdapter.onItemClickListener.invoke(cardTariffData);
                return;
            default:
                Intrinsics.checkNotNullParameter(tariffAdapter, "this$0");
                // The buy callback is optional, so without one the tap does nothing.
                Function1 onBuyClickListener = tariffAdapter.onBuyClickListener;
                if (onBuyClickListener != null) {
                    Intrinsics.checkNotNull(cardTariffData);
                    onBuyClickListener.invoke(cardTariffData);
                }
                return;
        }
    }
}
