package delivery.api;

import annotations.meta.s_2;

public enum Variance {
    IN("in"),
    OUT("out"),
    INV("");

    @s_2
    private final String presentation;

    private Variance(final String s) {
        this.presentation = s;
    }

    @Override
    public final String toString() {
        // Returns the keyword used when printing. INV has no keyword.
        return this.presentation;
    }
}
