/*
 * Digit matcher widened to also accept the characters listed in WILDCARDS; any other character is
 * rejected.
 */
package mask;

import java.util.Arrays;

public final class WildcardMatcher extends DigitMatcher {

    public static final char[] WILDCARDS = new char[]{'X','x','*'};

    @Override public boolean matches(char c) {
        if (Character.isDigit(c)) {
            return true;
        } else {
            boolean badChar = true;
            for (char wildcard : WILDCARDS) {
                if (wildcard == c) {
                    badChar = false;
                    break;
                }
            }
            return !badChar;
        }
    }

    /**
     * WILDCARDS is static, so both sides read the same array and any two instances are equal; only
     * the exact WildcardMatcher class compares equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || WildcardMatcher.class != o.getClass()) return false;
        WildcardMatcher that = (WildcardMatcher) o;
        return Arrays.equals(WILDCARDS, that.WILDCARDS);
    }

    @Override public int hashCode() {
        return Arrays.hashCode(WILDCARDS);
    }
}
