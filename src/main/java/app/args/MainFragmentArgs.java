/*
 * Holds the arguments passed to a screen as one serializable value, with equality, hashing and
 * text built from all five fields. The constructor takes every value plus a bit mask whose set
 * bits replace the given values with defaults.
 */
package app.args;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ru.pelralin.troika.core.schemas.models.CardAvailableService;

public final class MainFragmentArgs implements Serializable {
    /**
     * Field initializers run before the constructor body, which then overwrites every non-final
     * field. Changing these public fields afterwards changes the results of equals and hashCode.
     */
    public boolean isOpenJaldaTorDialog = false;
    public final CardAvailableService ticketForRecord;
    public boolean ticketForRecordFromPush = false;
    public boolean showRegionSelector = false;
    public final boolean isCapturedNfcTag;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public MainFragmentArgs(boolean isOpenJaldaTorDialog, CardAvailableService ticketForRecord, boolean ticketForRecordFromPush, boolean showRegionSelector, boolean isCapturedNfcTag, int defaultsMask) {
        // Bit 1 belongs to the first argument, 2 to the second, and so on up to 0x10 for the
        // fifth. For example, mask 0x12 nulls ticketForRecord, clears isCapturedNfcTag and keeps
        // the other three values.
        this.isOpenJaldaTorDialog = (defaultsMask & 1) != 0 ? false : isOpenJaldaTorDialog;
        this.ticketForRecord = (defaultsMask & 2) != 0 ? null : ticketForRecord;
        this.ticketForRecordFromPush = (defaultsMask & 4) != 0 ? false : ticketForRecordFromPush;
        this.showRegionSelector = (defaultsMask & 8) != 0 ? false : showRegionSelector;
        this.isCapturedNfcTag = (defaultsMask & 0x10) != 0 ? false : isCapturedNfcTag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainFragmentArgs)) {
            return false;
        }
        MainFragmentArgs that = (MainFragmentArgs) o;
        if (isOpenJaldaTorDialog != that.isOpenJaldaTorDialog) return false;
        // areEqual treats two nulls as equal and otherwise calls equals on the first value.
        if (!Intrinsics.areEqual(ticketForRecord, that.ticketForRecord)) return false;
        if (ticketForRecordFromPush != that.ticketForRecordFromPush) return false;
        if (showRegionSelector != that.showRegionSelector) return false;
        if (isCapturedNfcTag != that.isCapturedNfcTag) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31. A null ticket with all
        // flags false gives 0, and only isCapturedNfcTag true gives 1.
        int result = isOpenJaldaTorDialog ? 1 : 0;
        result = 31 * result + ((ticketForRecord == null) ? 0 : ticketForRecord.hashCode());
        result = 31 * result + (ticketForRecordFromPush ? 1 : 0);
        result = 31 * result + (showRegionSelector ? 1 : 0);
        result = 31 * result + (isCapturedNfcTag ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MainFragmentArgs(isOpenJaldaTorDialog=" + isOpenJaldaTorDialog + ", ticketForRecord=" + ticketForRecord + ", ticketForRecordFromPush=" + ticketForRecordFromPush + ", showRegionSelector=" + showRegionSelector + ", isCapturedNfcTag=" + isCapturedNfcTag + ")";
    }
}
