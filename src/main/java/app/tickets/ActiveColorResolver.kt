/*
 * Resolves a card background color from the holder's root context: kind 0 gives the active color
 * resource, and any other kind gives the inactive one.
 */
package app.tickets

import androidx.core.content.ContextCompat
import ru.pelralin.troika.R

class ActiveColorResolver(
    private val holder: RecordedTicketViewHolder,
    private val kind: Int,
) : () -> Int {

    override fun invoke(): Int {
        val active = when (kind) {
            0 -> ContextCompat.getColor(holder.binding.root.context, R.color.card_active_background)
            else -> ContextCompat.getColor(holder.binding.root.context, R.color.card_inactive_background)
        }
        return active
    }
}
