/*
 * Doubly linked list of MaskSlot cells with head, tail and a size counter, which MaskedText edits
 * directly. Each slot's next field points forward and its tail field points back. getSlot returns
 * null for any index outside 0 to size-1. writeToParcel writes the size before the slots.
 */
package text.mask;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.IndexedCreator;

import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.protobuf.a0_2;

import mask.MaskSlot;

public final class SlotList implements Iterable, Parcelable {

    public static final Parcelable.Creator<SlotList> CREATOR = new IndexedCreator(16);

    public MaskSlot head;

    public MaskSlot tail;

    public int size;



    /**
     * Wraps each array element in a new MaskSlot and chains them in order. The array must be
     * non-empty, and list.size must already equal its length, because the one-element case relies
     * on size to set tail.
     */
    public static void linkSlots(final MaskSlot[] array, final SlotList list) {
        MaskSlot head = new MaskSlot(array[0]);
        list.head = head;
        if (list.size == 1) {
            list.tail = head;
        }
        for (int i = 1; i < array.length; i++) {
            final MaskSlot next = new MaskSlot(array[i]);
            head.next = next;
            next.tail = head;
            if (i == array.length - 1) {
                list.tail = next;
            }
            head = next;
        }
    }

    public final boolean isValidIndex(final int index) {
        return index >= 0 && index < this.size;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Walks from whichever end is nearer: with size 10, index 3 takes three steps from head, and
     * index 7 takes two steps back from tail.
     */
    public final MaskSlot getSlot(final int index) {
        if (!isValidIndex(index)) return null;

        MaskSlot maskSlot;
        if (index < this.size >> 1) {
            maskSlot = this.head;
            for (int i = 0; i < index; i++) {
                maskSlot = maskSlot.next;
            }
        } else {
            maskSlot = this.tail;
            for (int i2 = this.size - 1; i2 > index; i2--) {
                maskSlot = maskSlot.tail;
            }
        }
        if (maskSlot != null) return maskSlot;

        throw new IllegalStateException("Slot inside the mask should not be null. But it is.");
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        // Two lists match when they are of the same class and size and their slots are equal
        // pairwise, in order.
        if (other == null || SlotList.class != other.getClass()) return false;

        SlotList slotList = (SlotList) other;
        if (slotList.size != this.size) return false;

        final Iterator it = iterator();
        final Iterator it2 = slotList.iterator();
        while (true) {
            final a0_2 otherIterator = (a0_2) it2;
            if (!otherIterator.hasNext()) return true;

            if (!((MaskSlot) ((a0_2) it).next()).equals((MaskSlot) otherIterator.next())) return false;
        }
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new a0_2(this.head);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {


        // Only the size is written for an empty list; otherwise the slots follow, head to tail, as
        // a typed array.
        parcel.writeInt(this.size);
        if (this.size <= 0) return;

        MaskSlot[] array;
        if (!isEmpty()) {
            array = new MaskSlot[this.size];
            final Iterator it = this.iterator();
            int i = 0;
            while (true) {
                final a0_2 slotIterator = (a0_2) it;
                if (!slotIterator.hasNext()) break;

                array[i] = (MaskSlot) slotIterator.next();
                i++;
            }
        } else {
            array = new MaskSlot[0];
        }
        parcel.writeTypedArray(array, flags);
    }
}
