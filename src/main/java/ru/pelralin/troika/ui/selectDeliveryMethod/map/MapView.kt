package ru.pelralin.troika.ui.selectDeliveryMethod.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import maps.MapType

/**
 * Base of the app's map views: a frame that holds the renderer's view, with the map style and lite
 * mode the layout asks for.
 */
abstract class MapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var mapType: MapType = MapType.NORMAL

    var liteModeEnabled: Boolean = false
}
