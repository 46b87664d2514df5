/*
 * Immutable value for one help entry: an id, a title, an expanded flag and the content blocks
 * shown when expanded. copy$default rebuilds an item under a bit mask, while equals, hashCode and
 * toString all cover every field.
 */
package editor.blocks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HelpItem {
    public final int itemId;
    public final String title;
    public final boolean isExpanded;
    public final List expandedContentBlocks;

    public HelpItem(int itemId, final String title, boolean isExpanded, final List expandedContentBlocks) {
        this.itemId = itemId;
        this.title = title;
        this.isExpanded = isExpanded;
        this.expandedContentBlocks = expandedContentBlocks;
    }

    /**
     * Each set mask bit keeps one field from helpItem: 1 the id, 2 the title, 4 the expanded flag,
     * 8 the list. A clear bit gives id 0, a null title or list, or the isExpanded argument. The
     * null checks below then fail unless bits 2 and 8 are set, so toggling expansion takes mask 11
     * (1+2+8) plus the new flag.
     */
    public static HelpItem copy$default(HelpItem helpItem, boolean isExpanded, int mask) {
        int newItemId = (mask & 1) != 0 ? helpItem.itemId : 0;
        List list = null;
        String title;
        if ((mask & 2) != 0) {
            title = helpItem.title;
        } else {
            title = null;
        }
        if ((mask & 4) != 0) {
            isExpanded = helpItem.isExpanded;
        }
        if ((mask & 8) != 0) {
            list = helpItem.expandedContentBlocks;
        }
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "expandedContentBlocks");
        return new HelpItem(newItemId, title, isExpanded, list);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpItem)) {
            return false;
        }
        final HelpItem q1 = (HelpItem) other;
        int itemId = q1.itemId;
        if (this.itemId != itemId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, q1.title)) {
            return false;
        }
        if (this.isExpanded != q1.isExpanded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expandedContentBlocks, q1.expandedContentBlocks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // This is a 31-multiplier mix, so title and list must be non-null. For example, id 2,
        // title hash h, expanded true and list hash L give ((62 + h) * 31 + 1) * 31 + L.
        int m2 = this.itemId * 31;
        int m3 = (m2 + this.title.hashCode()) * 31;
        int m4 = this.isExpanded ? 1 : 0;
        int m5 = (m3 + (m4 != 0 ? 1 : m4)) * 31;
        return this.expandedContentBlocks.hashCode() + m5;
    }

    @Override
    public final String toString() {
        return "HelpItem(id=" + this.itemId + ", title=" + this.title + ", isExpanded=" + this.isExpanded + ", expandedContentBlocks=" + this.expandedContentBlocks + ")";
    }
}
