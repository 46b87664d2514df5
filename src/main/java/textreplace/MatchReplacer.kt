/*
 * Rewrites one regex match by resolving the text that follows the regex string and putting the
 * resolved value back into the match.
 */
package textreplace

class MatchReplacer(
    private val regex: String,
    private val transformer: TemplateTransformer,
    private val originalString: String
) : (MatchResult) -> String {

    override fun invoke(matchResult: MatchResult): String {
        val match = matchResult.value
        val value = match
            .substringAfter(regex, match)
            .trim()
            .let { s ->
                if (s.length >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
                    s.substring(1, s.length - 1)
                } else {
                    s
                }
            }
        val newValue = transformer.valueResolver.resolve(value, originalString)

        // Every occurrence of the value inside the match is replaced, not just the first.
        return match.replace(value, newValue)
    }
}
