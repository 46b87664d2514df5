/*
 * Check modes for the terminal list, each tied to a radio button id. NONE carries -1, the id that
 * RadioGroup reports when its selection is cleared.
 */
package terminallist;

import ru.pelralin.troika.R;

public enum TerminalCheckMode {
    NONE(-1),
    MGB_AND_ELEK(R.id.rbMkbAndElek),
    ON_TRANSPORT(R.id.rbTransport);

    private final int checkId;

    TerminalCheckMode(int checkId) {
        this.checkId = checkId;
    }

    public final int getCheckId() {
        return this.checkId;
    }
}
