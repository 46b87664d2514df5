package app.card;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ru.pelralin.troika.R;

/**
 * Mode 0 treats target as a callback and any other mode treats it as a View. The wrong pairing
 * throws ClassCastException.
 */
public final class CodeSegmentTextWatcher implements EditTextWatcher {
    public final int mode;
    public final Object target;
    public final EditText segment;

    public CodeSegmentTextWatcher(EditText segment, Object target, int mode) {
        this.mode = mode;
        this.segment = segment;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        Object target = this.target;
        View view = this.segment;
        switch (mode) {
            case 0:
                // Focus moves to segment only when this check on the new text passes. The callback
                // below runs either way.
                if (!StringsKt.isBlank(String.valueOf(editable))) {
                    view.requestFocus();
                }
                ((Function0) target).invoke();
                break;
            default:
                // The same check chooses between the filled and empty outline for target's
                // background.
                Drawable drawableColor = !StringsKt.isBlank(String.valueOf(editable)) ? AppCompatResources.getDrawable(view.getContext(), R.drawable.bg_rounded_outline_code_filled) : AppCompatResources.getDrawable(view.getContext(), R.drawable.bg_rounded_outline_code_empty);
                ((View) target).setBackground(drawableColor);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
