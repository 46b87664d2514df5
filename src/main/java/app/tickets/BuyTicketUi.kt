package app.tickets

/**
 * The "buy a ticket" row heading the purchased tickets (TicketListAdapter's
 * recycler_item_buy_ticket). One instance, so the diff sees it as the same item.
 */
object BuyTicketUi
