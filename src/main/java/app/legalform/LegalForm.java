/*
 * Immutable serializable UI model for a legal-form option: an id, a name and a selection flag,
 * with value-based equals, hashCode and toString. copy$default builds a new instance and takes
 * fields from a source instance according to a bitmask.
 */
package app.legalform;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LegalForm implements Serializable {

    public final String legalFormId;

    public final String legalFormName;

    public final boolean selected;

    public LegalForm(String id, String name, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.legalFormId = id;
        this.legalFormName = name;
        this.selected = isSelected;
    }

    /**
     * Bit 1 selects id, bit 2 name and bit 4 the selection flag. A clear bit leaves id or name
     * null, or keeps the isSelected argument. For example, mask 3 keeps the id and name but uses
     * the given isSelected, while mask 1 leaves name null and checkNotNullParameter throws.
     */
    public static LegalForm copy$default(LegalForm legalForm, boolean isSelected, int mask) {
        // each set bit in mask takes that field from the source instance
        String name = null;
        String id;
        if ((mask & 1) != 0) {
            id = legalForm.legalFormId;
        } else {
            id = null;
        }
        if ((mask & 2) != 0) {
            name = legalForm.legalFormName;
        }
        if ((mask & 4) != 0) {
            isSelected = legalForm.selected;
        }
        // getClass() throws NullPointerException for a null legalForm. This matters only when no
        // mask bit has already dereferenced it.
        legalForm.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        return new LegalForm(id, name, isSelected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalForm)) {
            return false;
        }
        LegalForm legalForm = (LegalForm) obj;
        if (!Intrinsics.areEqual(this.legalFormId, legalForm.legalFormId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legalFormName, legalForm.legalFormName)) {
            return false;
        }
        return this.selected == legalForm.selected;
    }

    @Override
    public final int hashCode() {
        // This uses the same 31-multiplier scheme as equals' field order. The flag adds 1 or 0
        // after the last multiply, with no further factor.
        int hash = (this.legalFormId.hashCode() * 31 + this.legalFormName.hashCode()) * 31;
        int selected = this.selected ? 1 : 0;
        return hash + (selected != 0 ? 1 : selected);
    }

    @Override
    public final String toString() {
        return "LegalForm(id=" + this.legalFormId + ", name=" + this.legalFormName + ", isSelected=" + this.selected + ')';
    }
}
