package app.card;

import android.text.TextPaint;
import android.text.style.URLSpan;

public final class NoUnderlineUrlSpan extends URLSpan {
    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The super call comes first, so it keeps the link colour and the underline it sets is
        // then turned off.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
