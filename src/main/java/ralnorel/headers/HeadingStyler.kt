/*
 * Styles a header item for its block's heading level by setting the paint's typeface or fake bold,
 * the text size, a margin or top padding, and the font style and colour, each looked up by that
 * level.
 */
package ralnorel.headers

import android.graphics.Paint
import ralnorel.HeaderViewHolder
import ru.pelralin.troika.R
import styling.HeadingTheme
import utils.Dimensions
import java.util.Locale
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.Margins
import work.upstarts.editorjskit.ui.views.HeaderTextView

class HeadingStyler(
    private val viewHolder: HeaderViewHolder,
    private val ejBlock: EJHeaderBlock
) : (HeadingTheme, Paint) -> Unit {

    override fun invoke(
        headingTheme: HeadingTheme,
        paint: Paint
    ) {
        val targetHeading = viewHolder.itemView
        val headerLevel = ejBlock.data.level

        val headerTv: HeaderTextView = targetHeading.findViewById(R.id.headerTv)

        // If this level has no typeface, the paint falls back to synthetic bold instead.
        if (headingTheme.typefaces[headerLevel] != null) {
            paint.typeface = headingTheme.typefaces[headerLevel]
        } else {
            paint.isFakeBoldText = true
        }

        // Levels are 1-based, so level N reads index N - 1. A level above the array size throws
        // IllegalStateException before the array is indexed.
        check(headerLevel <= HeadingTheme.headingSizes.size) {
            ("Supplied heading level: %d is invalid, " +
                "where configured heading sizes are: `%s`").format(
                Locale.US,
                headerLevel,
                HeadingTheme.headingSizes.contentToString()
            )
        }

        // For example, level 2 reads headingSizes[1].
        headerTv.setHeaderLevel(HeadingTheme.headingSizes[headerLevel - 1])

        // A margin configured for this level takes the place of padding. Otherwise only the top
        // padding changes, converted from dp, and the left, right and bottom values are kept.
        if (headingTheme.margins.headerMargin?.get(headerLevel) != null) {
            val margin: Margins.MarginData? = headingTheme.margins.headerMargin!![headerLevel]
            margin?.let { HeadingTheme.applyMargins(targetHeading, it) }
        } else {
            check(headerLevel <= HeadingTheme.headingPaddings.size) {
                ("Supplied heading level: %d is invalid, " +
                    "where configured heading sizes are: `%s`").format(
                    Locale.US,
                    headerLevel,
                    HeadingTheme.headingPaddings.contentToString()
                )
            }

            // For example, level 3 uses headingPaddings[2] dp as the new top padding in pixels.
            targetHeading.setPadding(
                targetHeading.paddingLeft,
                Dimensions.dpToPx(HeadingTheme.headingPaddings[headerLevel - 1]),
                targetHeading.paddingRight,
                targetHeading.paddingBottom
            )
        }

        // The font style is applied on top of the view's current typeface, so it builds on that
        // face rather than replacing it.
        headingTheme.fontStyles[headerLevel]?.let {
            headerTv.setTypeface(headerTv.typeface, it)
        }

        headingTheme.textColors[headerLevel]?.let {
            headerTv.setTextColor(it)
        }
    }
}
