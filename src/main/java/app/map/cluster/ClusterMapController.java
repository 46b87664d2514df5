package app.map.cluster;

import android.content.Context;
import android.os.RemoteException;

import com.bumptech.glide.d_2;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.firebase.messaging.e0_2;
import com.google.firebase.messaging.u_2;

import e2.BitmapDescriptorFactoryDelegate;

import i2.CameraListenerAdapter;

import i3.Intrinsics;

import coroutines.Preconditions;

import ag.ClusterManagerBase;
import ag.ClusterManagerType;

import aj.PickupPointItem;
import aj.PointsRenderer;

import j2.CameraUpdateFactoryDelegate;
import j2.GoogleMapDelegate;

import k2.BitmapDescriptor;
import k2.MapOverlay;
import k2.MarkerOptions;

import kotlin.reflect.d0_2;

import q4.PointsController;

import t4.PointsLayer;
import t4.PointsSource;

import callbacks.PresenterActionLambda;

import v7.CardTypeClickHandler;

import b0.ViewCommandBase;

import ru.pelralin.troika.sdk.features.core.domain.model.LocationData;

/**
 * Drives one map: it sets up clustering for the chosen point type, moves the camera and keeps the
 * current-location marker.
 */
public final class ClusterMapController extends ClusterManagerBase {
    public PointsLayer pointsLayer;
    public final e0_2 map;
    public MapOverlay overlay;
    public PointsController pickupPointsController;
    public PointsRenderer pickupPointsRenderer;
    public PickupPointItem selectedPickupPoint;
    public PointsController terminalPointsController;
    public PointsRenderer terminalPointsRenderer;
    public CardTypeClickHandler onPickupPointSelected;
    public CardTypeClickHandler onDeliveryVariantSelected;
    public CardTypeClickHandler onPositionChanged;

