/*
 * Two-token predicate that is true only when p1 equals firstKey and p2 equals secondKey, in that
 * order.
 */
package ralnorel.headers

import tokens.Key
import tokens.Token

class TokenPairMatcher(
    private val firstKey: Key,
    private val secondKey: Key
) : Function2<Token<*, Any>, Token<*, Any>, Boolean> {

    override fun invoke(p1: Token<*, Any>, p2: Token<*, Any>) =
        p1 == firstKey && p2 == secondKey
}
