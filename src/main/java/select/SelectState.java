/*
 * Holds distinct MarkerSymbol instances that act as sentinel states and placeholders for
 * selection; each carries its own name, and all share the same two numeric arguments.
 */
package select;

import parcel.MarkerSymbol;

public abstract class SelectState {
    public static final MarkerSymbol STATE_REG = new MarkerSymbol("STATE_REG", 4, 0);
    public static final MarkerSymbol STATE_COMPLETED = new MarkerSymbol("STATE_COMPLETED", 4, 0);
    public static final MarkerSymbol STATE_CANCELLED = new MarkerSymbol("STATE_CANCELLED", 4, 0);
    public static final MarkerSymbol NO_RESULT = new MarkerSymbol("NO_RESULT", 4, 0);
    public static final MarkerSymbol PARAM_CLAUSE_0 = new MarkerSymbol("PARAM_CLAUSE_0", 4, 0);
}
