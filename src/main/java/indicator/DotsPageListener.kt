/*
 * Drives a dots page indicator's animations from pager scroll callbacks, with kind choosing the
 * indicator type: 0 casts it to a spring indicator and any other value to a worm indicator.
 * onPageScrolled reads the left edges of dot parent views and feeds them as targets to spring
 * animations. onPageSelected does nothing, and getItemCount reports the size of the indicator's a
 * list.
 */
package indicator

import android.view.ViewGroup
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import pager.PageChangeHelper

class DotsPageListener(val indicator: BaseDotsIndicator, val kind: Int) : PageChangeHelper() {
    override fun onPageSelected(position: Int) {}

    override fun onPageScrolled(positionOffset: Float, position: Int, nextPosition: Int) {
        when (this.kind) {
            0 -> {
                // The spring moves from the current dot towards the next by one dot step per page.
                val spring = indicator as SpringDotsIndicator
                // One step is a dot width plus spacing on both sides; e.g. size 16 and spacing 8
                // give 32, so offset 0.5 moves the target 16 past the current dot.
                val distance = spring.dotsSize + spring.dotsSpacing * 2
                // Left edge of the parent of a[position]; the cast throws if that parent is not a
                // ViewGroup.
                val x = (spring.a[position].parent as ViewGroup).left
                SpringDotsIndicator.y?.animateToFinalPosition(x + distance * positionOffset)
            }
            else -> {
                val worm = indicator as WormDotsIndicator
                val from = (worm.a[position].parent as ViewGroup).left.toFloat()
                // Left edge of the dot at nextPosition, or of the current dot when nextPosition is
                // -1.
                val springReboundY =
                    (worm.a[if (nextPosition != -1) nextPosition else position].parent as ViewGroup).left.toFloat()
                // Ranges are tested in order, so exactly 0.1 takes the first branch; e.g. from
                // 100, next edge 140 and size 16 give width 56 at offset 0.5 and 16 outside 0.1 to
                // 0.9.
                val to = when (positionOffset) {
                    in 0.0f..0.1f -> worm.dotsSize
                    in 0.1f..0.9f -> worm.dotsSize + (springReboundY - from)
                    else -> worm.dotsSize
                }
                // The start stays at from until the offset passes 0.9, then jumps to the next
                // dot's edge, e.g. 100 then 140.
                val springReboundY1 = when (positionOffset) {
                    in 0.0f..0.1f -> from
                    in 0.1f..0.9f -> from
                    else -> springReboundY
                }
                worm.B?.animateToFinalPosition(springReboundY1)
                worm.C?.animateToFinalPosition(to)
            }
        }
    }

    /**
     * kind must agree with the cast in onPageScrolled; a mismatched indicator throws
     * ClassCastException.
     */
    override fun getItemCount(): Int {
        when (this.kind) {
            0 -> return (indicator as SpringDotsIndicator).a.size
            else -> return (indicator as WormDotsIndicator).a.size
        }
    }

}
