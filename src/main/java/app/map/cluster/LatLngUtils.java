package app.map.cluster;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.features.core.domain.model.LocationData;

public abstract class LatLngUtils {
    public static final LatLng toLatLng(LocationData locationData) {
        Intrinsics.checkNotNullParameter(locationData, "<this>");
        // LatLng clamps latitude to -90..90 and wraps longitude, so lon 190 becomes -170.
        return new LatLng(locationData.getLat(), locationData.getLon());
    }

    /** The inverse of toLatLng: the map's position as the SDK's location (degrees as floats). */
    public static final LocationData toLocationData(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        return new LocationData((float) latLng.latitude, (float) latLng.longitude);
    }

    /** The distance between two locations in metres, along the earth's surface. */
    public static final double distance(LocationData from, LocationData to) {
        return com.google.maps.android.SphericalUtil.computeDistanceBetween(toLatLng(from), toLatLng(to));
    }
}
