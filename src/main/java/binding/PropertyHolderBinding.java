package binding;

import kotlin.reflect.d0_2;

public final class PropertyHolderBinding implements Binding {
    /**
     * This public field is mutable and stays null until assigned.
     */
    public d0_2 property;
}
