package terminallist;

import annotations.meta.NonNullAnnotation;

import ru.pelralin.troika.R;

public enum TerminalCheckMode {
    /**
     * -1 matches a cleared RadioGroup, and the listener maps unmatched ids to NONE.
     */
    NONE(-1),
    MGB_AND_ELEK(R.id.rbMkbAndElek),
    ON_TRANSPORT(R.id.rbTransport);

    @NonNullAnnotation
    public static final TerminalCheckModeCompanion Companion = new TerminalCheckModeCompanion();
    private final int checkId;

    TerminalCheckMode(int checkId) {
        this.checkId = checkId;
    }

    public final int getCheckId() {
        return this.checkId;
    }
}
