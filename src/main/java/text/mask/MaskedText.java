/*
 * Holds text laid out over a mask, stored as a SlotList chain of MaskSlot cells, some fixed and
 * some editable. insertText places typed characters into matching slots and returns the new
 * cursor. removeRange clears slots backwards from a cursor, and toString renders the current text.
 * When the mask is not fixed, a slot tagged -149635 is appended once the last slot fills, and
 * trimTail drops surplus empty ones. The flags steer all of this and are parcelled together with
 * the slots.
 */
package text.mask;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.IndexedCreator;

import java.util.ArrayDeque;
import java.util.Iterator;

import mask.CharSupplier;
import mask.MaskSlot;
import mask.MatcherSet;

public final class MaskedText implements SlotSequence {

    public static final Parcelable.Creator<MaskedText> CREATOR = new IndexedCreator(15);

    /**
     * Character that toString writes for an empty slot it renders; '_' is used when this is null.
     */
    public Character placeholder;

    /**
     * When true, insertPlaceholders and trimTail return at once, so the slot count never changes.
     */
    public boolean fixed;

    /**
     * Lets insertText jump over editable slots to reach a matching one, and makes toString render
     * empty slots.
     */
    public boolean lazy;

    /**
     * When set, insertText first checks that there is room and returns the position unchanged if
     * there is none.
     */
    public boolean hasPlaceholder;

    /**
     * When set, removeRange leaves completed false.
     */
    public boolean locked;

    /**
     * Recomputed by insertText and removeRange; toString reads it to decide whether an unfilled
     * slot ends the output.
     */
    public boolean completed;

    public SlotList slots;

    /**
     * size is set before linkSlots because that method reads it for the one-slot case. The
     * empty-array skip also matters, since linkSlots reads array[0]. A one-slot mask that is not
     * fixed gets a placeholder slot straight away.
     */
    public MaskedText(final MaskSlot[] slots, final boolean fixed) {
        this.completed = true;
        this.fixed = fixed;

        final SlotList slotList = new SlotList();
        if ((slotList.size = slots.length) != 0) {
            SlotList.linkSlots(slots, slotList);
        }
        this.slots = slotList;
        if (slotList.size == 1 && !fixed) {
            insertPlaceholders();
        }
    }



    /**
     * Because count starts at 1, each call appends exactly one slot. Its position equals size, so
     * getSlot returns null and the old tail becomes the predecessor. The new slot receives null
     * through insert and is tagged -149635, the mark that insertText and trimTail test for.
     */
    public final void insertPlaceholders() {
        if (!this.fixed) {
            int count = 1;
            while (true) {
                int remaining = count - 1;
                if (count <= 0) {
                    return;
                }
                final SlotList slots = this.slots;
                final int position = slots.size;
                if (position < 0) {
                    throw new IndexOutOfBoundsException("New slot position should be inside the slots list. Or on the tail (position = size)");
                }
                // The new slot is a copy of the current last slot, appended after it
                final MaskSlot newSlot = new MaskSlot(slots.tail);
                final MaskSlot next = slots.getSlot(position);
                final MaskSlot prev;
                if (next == null) {
                    prev = slots.tail;
                } else {
                    prev = next.tail;
                }
                newSlot.next = next;
                newSlot.tail = prev;
                if (next != null) {
                    next.tail = newSlot;
                }
                if (prev != null) {
                    prev.next = newSlot;
                }
                if (position == 0) {
                    slots.head = newSlot;
                } else if (position == slots.size) {
                    slots.tail = newSlot;
                }
                slots.size++;
                newSlot.insert(0, null, false);
                newSlot.addCodes(-149635);
                count = remaining;
            }
        }
    }

