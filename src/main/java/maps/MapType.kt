package maps

import com.google.android.gms.maps.GoogleMap

/**
 * The map styles a map view can show. The ordinals follow GoogleMap's MAP_TYPE_* codes, so an
 * attribute holding either one picks the same style.
 */
enum class MapType(private val googleMapType: Int) {
    NONE(GoogleMap.MAP_TYPE_NONE),
    NORMAL(GoogleMap.MAP_TYPE_NORMAL),
    SATELLITE(GoogleMap.MAP_TYPE_SATELLITE),
    TERRAIN(GoogleMap.MAP_TYPE_TERRAIN),
    HYBRID(GoogleMap.MAP_TYPE_HYBRID);

    fun toGoogleMapType(): Int = googleMapType
}
