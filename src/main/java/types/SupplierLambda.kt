/*
 * On each call resolves key through resolver, then passes context, that result and fallback to
 * and.
 */
package types

import delivery.api.TypeArgument
import delivery.api.TypeResolver

class SupplierLambda(val context: AccountAccessorProxy, val resolver: TypeResolver,
    val key: TypeArgument, val fallback: TypeArgument): () -> Any? {

    override operator fun invoke(): Any? = resolver.resolve(key).let {
        and(context, it, fallback)
    }
}
