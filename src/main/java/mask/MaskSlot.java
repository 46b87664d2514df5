/*
 * One position of an input mask, linked to the following position through next; insert, fill,
 * findCharacter, nextEditableIndex and isFilled walk that chain recursively. A slot is fixed when
 * it holds a value and has flag 2. Fixed slots pass input along, while editable slots store
 * inserted characters and push their old value forward. fill pulls later values back, but only
 * those this slot's matchers accept. Flag 4 changes what a null insert returns, and flag 8 makes
 * insert return the same index instead of the next. Slots can be parcelled or Java-serialized, but
 * the next and tail links are not carried.
 */
package mask;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ParcelCreator;

import java.io.Serializable;
import java.util.HashSet;

public final class MaskSlot implements Serializable, Parcelable {

    public static final Parcelable.Creator<MaskSlot> CREATOR = new ParcelCreator(17);

    public final MatcherSet matchers;
    public CharSupplier supplier;

    /**
     * Both links are transient and skipped by writeToParcel, so a restored slot has no neighbours
     * until they are set again.
     */
    public transient MaskSlot next;
    public transient MaskSlot tail;

    public Character value;
    public int flags = 0;

    /**
     * Duplicate codes collapse; the set takes part in equals, hashCode and the parcel.
     */
    public final HashSet<Integer> codes = new HashSet<>();

    public MaskSlot(int flags, Character value, MatcherSet matcherSet) {
        this.flags = flags;
        this.value = value;
        // A null set becomes an empty MatcherSet, which findCharacter treats as rejecting every
        // character.
        this.matchers = matcherSet == null ? new MatcherSet() : matcherSet;
    }

    public MaskSlot(CharMatcher... characterMatchers) {
        this(0, null, toMatcherSet(characterMatchers));
    }

