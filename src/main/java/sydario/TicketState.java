/*
 * Five ticket states; their declaration order sets the ordinals that SwitchMappings remaps to
 * fixed case numbers.
 */
package sydario;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketState {
    NONE,
    ACTIVE_TICKET,
    INACTIVE_TICKET,
    BUY_TICKET,
    WRITE_TICKET;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
