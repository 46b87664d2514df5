/*
 * Base holder for ticket rows: it takes any view binding, keeps its root view's context, and
 * resolves five palette colors once at construction, so subclasses read them as plain ints while
 * binding instead of looking them up per row.
 */
package app.tickets;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.notifications.BaseViewHolder;

import ru.pelralin.troika.R;

public abstract class TicketViewHolder extends BaseViewHolder {
    public final Context context;
    public final int orangeColor;
    public final int blackText2Color;
    public final int greyText10Color;
    public final int pearlColor;
    public final int greyColor;

    public TicketViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        // The context comes from the inflated root view; the not-null check throws at once if it
        // is missing, before any color lookup.
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        this.greyColor = ContextCompat.getColor(context, R.color.grey);
        this.pearlColor = ContextCompat.getColor(context, R.color.pearl);
        this.greyText10Color = ContextCompat.getColor(context, R.color.grey_text_10);
        this.blackText2Color = ContextCompat.getColor(context, R.color.black_text_2);
        this.orangeColor = ContextCompat.getColor(context, R.color.orange);
    }
}
