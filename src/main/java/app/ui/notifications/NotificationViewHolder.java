/*
 * Holds the five child views of a notification row, looked up once when the holder is created.
 * These are an icon marking a new message, the notification's icon, and text views for the title,
 * message and time.
 */
package app.ui.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class NotificationViewHolder extends BaseViewHolder {
    public final ImageView newMessageIcon;
    public final ImageView notificationIcon;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView timeView;

    /**
     * The view must be the inflated notification row, since every id is resolved against the view
     * kept by the base class.
     */
    public NotificationViewHolder(View view) {
        super(view);
        View findViewById = this.view.findViewById(R.id.ivNewMessage);
        // Each lookup throws at once if the layout lacks that id, so a mismatched layout fails
        // here rather than during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.newMessageIcon = (ImageView) findViewById;

        View findViewById2 = this.view.findViewById(R.id.ivNotificationIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.notificationIcon = (ImageView) findViewById2;

        View findViewById3 = this.view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.titleView = (TextView) findViewById3;

        View findViewById4 = this.view.findViewById(R.id.tvNotificationMessage);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.messageView = (TextView) findViewById4;

        View findViewById5 = this.view.findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.timeView = (TextView) findViewById5;
    }
}
