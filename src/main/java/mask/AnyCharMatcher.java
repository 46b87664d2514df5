/*
 * Matcher that accepts every character; all instances are equal to one another and return the same
 * constant hash code.
 */
package mask;

public final class AnyCharMatcher implements CharMatcher {

    @Override
    public boolean matches(char c) {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && (o instanceof AnyCharMatcher);
    }

    @Override
    public int hashCode() {
        return -56328;
    }
}
