/*
 * Bridges the map's ready callback to a consumer: once the GoogleMap is available, it wraps that
 * map, the map view's context and the chosen clustering type into a new ClusterMapController and
 * hands the controller to the stored function. The three fields are fixed at construction, so each
 * adapter builds controllers of one type for one view.
 */
package app.map.cluster;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import maps.ClusterManagerType;

import ui.map.MapViewImpl;

public final class ClusterCallbackAdapter implements OnMapReadyCallback {
    public final ClusterManagerType clusterManagerType;
    public final Function1 function;
    public final MapViewImpl mapView;

    public ClusterCallbackAdapter(Function1 cardTypeClickHandler, MapViewImpl mapViewImpl, ClusterManagerType clusterManagerType) {
        this.function = cardTypeClickHandler;
        this.mapView = mapViewImpl;
        this.clusterManagerType = clusterManagerType;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        int defaultMapType = MapViewImpl.defaultMapType;
        Function1 cardTypeClickHandler = this.function;
        Intrinsics.checkNotNullParameter(cardTypeClickHandler, "$function");
        Intrinsics.checkNotNullParameter(this.mapView, "this$0");
        Intrinsics.checkNotNullParameter(this.clusterManagerType, "$clusterManagerType");
        Context context = this.mapView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A fresh controller is built on every ready callback and handed on; this adapter keeps no
        // reference to it.
        cardTypeClickHandler.invoke(new ClusterMapController(context, googleMap, this.clusterManagerType));
    }
}
