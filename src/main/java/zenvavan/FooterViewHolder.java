/*
 * Holder for a footer row that binds nothing and only wraps its view.
 */
package zenvavan;

import android.view.View;

public final class FooterViewHolder extends OrderBaseViewHolder {
    public FooterViewHolder(View view) {
        super(view);
    }
}