    public ClusterMapController(Context context, e0_2 googleMap, ClusterManagerType clusterManagerType) {
        this.map = googleMap;
        PointsLayer emptyLayer = null;
        // Only the controller for the given type is built. NONE leaves both controllers and
        // pointsLayer null, so location updates then add no marker.
        switch (clusterManagerType) {
            case PICKUP_POINTS: {
                PointsController pointsController = this.pickupPointsController;
                if (pointsController != null) {
                    pointsController.release();
                }
                this.pickupPointsController = new PointsController(context, googleMap);
                this.pickupPointsRenderer = new PointsRenderer(context, googleMap, this.pickupPointsController, 0);
                this.pickupPointsController.setRenderer(this.pickupPointsRenderer);
                // Ids 0 and 1 belong to pickup points, and 2 and 3 to terminal points. Each
                // listener is set on both the controller and its renderer.
                MapEventHandler clusterHandler = new MapEventHandler(this, 0);
                this.pickupPointsController.clusterClickListener = clusterHandler;
                this.pickupPointsController.renderer.setClusterClickListener(clusterHandler);
                MapEventHandler itemHandler = new MapEventHandler(this, 1);
                this.pickupPointsController.itemClickListener = itemHandler;
                this.pickupPointsController.renderer.setItemClickListener(itemHandler);
                PointsSource pointsSource = this.pickupPointsController.source;
                // Without a source the layer stays null and location markers are skipped.
                this.pointsLayer = pointsSource != null ? new PointsLayer(pointsSource) : emptyLayer;
                break;
            }
            case TERMINAL_POINTS: {
                PointsController pointsController = this.terminalPointsController;
                if (pointsController != null) {
                    pointsController.release();
                }
                this.terminalPointsController = new PointsController(context, googleMap);
                this.terminalPointsRenderer = new PointsRenderer(context, googleMap, this.terminalPointsController, 1);
                this.terminalPointsController.setRenderer(this.terminalPointsRenderer);
                MapEventHandler clusterHandler = new MapEventHandler(this, 2);
                this.terminalPointsController.clusterClickListener = clusterHandler;
                this.terminalPointsController.renderer.setClusterClickListener(clusterHandler);
                MapEventHandler itemHandler = new MapEventHandler(this, 3);
                this.terminalPointsController.itemClickListener = itemHandler;
                this.terminalPointsController.renderer.setItemClickListener(itemHandler);
                PointsSource pointsSource = this.terminalPointsController.source;
                this.pointsLayer = pointsSource != null ? new PointsLayer(pointsSource) : emptyLayer;
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onCameraUpdate(u_2 event) {
        Float zoom = (Float) event.b;
        d_2 cameraUpdate;
        // Without a zoom the camera is not moved at all. A missing location falls back to
        // DEFAULT_LOCATION.
        if (zoom != null) {
            LocationData locationData = (LocationData) event.a;
            LatLng latLng = LatLngUtils.toLatLng(locationData == null ? LocationData.Companion.getDEFAULT_LOCATION() : locationData);
            float zoomValue = zoom;
            // Tilt and bearing are reset to 0, so every update gives a flat, north-up view.
            CameraPosition cameraPosition = new CameraPosition(latLng, zoomValue, 0.0F, 0.0F);
            try {
                CameraUpdateFactoryDelegate factory = ViewCommandBase.cameraUpdateFactory;
                // Fails with this message if the camera factory has not been set up.
                Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                IObjectWrapper wrapper = factory.newCameraPosition(cameraPosition);
                cameraUpdate = new d_2(wrapper);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            Object payload = event.c;
            cameraUpdate = null;
        }
        // moveCamera jumps to the new position without animation.
        if (cameraUpdate != null) {
            e0_2 googleMap = this.map;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((GoogleMapDelegate) googleMap.a).moveCamera((IObjectWrapper) cameraUpdate.b);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final void onLocationUpdated(LocationData locationData) {
        Intrinsics.checkNotNullParameter(locationData, "location");
        // Removing the previous marker first keeps a single location marker on the map.
        MapOverlay mapOverlay = this.overlay;
        if (mapOverlay != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                mapOverlay.delegate.remove();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        PointsLayer pointsLayer = this.pointsLayer;
        if (pointsLayer != null) {
            // The layer is cleared before the new marker is added.
            pointsLayer.clear();
        }
        BitmapDescriptor bitmapDescriptor;
        try {
            BitmapDescriptorFactoryDelegate factory = d0_2.a;
            Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            IObjectWrapper wrapper = factory.defaultMarker();
            bitmapDescriptor = new BitmapDescriptor(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // The marker uses the default icon at the reported location.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.a = LatLngUtils.toLatLng(locationData);
        markerOptions.d = bitmapDescriptor;
        // With no layer, overlay becomes null, even though the previous marker was already
        // removed.
        this.overlay = pointsLayer != null ? pointsLayer.addMarker(markerOptions) : null;
    }

    @Override
    public final void setOnReadyListener(PresenterActionLambda presenterActionLambda) {
        e0_2 googleMap = this.map;
        // The zoom read here is copied into both renderers before the idle listener is registered.
        // Both typeId branches assign it the same way.
        float zoom = googleMap.d().b;
        PointsRenderer pointsRenderer = this.pickupPointsRenderer;
        if (pointsRenderer != null) {
            switch (pointsRenderer.typeId) {
                case 0:
                    pointsRenderer.zoom = zoom;
                    break;
                default:
                    pointsRenderer.zoom = zoom;
                    break;
            }
        }
        PointsRenderer pointsRenderer2 = this.terminalPointsRenderer;
        if (pointsRenderer2 != null) {
            switch (pointsRenderer2.typeId) {
                case 0:
                    pointsRenderer2.zoom = zoom;
                    break;
                default:
                    pointsRenderer2.zoom = zoom;
                    break;
            }
        }
        // The action runs on every camera idle event, not just once. Registering again replaces
        // the earlier listener.
        ActionRunner actionRunner = new ActionRunner(presenterActionLambda);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((GoogleMapDelegate) googleMap.a).setOnCameraIdleListener(new CameraListenerAdapter(actionRunner));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
