/*
 * Adapter delegate that claims SpaceData entries among EJData blocks and shows each as an empty
 * row whose height comes from spaceDP. Binding changes the root's current layout params and then
 * assigns them back, so the new height is applied.
 */
package help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import editor.blocks.SpaceData
import ru.pelralin.troika.databinding.RecyclerItemHelpSpaceBinding
import work.upstarts.editorjskit.models.data.EJData
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class HelpSpaceDelegate : AdapterDelegate<List<EJData?>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RecyclerItemHelpSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpSpaceViewHolder(binding)
    }

    override fun isForViewType(items: List<EJData?>, position: Int): Boolean {
        return items[position] is EJData && items[position] is SpaceData
    }

    override fun onBindViewHolder(items: List<EJData?>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>) {
        (holder as HelpSpaceViewHolder)
        val data = items[position] as SpaceData
        val layoutParams = holder.binding.root.layoutParams
        val spaceDp = holder.context?.let {
            val density = it.resources.displayMetrics.xdpi
            // xdpi/160 gives a scale factor. For example, an xdpi of 320 with spaceDP 8 gives
            // round(2.0 × 8) = 16 px.
            val realSize = Math.round(density / 160 * data.spaceDP)
            realSize
        }
        // With no context, the height falls back to 0 and the spacer collapses.
        layoutParams.height = spaceDp ?: 0
        holder.binding.root.layoutParams = layoutParams

    }
}
