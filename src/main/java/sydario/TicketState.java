package sydario;

import common.CommonUtils;

import enumlist.EnumList;

/**
 * Constant order fixes the ordinals that SwitchMappings uses as array indexes.
 */
public enum TicketState {
    NONE,
    ACTIVE_TICKET,
    INACTIVE_TICKET,
    BUY_TICKET,
    WRITE_TICKET;

    private static final /* synthetic */ EnumList $ENTRIES = CommonUtils.enumEntries(values());
}
