package zenvavan

/** The divider row the orders list puts between two new-card order rows. */
object ZenvaVanDivider
