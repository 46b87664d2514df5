/*
 * Accepts whatever Character.isDigit accepts, including non-ASCII digits; equality is by type and
 * the hash code is a fixed constant.
 */
package mask;

public class DigitMatcher implements CharMatcher {

    @Override
    public boolean matches(char c) {
        return Character.isDigit(c);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && (o instanceof DigitMatcher);
    }

    @Override
    public int hashCode() {
        return -56329;
    }
}
