/*
 * Drives one GoogleMap for one clustering type: the constructor builds a clustering manager with
 * its renderer and tap handlers for pickup or terminal points, and the base class's callbacks then
 * feed it camera moves, location fixes, readiness and item lists. Which controller field is set
 * decides the rest, since points() picks it and setClickListeners routes point taps by it.
 * Selection lives in selectedPickupPoint, shared with MapEventHandler, which replaces it on point
 * taps, while setItems keeps it and clearItems drops it. The user's location is drawn as one
 * marker in its own collection of the same marker manager.
 */
package app.map.cluster;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.collections.MarkerManager;

import aj.PickupPointItem;
import aj.PointsRenderer;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import maps.ClusterManagerBase;
import maps.ClusterManagerType;

import ru.pelralin.troika.sdk.features.core.domain.model.LocationData;

public final class ClusterMapController extends ClusterManagerBase {
    /**
     * Collection holding the location marker, taken from the clustering's marker manager; it stays
     * null for type NONE, and then no location marker is drawn.
     */
    public MarkerManager.Collection pointsLayer;
    public final GoogleMap map;
    /**
     * The location marker last added by onLocationUpdated, removed before the next one is added.
     */
    public Marker overlay;
    public ClusterManager<ClusterItem> pickupPointsController;
    public PointsRenderer pickupPointsRenderer;
    /**
     * Point shown as selected; MapEventHandler sets it on a point tap, and setItems swaps in the
     * equal item from a new list.
     */
    public PickupPointItem selectedPickupPoint;
    public ClusterManager<ClusterItem> terminalPointsController;
    public PointsRenderer terminalPointsRenderer;
    /**
     * Callbacks installed by setClickListeners; each stays null until then, and the handlers skip
     * a null callback.
     */
    public Function1 onPickupPointSelected;
    public Function1 onDeliveryVariantSelected;
    public Function1 onPositionChanged;

    public ClusterMapController(Context context, GoogleMap googleMap, ClusterManagerType clusterManagerType) {
        this.map = googleMap;
        MarkerManager.Collection emptyLayer = null;
        // NONE falls to default: no controller, renderer or layer is made, so points() is null and
        // the cluster methods below do nothing.
        switch (clusterManagerType) {
            case PICKUP_POINTS: {
                ClusterManager<ClusterItem> pointsController = this.pickupPointsController;
                if (pointsController != null) {
                    pointsController.clearItems();
                }
                this.pickupPointsController = new ClusterManager<>(context, googleMap);
                // The last argument differs between the two types: 0 here, 1 for terminal points.
                this.pickupPointsRenderer = new PointsRenderer(context, googleMap, this.pickupPointsController, 0);
                this.pickupPointsController.setRenderer(this.pickupPointsRenderer);
                // Ids 0 and 1 belong to pickup points, and 2 and 3 to terminal points. The manager
                // hands each listener on to its renderer.
                this.pickupPointsController.setOnClusterClickListener(new MapEventHandler(this, 0));
                this.pickupPointsController.setOnClusterItemClickListener(new MapEventHandler(this, 1));
                MarkerManager pointsSource = this.pickupPointsController.getMarkerManager();
                // A separate collection of the same marker manager, so the location marker can be
                // cleared without touching the cluster markers.
                this.pointsLayer = pointsSource != null ? pointsSource.newCollection() : emptyLayer;
                break;
            }
            case TERMINAL_POINTS: {
                ClusterManager<ClusterItem> pointsController = this.terminalPointsController;
                if (pointsController != null) {
                    pointsController.clearItems();
                }
                this.terminalPointsController = new ClusterManager<>(context, googleMap);
                this.terminalPointsRenderer = new PointsRenderer(context, googleMap, this.terminalPointsController, 1);
                this.terminalPointsController.setRenderer(this.terminalPointsRenderer);
                this.terminalPointsController.setOnClusterClickListener(new MapEventHandler(this, 2));
                this.terminalPointsController.setOnClusterItemClickListener(new MapEventHandler(this, 3));
                MarkerManager pointsSource = this.terminalPointsController.getMarkerManager();
                this.pointsLayer = pointsSource != null ? pointsSource.newCollection() : emptyLayer;
                break;
            }
            default:
                break;
        }
        // Marker taps go through the clustering's marker manager to the cluster and item listeners.
        ClusterManager<ClusterItem> points = points();
        if (points != null) googleMap.setOnMarkerClickListener(points.getMarkerManager());
    }

    /** The clustering of this map: terminal points first, else pickup points; null for NONE. */
    public final ClusterManager<ClusterItem> points() {
        return this.terminalPointsController != null ? this.terminalPointsController : this.pickupPointsController;
    }