    public MaskSlot(MaskSlot src) {
        // The copy shares the source's MatcherSet object and supplier but gets its own codes set;
        // next and tail start null.
        this(src.flags, src.value, src.matchers);
        this.supplier = src.supplier;
        this.codes.addAll(src.codes);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * A fixed slot followed by nothing or by an editable slot returns editableIndex + 1. A fixed
     * slot followed by a fixed one recurses with the index raised by one, and an editable slot
     * returns -1. Example: two fixed slots then an editable one, called on the first with 0,
     * returns 2.
     */
    public int nextEditableIndex(int editableIndex) {
        if (this.isFixed() && (this.next == null || !this.next.isFixed())) {
            return editableIndex + 1;
        } else if (this.isFixed() && this.next.isFixed()) {
            return next.nextEditableIndex(editableIndex + 1);
        }
        return -1;
    }

    /**
     * An editable slot takes the next acceptable value found from next onward, which shifts later
     * values back by one; a fixed slot hands the work to tail, not next. Example: with three digit
     * slots holding empty, '3' and '4', fill on the first leaves '3', '4' and empty.
     */
    public void fill() {
        if (!isFixed()) {
            this.value = findCharacter(next);
        } else if (tail != null) {
            this.tail.fill();
        }
    }

    public void addCodes(Integer... extraCodes) {
        for (Integer code : extraCodes) {
            if (code != null) {
                codes.add(code);
            }
        }
    }

    /**
     * Skips fixed slots along next. At the first editable slot, that slot's value is tested
     * against this slot's matchers, and a rejected value returns null without changing that slot.
     * An accepted or null value is returned after that slot refills itself from its own
     * successors. A fixed slot with no next yields null.
     */
    public Character findCharacter(MaskSlot slot) {
        Character character = null;
        if (slot == null) {
            return null;
        }
        if (!slot.isFixed()) {
            character = slot.value;
            if (character != null && this.matchers != null && !this.matchers.matches(character)) {
                return null;
            }
            slot.fill();
        } else if (slot.next != null) {
            character = findCharacter(slot.next);
        }
        return character;
    }

    /**
     * True when this slot or a later slot along next holds a value while not fixed; fixed and
     * empty slots are passed over.
     */
    public boolean isFilled() {
        if (value != null && !isFixed()) {
            return true;
        } else if (next != null) {
            return next.isFilled();
        } else {
            return false;
        }
    }

    /**
     * All bits of flag must be set, so hasFlag(3) needs both 1 and 2, and hasFlag(0) is always
     * true.
     */
    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    public boolean isFixed() {
        return value != null && hasFlag(2);
    }

    /**
     * supplier, next and tail are left out, so slots in different chains can be equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MaskSlot.class != o.getClass()) return false;

        MaskSlot slot = (MaskSlot) o;

        if (flags != slot.flags) return false;
        if (value != null ? !value.equals(slot.value) : slot.value != null) return false;
        if (codes != null ? !codes.equals(slot.codes) : slot.codes != null) return false;
        return matchers != null ? matchers.equals(slot.matchers) : slot.matchers == null;
    }

    @Override public int hashCode() {
        int result = flags;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (codes != null ? codes.hashCode() : 0);
        result = 31 * result + (matchers != null ? matchers.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "Slot{" + "value=" + value + '}';
    }

    /**
     * Returns the cursor position after the insert. A supplier overrides the given character. A
     * null character refills the slot from its successors and returns 1 with flag 4 set, else 0. A
     * fixed slot already holding the same character just advances, unless it is writable: flag 2
     * set, flag 1 clear, and the call came from a previous slot.
     */
    public int insert(int index, Character character, boolean followedByInsert) {
        if (supplier != null) {
            character = supplier.nextChar();
        }
        if (character == null) {
            fill();
            return hasFlag(4) ? 1 : 0;
        }
        boolean writable = followedByInsert && hasFlag(2) && !hasFlag(1);
        if (!isFixed() || writable || !value.equals(character)) {
            boolean consumed = true;
            int offset = 0;
            // Slots with flag 2 do not keep the character. They pass it to next at index + 1 and
            // return next's result, or 0 when there is no next. Example: a literal '(' with flags
            // 3 given '1' at index 4 returns next.insert(5, '1', true).
            if (hasFlag(2) || writable) {
                consumed = false;
                if (next != null) {
                    offset = next.insert(index + 1, character, true);
                }
            }
            // push the previous value on to the following slots
            if (value != null && (flags & 3) == 0) {
                if (next != null) {
                    next.insert(0, value, true);
                }
            }
            // Example: an editable slot holding '5' given '7' at index 2 sends '5' to next at
            // index 0, stores '7' and returns 3, or 2 with flag 8.
            if (consumed) {
                value = character;
                return hasFlag(8) ? index : index + 1;
            } else {
                return offset;
            }
        }
        return hasFlag(8) ? index : index + 1;
    }

    /**
     * Field order here must match the Parcel constructor: flags, the three Serializable values,
     * then the code count and each code. The parameter flags is the parcel's flag, not this.flags.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.flags);

        out.writeSerializable(value);
        out.writeSerializable(matchers);
        out.writeSerializable(supplier);

        out.writeInt(codes.size());
        for (Integer code : this.codes) {
            out.writeInt(code);
        }
    }

    public MaskSlot(Parcel in) {
        this.flags = in.readInt();

        this.value = (Character) in.readSerializable();
        // Unlike the other constructors, a null matcher set read here stays null, which
        // findCharacter and equals allow for.
        this.matchers = (MatcherSet) in.readSerializable();
        this.supplier = (CharSupplier) in.readSerializable();

        int numCodes = in.readInt();
        for (int i = 0; i < numCodes; i++) {
            this.codes.add(in.readInt());
        }
    }

    /**
     * Flattens one level. Duplicates collapse through each matcher's equals, so two DigitMatchers
     * end up as one element.
     */
    private static MatcherSet toMatcherSet(CharMatcher... characterMatchers) {
        MatcherSet matcherSet = new MatcherSet(characterMatchers.length);

        for (CharMatcher matcher : characterMatchers) {
            if (matcher instanceof MatcherSet) {
                matcherSet.addAll((MatcherSet) matcher);
            } else {
                matcherSet.add(matcher);
            }
        }
        return matcherSet;
    }
}
