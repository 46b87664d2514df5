/*
 * Display modes for the terminal list, each tied to a radio button id. NONE carries -1, the id
 * that RadioGroup reports when nothing is checked.
 */
package terminallist;

import ru.pelralin.troika.R;

public enum TerminalDisplayMode {
    NONE(-1),
    MAP(R.id.rbMapDisplayMode),
    LIST(R.id.rbListDisplayMode),
    METRO(R.id.rbMetroDisplayMode);

    private final int identifier;

    TerminalDisplayMode(int identifier) {
        this.identifier = identifier;
    }

    public final int getIdentifier() {
        return this.identifier;
    }
}
