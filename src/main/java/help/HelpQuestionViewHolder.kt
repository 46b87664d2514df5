package help

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.pelralin.troika.databinding.RecyclerItemHelpItemQuestionBinding

/**
 * Holds the question row of an expanded help item (HelpQuestionDelegate).
 */
class HelpQuestionViewHolder(val binding: RecyclerItemHelpItemQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
    val context: Context? get() = binding.root.context
}
