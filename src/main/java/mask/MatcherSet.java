/*
 * A set of matchers that is itself a matcher: a character matches when any member accepts it, and
 * the loop stops at the first hit. An empty set rejects everything, and membership follows each
 * matcher's equals and hashCode.
 */
package mask;

import java.util.HashSet;

public final class MatcherSet extends HashSet<CharMatcher> implements CharMatcher {

    public MatcherSet() {
        super();
    }

    public MatcherSet(int size) {
        super(size);
    }

    @Override
    public boolean matches(char c) {
        boolean matches = false;

        for (CharMatcher matcher : this) {
            matches |= matcher.matches(c);
            if (matches) {
                break;
            }
        }

        return matches;
    }
}
