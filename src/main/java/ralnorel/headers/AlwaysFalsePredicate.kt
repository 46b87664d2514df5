/*
 * Two-token predicate that returns false for every pair.
 */
package ralnorel.headers

import tokens.Token

object AlwaysFalsePredicate :
    Function2<Token<*, Any>, Token<*, Any>, Boolean> {

    override fun invoke(p1: Token<*, Any>, p2: Token<*, Any>) = false
}
