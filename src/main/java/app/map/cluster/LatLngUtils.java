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
}
