/*
 * Variance kinds whose toString gives the keyword to print; INV gives an empty string, so nothing
 * is printed for it.
 */
package delivery.api;

import org.jetbrains.annotations.NotNull;

public enum Variance {
    IN("in"),
    OUT("out"),
    INV("");

    @NotNull
    private final String presentation;

    private Variance(final String s) {
        this.presentation = s;
    }

    @Override
    public final String toString() {
        return this.presentation;
    }
}
