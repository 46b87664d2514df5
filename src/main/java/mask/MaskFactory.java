/*
 * Static helpers build single mask slots. digitSlot gives an editable slot whose matcher set holds
 * one DigitMatcher, and literalSlot gives a slot holding one character with flag bits 1 and 2 set.
 * wildcardSlot builds a matcher set holding a WildcardMatcher but creates no slot. The static
 * initializer runs once, on first use of the class, and calls these helpers in turn to lay out
 * literals, digit groups and wildcard groups. The slots it creates are never linked through next
 * or tail, so no chain or other state remains in the class afterwards.
 */
package mask;

import java.util.AbstractCollection;
import java.util.HashSet;

public abstract class MaskFactory {

    // Slots are built only for their side effects; the results are not kept.
    static {
        CharMatcher[] anyMatchers = {new AnyCharMatcher()};
        AbstractCollection collection = new MatcherSet(1);
        CharMatcher anyMatcher = anyMatchers[0];
        // Same flattening as MaskSlot.toMatcherSet: a MatcherSet has its members copied in and any
        // other matcher is added whole, so here the one AnyCharMatcher becomes a single element.
        if (anyMatcher instanceof MatcherSet) {
            collection.addAll((MatcherSet) anyMatcher);
        } else {
            collection.add(anyMatcher);
        }
        new HashSet<>();
        literalSlot('+');
        literalSlot('7');
        // Separator literals are tagged with the same code; the leading '+' and '7' literals and
        // the space before the ten-digit run get none.
        literalSlot(' ').addCodes(14779);
        literalSlot('(').addCodes(14779);
        digitSlot();
        digitSlot();
        digitSlot();
        literalSlot(')').addCodes(14779);
        literalSlot(' ').addCodes(14779);
        digitSlot();
        digitSlot();
        digitSlot();
        literalSlot('-').addCodes(14779);
        digitSlot();
        digitSlot();
        literalSlot('-').addCodes(14779);
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        literalSlot(' ');
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        literalSlot(' ').addCodes(14779);
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        literalSlot(' ').addCodes(14779);
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        literalSlot(' ').addCodes(14779);
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        literalSlot(' ').addCodes(14779);
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        digitSlot();
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        literalSlot(' ').addCodes(14779);
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        literalSlot(' ').addCodes(14779);
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        literalSlot(' ').addCodes(14779);
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        digitSlot();
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        literalSlot(' ').addCodes(14779);
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
        wildcardSlot();
    }

    public static MaskSlot digitSlot() {
        // Flags 0 and a null value, so the slot is not fixed and insert stores characters in it.
        return new MaskSlot(new DigitMatcher());
    }

    public static MaskSlot literalSlot(char c) {
        // Flags 3 sets bits 1 and 2. With a non-null value, bit 2 makes isFixed true, bit 1 keeps
        // insert from treating the slot as writable, and (flags & 3) != 0 stops insert from
        // pushing an old value onward. The null matcher set becomes an empty MatcherSet, which
        // matches no character.
        return new MaskSlot(3, Character.valueOf(c), null);
    }

    /**
     * Fills a MatcherSet sized for one matcher through the same flattening loop as
     * MaskSlot.toMatcherSet.
     */
    public static void wildcardSlot() {
        CharMatcher[] wildcardMatchers = new CharMatcher[1];
        wildcardMatchers[0] = new WildcardMatcher();
        AbstractCollection collection = new MatcherSet(wildcardMatchers.length);
        for (CharMatcher matcher : wildcardMatchers) {
            if (matcher instanceof MatcherSet) {
                collection.addAll((MatcherSet) matcher);
            } else {
                collection.add(matcher);
            }
        }
        new HashSet<>();
    }
}
