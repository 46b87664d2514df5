package ui.tariff;

import android.view.View;

import i3.b0_2;

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;

import v7.l_2;

/**
 * One listener class serves both click targets of a tariff row. Mode 0 reports a tap on the row,
 * and any other mode reports a tap on the buy button.
 */
public final class TariffClickListener implements View.OnClickListener {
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
                b0_2.g(tariffAdapter, "this$0");
                b0_2.d(cardTariffData);
                tariffAdapter.onItemClickListener.invoke(cardTariffData);
                return;
            default:
                b0_2.g(tariffAdapter, "this$0");
                // The buy callback may be null, and the tap then does nothing.
                l_2 onBuyClickListener = tariffAdapter.onBuyClickListener;
                if (onBuyClickListener != null) {
                    b0_2.d(cardTariffData);
                    onBuyClickListener.invoke(cardTariffData);
                }
                return;
        }
    }
}
