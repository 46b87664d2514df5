/*
 * Lookup tables that turn an enum value into a fixed case number. Callers read
 * table[value.ordinal()] and switch on the result, so the case numbers stay the same even if
 * constants are reordered. All three tables are filled once in the static initializer. A slot left
 * unset stays 0, which matches no case.
 */
package sydario;

import ru.pelralin.troika.core.schemas.enums.WriteType;
import ru.pelralin.troika.sdk.features.card.core.enumeration.TariffZone;

/** Maps enum ordinals to the case numbers used by the switches over these enums. */
public abstract class SwitchMappings {

    public static final int[] $SwitchMap$ru$pelralin$troika$core$schemas$enums$WriteType;
    public static final int[] $SwitchMap$ru$pelralin$troika$sdk$features$card$core$enumeration$TariffZone;
    public static final int[] $SwitchMap$sydario$TicketState;

    static {
        // Sized to values().length, so every ordinal indexes in range. Each assignment sits in its
        // own try, so a constant missing at run time throws NoSuchFieldError, is skipped, and
        // leaves its slot 0.
        int[] writeTypes = new int[WriteType.values().length];
        try {
            writeTypes[WriteType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            writeTypes[WriteType.LATER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            writeTypes[WriteType.COMMENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$pelralin$troika$core$schemas$enums$WriteType = writeTypes;
        int[] tariffZones = new int[TariffZone.values().length];
        try {
            tariffZones[TariffZone.A.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            tariffZones[TariffZone.B.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            tariffZones[TariffZone.BOTH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$pelralin$troika$sdk$features$card$core$enumeration$TariffZone = tariffZones;
        // Example: NONE is declared first, so ticketStates[0] = 5, and BUY_TICKET, declared
        // fourth, gives ticketStates[3] = 1.
        int[] ticketStates = new int[TicketState.values().length];
        try {
            ticketStates[TicketState.BUY_TICKET.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ticketStates[TicketState.WRITE_TICKET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ticketStates[TicketState.ACTIVE_TICKET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ticketStates[TicketState.INACTIVE_TICKET.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ticketStates[TicketState.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$sydario$TicketState = ticketStates;
    }
}