    @Override
    public final void onCameraUpdate(Triple event) {
        // The event carries the location first and the zoom second; without a zoom the camera
        // stays where it is, whatever the location.
        Float zoom = (Float) event.getSecond();
        CameraUpdate cameraUpdate;
        if (zoom != null) {
            LocationData locationData = (LocationData) event.getFirst();
            // A null location falls back to the SDK default; tilt and bearing are 0, so an event
            // of (location, 14.0) moves straight to that point at zoom 14, facing north.
            LatLng latLng = LatLngUtils.toLatLng(locationData == null ? LocationData.Companion.getDEFAULT_LOCATION() : locationData);
            CameraPosition cameraPosition = new CameraPosition(latLng, zoom, 0.0F, 0.0F);
            cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        } else {
            cameraUpdate = null;
        }
        if (cameraUpdate != null) {
            this.map.moveCamera(cameraUpdate);
        }
    }

    @Override
    public final void onLocationUpdated(LocationData locationData) {
        Intrinsics.checkNotNullParameter(locationData, "location");
        // The old marker is removed and the layer cleared, so at most one location marker shows at
        // a time.
        Marker mapOverlay = this.overlay;
        if (mapOverlay != null) {
            mapOverlay.remove();
        }
        MarkerManager.Collection pointsLayer = this.pointsLayer;
        if (pointsLayer != null) {
            pointsLayer.clear();
        }
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.defaultMarker();
        MarkerOptions markerOptions = new MarkerOptions().position(LatLngUtils.toLatLng(locationData)).icon(bitmapDescriptor);
        // Without a layer the marker is not drawn and overlay becomes null.
        this.overlay = pointsLayer != null ? pointsLayer.addMarker(markerOptions) : null;
    }

    @Override
    public final void setOnReadyListener(Function0<Unit> presenterActionLambda) {
        GoogleMap googleMap = this.map;
        // The zoom read here is copied into both renderers before the idle listener is registered.
        float zoom = googleMap.getCameraPosition().zoom;
        if (this.pickupPointsRenderer != null) {
            this.pickupPointsRenderer.zoom = zoom;
        }
        if (this.terminalPointsRenderer != null) {
            this.terminalPointsRenderer.zoom = zoom;
        }
        // The action runs on every camera idle event, not just once. Registering again replaces
        // the earlier listener; the clustering is told of the idle camera too, so it reclusters.
        ActionRunner actionRunner = new ActionRunner(presenterActionLambda);
        googleMap.setOnCameraIdleListener(() -> {
            float now = googleMap.getCameraPosition().zoom;
            if (this.pickupPointsRenderer != null) this.pickupPointsRenderer.zoom = now;
            if (this.terminalPointsRenderer != null) this.terminalPointsRenderer.zoom = now;
            ClusterManager<ClusterItem> points = points();
            if (points != null) points.onCameraIdle();
            // The presenter action runs last, after the renderers have the new zoom and
            // reclustering has started.
            actionRunner.onCameraIdle();
        });
    }

    @Override
    public final void clearItems() {
        ClusterManager<ClusterItem> points = points();
        // The selection is dropped too, so a later setItems marks nothing as selected.
        this.selectedPickupPoint = null;
        if (points != null) {
            points.clearItems();
            // cluster() redraws from the now empty item set, so the old markers leave the map.
            points.cluster();
        }
    }

    @Override
    public final void setClickListeners(Function1 onClusterClick, Function1 onPointClick) {
        this.onPositionChanged = onClusterClick;
        // Point taps go to onPickupPointSelected when terminal points are shown and to
        // onDeliveryVariantSelected otherwise, matching handler ids 3 and 1 in MapEventHandler;
        // cluster taps always go to onPositionChanged.
        if (this.terminalPointsController != null) {
            this.onPickupPointSelected = onPointClick;
        } else {
            this.onDeliveryVariantSelected = onPointClick;
        }
    }

    /** Puts these points on the map in place of the ones before; the selected one is kept selected. */
    public final void setItems(java.util.List<? extends ClusterItem> items) {
        ClusterManager<ClusterItem> points = points();
        // For type NONE the items are ignored.
        if (points == null) return;
        points.clearItems();
        for (ClusterItem item : items) {
            // Equality, not identity, finds the selected point in the new list: a reloaded list
            // holding a point equal to the selected one gets that new object flagged and stored,
            // so the next tap unflags the object that is actually on the map.
            if (item instanceof PickupPointItem && this.selectedPickupPoint != null && item.equals(this.selectedPickupPoint)) {
                ((PickupPointItem) item).selected = true;
                this.selectedPickupPoint = (PickupPointItem) item;
            }
            points.addItem(item);
        }
        // One cluster() after all adds rather than one per item.
        points.cluster();
    }
}
