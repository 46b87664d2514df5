/*
 * Holds the title, rows and click callback for a list selector dialog, and can be serialized so it
 * can be passed along as one value. Equality, hashing and the string form all cover the three
 * fields. Because the callback is transient, only the title and rows survive serialization.
 */
package app.listselector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListSelectorDialogData implements Serializable {
    public final String title;
    public final List<SelectorItem> items;
    /**
     * Transient, so this is null after deserialization; hashCode counts null as 0 and equals then
     * only matches another object with a null callback.
     */
    public final transient Function1 onItemClickListener;

    /**
     * Stores the given list by reference, so later changes to that list show through items.
     */
    public ListSelectorDialogData(final String title, final ArrayList arrayList, final Function1 onItemClickListener) {
        this.title = title;
        this.items = arrayList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListSelectorDialogData)) {
            return false;
        }
        final ListSelectorDialogData listSelectorDialogData = (ListSelectorDialogData) other;
        return Intrinsics.areEqual(this.title, listSelectorDialogData.title) && Intrinsics.areEqual(this.items, listSelectorDialogData.items) && Intrinsics.areEqual(this.onItemClickListener, listSelectorDialogData.onItemClickListener);
    }

    @Override
    public final int hashCode() {
        // The fields are chained with multiplier 31 as ((title*31 + items)*31) + callback, with a
        // null callback adding 0. Title and items must be non-null here.
        return (this.onItemClickListener == null ? 0 : this.onItemClickListener.hashCode()) + (this.title.hashCode() * 31 + this.items.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ListSelectorDialogData(title=" + this.title + ", items=" + this.items + ", onItemClickListener=" + this.onItemClickListener + ")";
    }
}
