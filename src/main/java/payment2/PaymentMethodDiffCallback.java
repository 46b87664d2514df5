package payment2;

import androidx.recyclerview.widget.DiffUtil;

import i3.b0_2;

public final class PaymentMethodDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        final PaymentMethod oldMethod = (PaymentMethod) oldItem;
        final PaymentMethod newMethod = (PaymentMethod) newItem;
        b0_2.g(oldMethod, "oldItem");
        b0_2.g(newMethod, "newItem");
        // Enum constants are singletons, so identity is full equality here.
        return oldMethod == newMethod;
    }

    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        final PaymentMethod oldMethod = (PaymentMethod) oldItem;
        final PaymentMethod newMethod = (PaymentMethod) newItem;
        b0_2.g(oldMethod, "oldItem");
        b0_2.g(newMethod, "newItem");
        // Matching by name is the same as identity for enum constants, so items and contents are
        // always judged equal or unequal together.
        return b0_2.a(oldMethod.name(), newMethod.name());
    }
}
