/*
 * Builds, once at class load, two int tables indexed by enum ordinal that turn BalanceType and
 * TransportType constants into small case numbers for switch statements.
 */
package app.tickets;

import ru.pelralin.troika.core.schemas.enums.BalanceType;
import ru.pelralin.troika.sdk.features.card.core.enumeration.TransportType;

// Ordinal-to-case tables for switches over BalanceType and TransportType.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$ru$pelralin$troika$core$schemas$enums$BalanceType;
    public static final int[] $SwitchMap$ru$pelralin$troika$sdk$features$card$core$enumeration$TransportType;

    static {
        // Sized by values().length, so any constant not assigned below keeps 0, which no case
        // matches.
        int[] iArr = new int[BalanceType.values().length];
        // Each store is wrapped so that a constant missing from the runtime enum raises
        // NoSuchFieldError, which is swallowed, leaving the rest of the table filled.
        try {
            iArr[BalanceType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BalanceType.CURRENCY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[BalanceType.RIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$ru$pelralin$troika$core$schemas$enums$BalanceType = iArr;
        // RecordedTicketAdapter switches on these numbers: for example, TRAIN's ordinal slot holds
        // 5, which selects the train icon.
        int[] iArr2 = new int[TransportType.values().length];
        try {
            iArr2[TransportType.METRO.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr2[TransportType.TRAM.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[TransportType.BUS.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr2[TransportType.TROLLEYBUS.ordinal()] = 4;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr2[TransportType.TRAIN.ordinal()] = 5;
        } catch (NoSuchFieldError e8) {
        }
        $SwitchMap$ru$pelralin$troika$sdk$features$card$core$enumeration$TransportType = iArr2;
    }
}
