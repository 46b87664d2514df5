package app.card;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.auth.listeners.LoginConfirmCallback;

import kotlin.jvm.functions.Function0;

/**
 * Lets delete in an empty code segment step back to the previous one.
 */
public final class SegmentDeleteKeyListener implements View.OnKeyListener {
    public final EditText segment;
    public final EditText previousSegment;
    public final Function0 operationCompleted;

    public SegmentDeleteKeyListener(EditText segment, EditText previousSegment, LoginConfirmCallback loginConfirmCallback) {
        this.segment = segment;
        this.previousSegment = previousSegment;
        this.operationCompleted = loginConfirmCallback;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        EditText segment = this.segment;
        Function0 operationCompleted = this.operationCompleted;
        // 67 is KEYCODE_DEL, action 0 is ACTION_DOWN
        if (keyCode == 67 && event.getAction() == 0) {
            CharSequence text = segment.getText();
            // Only an empty segment moves back. The previous segment is cleared and focused, so
            // the next delete continues from there.
            if (text.length() == 0) {
                EditText previousSegment = this.previousSegment;
                if (previousSegment != null) {
                    previousSegment.setText("");
                }
                if (previousSegment != null) {
                    previousSegment.requestFocus();
                }
            }
            // Runs on every delete press, whether or not the segment was empty.
            operationCompleted.invoke();
        }
        // Returning false lets the EditText still handle the delete itself.
        return false;
    }
}
