/*
 * Holds the header row's time text view, found once when the holder is built so later binding
 * needs no new search of the view tree.
 */
package app.ui.notifications;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class DateHeaderViewHolder extends BaseViewHolder {
    public final TextView timeView;

    public DateHeaderViewHolder(View view) {
        super(view);
        View findViewById = this.view.findViewById(R.id.tvHeaderTime);
        // Throws at construction if the layout has no tvHeaderTime view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.timeView = (TextView) findViewById;
    }
}
