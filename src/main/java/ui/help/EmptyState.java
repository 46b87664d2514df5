/*
 * Represents the help-questions state with nothing to show as one shared instance; any two
 * EmptyState objects are equal and share one constant hash code.
 */
package ui.help;

public final class EmptyState extends HelpQuestionsState {
    public static final EmptyState instance = new EmptyState();

    @Override
    public final String toString() {
        return "Empty";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1339909626;
    }
}
