/*
 * Marks a collection of mask slots that can be iterated and written to a Parcel.
 */
package text.mask;

import android.os.Parcelable;

import mask.MaskSlot;

public interface SlotSequence extends Iterable<MaskSlot>, Parcelable {}
