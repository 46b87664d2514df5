/*
 * Tells DiffUtil how to compare payment methods. Since each enum constant is a single instance,
 * both checks reduce to identity.
 */
package payment2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        final PaymentMethod oldMethod = (PaymentMethod) oldItem;
        final PaymentMethod newMethod = (PaymentMethod) newItem;
        Intrinsics.checkNotNullParameter(oldMethod, "oldItem");
        Intrinsics.checkNotNullParameter(newMethod, "newItem");
        // Identity is enough for content, because each constant's icon and name ids never change.
        return oldMethod == newMethod;
    }

    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        final PaymentMethod oldMethod = (PaymentMethod) oldItem;
        final PaymentMethod newMethod = (PaymentMethod) newItem;
        Intrinsics.checkNotNullParameter(oldMethod, "oldItem");
        Intrinsics.checkNotNullParameter(newMethod, "newItem");
        // Within one enum, equal names mean the same constant, so this matches identity.
        return Intrinsics.areEqual(oldMethod.name(), newMethod.name());
    }
}
