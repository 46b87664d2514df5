/*
 * Keeps the inflated list-selector row binding, whose root becomes the item view, so
 * onBindViewHolder can reach the row's views.
 */
package ui.selector;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelralin.troika.databinding.RecyclerItemListSelectorBinding;

public final class SelectorViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerItemListSelectorBinding binding;

    public SelectorViewHolder(final RecyclerItemListSelectorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