    /**
     * Walks from the last slot back to the first through the tail links, passing null to each
     * slot's insert; trimTail then removes surplus placeholder slots.
     */
    public final void clear() {
        if (!this.slots.isEmpty()) {
            MaskSlot maskSlot = this.slots.tail;
            while (maskSlot != null) {
                maskSlot.insert(0, null, false);
                maskSlot = maskSlot.tail;
            }
        }
        trimTail();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Counts slots that hold a value, from index 0 up to the first empty one: values 1, 2, empty,
     * 4 give 2, and an empty list gives 0.
     */
    public final int getFilledLength() {
        Object obj = this.slots.getSlot(0);
        int i = 0;
        while (obj != null && ((MaskSlot) obj).value != null) {
            obj = ((MaskSlot) obj).next;
            i++;
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return this.slots.iterator();
    }

    /**
     * An empty mask, an invalid position or empty text returns position unchanged.
     */
    public final int insertText(final int position, final CharSequence charSequence) {
        if (this.slots.isEmpty() || !this.slots.isValidIndex(position) || charSequence == null || charSequence.length() == 0) {
            return position;
        }
        this.completed = true;
        int cursor = position;
        MaskSlot slot = this.slots.getSlot(cursor);
        if (this.hasPlaceholder) {
            if (slot == null) {
                throw new IllegalArgumentException("first slot is null");
            }
            // Go on only if an empty editable slot that is not a placeholder lies ahead
            boolean hasFreeSlot = false;
            MaskSlot freeCandidate = slot;
            do {
                if (!freeCandidate.codes.contains(-149635) && !freeCandidate.isFixed() && freeCandidate.value == null) {
                    hasFreeSlot = true;
                    break;
                }
                freeCandidate = freeCandidate.next;
            } while (freeCandidate != null);
            if (!hasFreeSlot) {
                return cursor;
            }
        }
        // Characters are pushed last to first so that pop yields them in their original order: for
        // "ab", 'a' comes out first.
        final ArrayDeque deque = new ArrayDeque(charSequence.length());
        for (int index = charSequence.length() - 1; index >= 0; index--) {
            deque.push(Character.valueOf(charSequence.charAt(index)));
        }
        while (!deque.isEmpty()) {
            final Character ch = (Character) deque.pop();
            // Scans forward for the first slot that accepts the character: a fixed slot holding
            // it, or an editable slot with no matchers or whose matchers allow it. offset counts
            // the slots passed over.
            MaskSlot match = slot;
            boolean skippedEditable = false;
            int offset = 0;
            while (match != null) {
                final CharSupplier supplier = match.supplier;
                Character ch2 = ch;
                // A supplier's char replaces ch only for matching; the original ch is what gets
                // inserted.
                if (supplier != null) {
                    ch2 = Character.valueOf(supplier.nextChar());
                }
                if (match.isFixed()) {
                    if (match.value.equals(ch2)) {
                        break;
                    }
                } else {
                    final MatcherSet matchers = match.matchers;
                    if (matchers == null || matchers.matches(ch2.charValue())) {
                        break;
                    }
                }
                if (!skippedEditable && !match.isFixed()) {
                    skippedEditable = true;
                }
                match = match.next;
                offset++;
            }
            // Unless lazy is set, a character that would have to skip an editable slot is dropped,
            // and the cursor stays where it is.
            if (!this.lazy && skippedEditable) {
                continue;
            }
            // If no slot matched, the cursor moves to the end, getSlot returns null and the
            // character is discarded.
            cursor += offset;
            final MaskSlot target = this.slots.getSlot(cursor);
            if (target != null) {
                cursor = target.insert(0, ch, offset > 0) + cursor;
                slot = this.slots.getSlot(cursor);
                if (!this.fixed) {
                    // When the last slot already holds a value, one more placeholder slot is
                    // appended so that typing can continue.
                    MaskSlot maskSlot = this.slots.tail;
                    int emptyCount = 0;
                    while (maskSlot != null) {
                        if (!(maskSlot.value == null)) {
                            break;
                        }
                        maskSlot = maskSlot.tail;
                        emptyCount++;
                    }
                    if (emptyCount < 1) {
                        insertPlaceholders();
                    }
                }
            }
        }
        final int nextEditableIndex = slot != null ? slot.nextEditableIndex(0) : 0;
        if (nextEditableIndex > 0) {
            cursor += nextEditableIndex;
        }
        final MaskSlot cursorSlot = this.slots.getSlot(cursor);
        // completed is false only when the cursor ends on a slot that reports isFilled.
        this.completed = !(cursorSlot != null && cursorSlot.isFilled());
        return cursor;
    }

    /**
     * Fixed slots are cleared only when removeFixed is set and count is 1. Example: with position
     * 5, count 2 and editable slots whose insert returns 0, indexes 5 and 4 are cleared and the
     * result is 4.
     */
    public final int removeRange(final int position, final int count, final boolean removeFixed) {
        int cursor = position;
        for (int removed = 0; removed < count; removed++) {
            if (this.slots.isValidIndex(cursor)) {
                MaskSlot slot = this.slots.getSlot(cursor);
                if (slot != null) {
                    if ((!slot.isFixed() || (removeFixed && count == 1))) {
                        cursor += slot.insert(0, null, false);
                    }
                }
            }
            cursor--;
        }
        int result = cursor + 1;
        trimTail();
        // Step back over the fixed slots that precede the cursor
        int start = result;
        int before;
        while (true) {
            before = start - 1;
            final MaskSlot slot = this.slots.getSlot(before);
            if (slot == null || !slot.isFixed() || before <= 0) {
                break;
            }
            start = before;
        }
        this.completed = before <= 0 && !this.locked;
        // Example: slots 0 and 1 editable, slot 2 fixed, result 3. The walk stops with before at 1
        // and start at 2, giving 2, or 1 when position is a fixed slot and count is 1.
        if (before > 0) {
            if (this.slots.isValidIndex(position) && this.slots.getSlot(position).isFixed() && count == 1) {
                result = before;
            } else {
                result = start;
            }
        }
        // Any result outside the range 0 to size collapses to 0.
        return result >= 0 && result <= this.slots.size ? result : 0;
    }

    /**
     * Each pass unlinks the last slot, found by identity through the iterator, then steps both
     * references one slot back. For example, a filled slot followed by three empty tagged slots
     * ends with one empty tagged slot.
     */
    public final void trimTail() {
        if (!this.fixed) {
            final SlotList slots = this.slots;
            if (!slots.isEmpty()) {
                MaskSlot last = slots.tail;
                MaskSlot beforeLast = last.tail;
                // Drop trailing placeholder slots while the last two of them are both empty
                while (last.codes.contains(-149635) && beforeLast.codes.contains(-149635)
                        && last.value == null && beforeLast.value == null) {
                    final int lastIndex = slots.size - 1;
                    if (!slots.isValidIndex(lastIndex)) {
                        throw new IndexOutOfBoundsException("Slot position should be inside the slots list");
                    }
                    final MaskSlot removed = slots.getSlot(lastIndex);
                    if (removed != null) {
                        final Iterator iterator = slots.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next() == removed) {
                                final MaskSlot prev = removed.tail;
                                final MaskSlot next = removed.next;
                                if (prev != null) {
                                    prev.next = next;
                                } else {
                                    slots.head = next;
                                }
                                if (next != null) {
                                    next.tail = prev;
                                } else {
                                    slots.tail = prev;
                                }
                                slots.size--;
                                break;
                            }
                        }
                    }
                    final MaskSlot earlier = beforeLast.tail;
                    last = beforeLast;
                    beforeLast = earlier;
                }
            }
        }
    }

