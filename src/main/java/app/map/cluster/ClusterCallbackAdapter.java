package app.map.cluster;

import android.content.Context;

import com.google.firebase.messaging.e0_2;

import i2.MapReadyListener;

import i3.Intrinsics;

import ui.map.MapViewImpl;

import v7.CardTypeClickHandler;

import ag.ClusterManagerType;

/**
 * Hands map readiness on to a callback. Each ready event builds a new ClusterMapController for
 * that map and passes it to the callback.
 */
public final class ClusterCallbackAdapter implements MapReadyListener {
    public final ClusterManagerType clusterManagerType;
    public final CardTypeClickHandler function;
    public final MapViewImpl mapView;

    public ClusterCallbackAdapter(CardTypeClickHandler cardTypeClickHandler, MapViewImpl mapViewImpl, ClusterManagerType clusterManagerType) {
        this.function = cardTypeClickHandler;
        this.mapView = mapViewImpl;
        this.clusterManagerType = clusterManagerType;
    }

    @Override
    public final void onMapReady(e0_2 googleMap) {
        int defaultMapType = MapViewImpl.defaultMapType;
        CardTypeClickHandler cardTypeClickHandler = this.function;
        Intrinsics.checkNotNullParameter(cardTypeClickHandler, "$function");
        Intrinsics.checkNotNullParameter(this.mapView, "this$0");
        Intrinsics.checkNotNullParameter(this.clusterManagerType, "$clusterManagerType");
        Context context = this.mapView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The map view's context is used here. clusterManagerType decides which point set the new
        // controller wires up.
        cardTypeClickHandler.invoke(new ClusterMapController(context, googleMap, this.clusterManagerType));
    }
}
