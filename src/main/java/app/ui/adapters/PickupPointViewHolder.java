/*
 * Finds the four views of a pickup point row once, when the holder is built, so binding can set
 * text and clicks without searching the layout again.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class PickupPointViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView addressView;
    public final TextView nameView;
    public final TextView scheduleView;

    public PickupPointViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.rootTerminalItemContainer);
        // Each lookup must succeed. A layout missing one of these ids makes the check throw, and a
        // view of another type fails the cast.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (LinearLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tvAddress);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.addressView = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tvWorkSchedule);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.scheduleView = (TextView) findViewById4;
    }
}
