/*
 * One click listener class serves three actions, chosen by kind, and casts its four captured
 * values differently for each. Kinds 0 and 1 hold the adapter, card item, row holder and price
 * radio listener; they clear the preset price choice, then report a minus or plus price step. Any
 * other kind holds a callback, a context, a scheme string and a dialog; it runs the callback,
 * opens a store details page and closes the dialog. Values passed in the wrong order or of the
 * wrong type fail with ClassCastException on click.
 */
package zenvavan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the price minus step, 1 is the price plus step, and
     * anything else is the rate-app action.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Argument order matters: first becomes the adapter or callback, second the card item or
     * context, third the holder or scheme string, and fourth the radio listener or dialog.
     */
    public MultiActionClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // kind 0 and 1 reset the price selection before notifying the adapter; any other kind opens the store page
        switch (i) {
            case 0: {
                ZenvaVanAdapter zenvaVanAdapter = (ZenvaVanAdapter) obj4;
                OrderCardItem orderCardItem = (OrderCardItem) obj3;
                OrderCardViewHolder orderCardViewHolder = (OrderCardViewHolder) obj2;
                RadioGroup.OnCheckedChangeListener listener = (RadioGroup.OnCheckedChangeListener) obj;
                Intrinsics.checkNotNullParameter(zenvaVanAdapter, "this$0");
                Intrinsics.checkNotNullParameter(orderCardItem, "$cardItem");
                Intrinsics.checkNotNullParameter(orderCardViewHolder, "$this_with");
                Intrinsics.checkNotNullParameter(listener, "$priceOnCheckedChangeListener");
                RadioGroup radioGroup = orderCardViewHolder.priceRadioGroup;
                // The listener is detached while clearCheck runs because clearing a checked group
                // fires onCheckedChanged with -1, which would otherwise reach onPriceSelected as a
                // selection of -1.
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.clearCheck();
                // The same listener instance is put back, so later taps on a preset price reach
                // onPriceSelected again.
                radioGroup.setOnCheckedChangeListener(listener);
                zenvaVanAdapter.onMinusPriceClick.invoke(orderCardItem);
                break;
            }
            case 1: {
                ZenvaVanAdapter zenvaVanAdapter = (ZenvaVanAdapter) obj4;
                OrderCardItem orderCardItem = (OrderCardItem) obj3;
                OrderCardViewHolder orderCardViewHolder = (OrderCardViewHolder) obj2;
                RadioGroup.OnCheckedChangeListener listener = (RadioGroup.OnCheckedChangeListener) obj;
                Intrinsics.checkNotNullParameter(zenvaVanAdapter, "this$0");
                Intrinsics.checkNotNullParameter(orderCardItem, "$cardItem");
                Intrinsics.checkNotNullParameter(orderCardViewHolder, "$this_with");
                Intrinsics.checkNotNullParameter(listener, "$priceOnCheckedChangeListener");
                RadioGroup radioGroup = orderCardViewHolder.priceRadioGroup;
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.clearCheck();
                radioGroup.setOnCheckedChangeListener(listener);
                zenvaVanAdapter.onPlusPriceClick.invoke(orderCardItem);
                break;
            }
            default: {
                Function0 onRateAppClicked = (Function0) obj4;
                Context context = (Context) obj3;
                String market = (String) obj2;
                AppCompatDialog dialog = (AppCompatDialog) obj;
                Intrinsics.checkNotNullParameter(onRateAppClicked, "$onRateAppClicked");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(market, "$market");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback runs before the activity is started, so it has already been called
                // even if startActivity throws, for example when no app handles the scheme.
                onRateAppClicked.invoke();
                // The URI is the market string followed by "://details?id=" and a fixed package
                // id, so the market value supplies only the scheme.
                ContextCompat.startActivity(context,
                        new Intent("android.intent.action.VIEW",
                        Uri.parse(market.concat("://details?id=com.example.cardapp"))), null);
                // The isShowing check skips dismiss when the dialog is already closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
