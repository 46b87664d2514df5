/*
 * Clickable text span that passes each click to the listener given at construction and draws its
 * text in the red colour resource with no underline.
 */
package app.card;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ru.pelralin.troika.R;

public final class LinkSpan extends ClickableSpan {
    public final View.OnClickListener listener;
    public final Context context;

    @ColorRes
    public final int colorRes;

    public LinkSpan(final Context context, final View.OnClickListener listener) {
        this.context = context;
        this.colorRes = R.color.red;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull final View view) {
        listener.onClick(view);
    }

    /**
     * The colour is looked up through the stored context on each draw-state update rather than
     * once in the constructor.
     */
    @Override
    public void updateDrawState(@NonNull final TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, colorRes));
        ds.setUnderlineText(false);
    }
}
