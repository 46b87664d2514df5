package ui.selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listselector.ListSelectorPresenterBridge;
import app.listselector.SelectorItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.databinding.RecyclerItemListSelectorBinding;

/**
 * Shows SelectorItem rows. List updates are diffed with SelectorItemCallback, and clicks go to the
 * listener given at construction.
 */
public final class SelectorAdapter extends ListAdapter {

    public final Function1 listener;

    public SelectorAdapter(final ListSelectorPresenterBridge listener) {
        super(new SelectorItemCallback());
        this.listener = listener;
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SelectorViewHolder selectorViewHolder = (SelectorViewHolder) holder;

        // Data to use for binding
        final SelectorItem itemToBind = (SelectorItem) getItem(position);
        // A null list entry fails here, before any view is touched.
        Intrinsics.checkNotNull(itemToBind);

        RecyclerItemListSelectorBinding binding = selectorViewHolder.binding;

        binding.titleView.setText(itemToBind.title);

        View selectedImageView = binding.selectedImageView;
        selectedImageView.setVisibility(itemToBind.isSelected ? View.VISIBLE : View.GONE);

        Integer imageRes = itemToBind.imageRes;
        // Views are reused, so icon visibility is set on every bind. Without a resource, the
        // previous image stays loaded but hidden.
        binding.imageView.setVisibility(imageRes != null ? View.VISIBLE : View.GONE);
        if (imageRes != null) {
            binding.imageView.setImageResource(imageRes);
        }

        // Set again on every bind so a reused row reports the item it now shows, not an earlier
        // one.
        selectorViewHolder.itemView.setOnClickListener(v -> listener.invoke(itemToBind.id));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        final RecyclerItemListSelectorBinding binding = RecyclerItemListSelectorBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SelectorViewHolder(binding);
    }

}