    /**
     * An unfilled slot ends the output unless lazy is set, or completed is true and the next
     * editable index from that slot is in range. A null value is written as the placeholder when
     * lazy is set or the slot reports isFilled; otherwise the output stops there.
     */
    @Override
    public final String toString() {
        if (!this.slots.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            MaskSlot maskSlot = this.slots.head;
            int i = 0;
            while (maskSlot != null) {
                Character value = maskSlot.value;
                final boolean isFilled = maskSlot.isFilled();
                final boolean lazy = this.lazy;
                if (!isFilled && !lazy && (!this.completed || !this.slots.isValidIndex((maskSlot.nextEditableIndex(0) - 1) + i))) {
                    break;
                }
                if ((value == null) && (lazy || isFilled)) {
                    char c = '_';
                    Character character = this.placeholder;
                    if (character != null) {
                        c = character.charValue();
                    }
                    value = Character.valueOf(c);
                } else if (value == null) {
                    break;
                }
                sb.append(value);
                maskSlot = maskSlot.next;
                i++;
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Writes the flags as 1/0 bytes and placeholder as Serializable, then the slots; a reader must
     * take them back in this exact order.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeByte(this.fixed ? (byte) 1 : 0);
        parcel.writeSerializable(this.placeholder);
        parcel.writeByte(this.lazy ? (byte) 1 : 0);
        parcel.writeByte(this.hasPlaceholder ? (byte) 1 : 0);
        parcel.writeByte(this.locked ? (byte) 1 : 0);
        parcel.writeByte(this.completed ? (byte) 1 : 0);
        parcel.writeParcelable(this.slots, i);
    }

    /**
     * Leaves slots null and every flag false; slots must be assigned before the text methods are
     * used.
     */
    public MaskedText() {
    }
}
