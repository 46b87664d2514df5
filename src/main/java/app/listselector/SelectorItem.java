/*
 * Describes one row of a selector list: a required id and title, a selected flag and an optional
 * image resource. Equality and hashing use all four fields, so two rows that differ only in
 * selection are unequal.
 */
package app.listselector;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorItem implements Serializable {
    public final String id;
    public final String title;
    public final boolean isSelected;
    public final Integer imageRes;

    public SelectorItem(final String id, final String title, final boolean selected, final Integer imageRes) {
        // Rejecting a null id or title here lets hashCode and toString use both without further
        // null checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.isSelected = selected;
        this.imageRes = imageRes;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectorItem)) {
            return false;
        }
        final SelectorItem selectorItem = (SelectorItem) other;
        return Intrinsics.areEqual(this.id, selectorItem.id) && Intrinsics.areEqual(this.title, selectorItem.title) && this.isSelected == selectorItem.isSelected && Intrinsics.areEqual(this.imageRes, selectorItem.imageRes);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31. For example, id hash 1, title hash 2 and
        // selected true give 1*31+2 = 33, then 33*31+1 = 1024, then 1024*31 = 31744, and the image
        // hash is added to that (0 when null).
        int num = ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + (this.isSelected ? 1 : 0)) * 31;
        final Integer imageRes = this.imageRes;
        return num + ((imageRes == null) ? 0 : imageRes.hashCode());
    }

    @Override
    public final String toString() {
        return "SelectorItem(id=" + this.id + ", title=" + this.title + ", isSelected=" + this.isSelected + ", imageRes=" + this.imageRes + ")";
    }
}
