package binding;

import kotlin.reflect.d0_2;

import app.ui.fragment.l_2;

public final class ValueBinding implements Binding {
    public final d0_2 property;

    /**
     * The property is fixed at construction and never reassigned.
     */
    public ValueBinding(final l_2 property) {
        this.property = property;
    }
}
