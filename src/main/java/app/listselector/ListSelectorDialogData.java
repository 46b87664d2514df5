package app.listselector;

import i3.b0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import v7.l_2;

public final class ListSelectorDialogData implements Serializable {
    public final String title;
    public final List<SelectorItem> items;
    /**
     * This field is transient, so Java serialization skips it and a deserialized copy holds null
     * here.
     */
    public final transient l_2 onItemClickListener;

    public ListSelectorDialogData(final String title, final ArrayList arrayList, final l_2 onItemClickListener) {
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
        // The listener takes part in equality, so equal title and items with different listeners
        // are unequal.
        return b0_2.a(this.title, listSelectorDialogData.title) && b0_2.a(this.items, listSelectorDialogData.items) && b0_2.a(this.onItemClickListener, listSelectorDialogData.onItemClickListener);
    }

    @Override
    public final int hashCode() {
        // The hash uses multiplier 31 over the same three fields that equals compares: title, then
        // items, then listener.
        return this.onItemClickListener.hashCode() + androidx.compose.ui.focus.b_2.e(this.items, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ListSelectorDialogData(title=" + this.title + ", items=" + this.items + ", onItemClickListener=" + this.onItemClickListener + ")";
    }
}
