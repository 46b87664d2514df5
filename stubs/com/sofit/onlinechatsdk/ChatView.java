// Stand-in for the Sofit online-chat SDK's ChatView (com.sofit.onlinechatsdk): a plain replacement written from the
// app's callers, not the library itself. The real view opens the operator's support-chat service (a signed-in chat
// session); none is reachable here, so this view only says that the support chat is not available.
package com.sofit.onlinechatsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ChatView extends FrameLayout {
    public static final String NOT_AVAILABLE_TEXT = "The support chat is not available here.";

    private final TextView messageView;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics()));
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setText(NOT_AVAILABLE_TEXT);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Always false: there is no chat service behind this view. */
    public boolean isAvailable() {
        return false;
    }

    /** The text the view shows in place of the chat. */
    public CharSequence getMessage() {
        return messageView.getText();
    }
}
