package help

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.pelralin.troika.databinding.RecyclerItemHelpSpaceBinding

/**
 * Holds the gap between two questions of an expanded help item (HelpSpaceDelegate sets its height).
 */
class HelpSpaceViewHolder(val binding: RecyclerItemHelpSpaceBinding) : RecyclerView.ViewHolder(binding.root) {
    val context: Context? get() = binding.root.context
}
