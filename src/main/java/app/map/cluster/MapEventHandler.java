/*
 * Sends clustering taps back to the controller that created it, with the id given at construction
 * picking the behaviour. Ids 0 and 2 are registered only as cluster listeners and 1 and 3 only as
 * item listeners, so onClusterItemClick sees just 1 and 3. Cluster taps report the cluster's
 * position, while item taps pass the tapped item's data to the controller's callbacks, and a
 * pickup point tap also moves the selection in the terminal points clustering. Every path returns
 * true, marking the tap as handled.
 */
package app.map.cluster;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import aj.DeliveryVariantEvent;
import aj.PickupPointItem;


import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData;
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData;

public final class MapEventHandler implements ClusterManager.OnClusterClickListener<ClusterItem>, ClusterManager.OnClusterItemClickListener<ClusterItem> {
    public final int handlerId;
    public final ClusterMapController owner;

    public MapEventHandler(ClusterMapController clusterMapController, int handlerId) {
        this.handlerId = handlerId;
        this.owner = clusterMapController;
    }

    @Override
    public final boolean onClusterClick(Cluster<ClusterItem> markerEvent) {
        int id = this.handlerId;
        ClusterMapController controller = this.owner;
        // Both branches do the same: the cluster centre becomes LocationData with degrees narrowed
        // to float and goes to onPositionChanged, e.g. a cluster at 55.75, 37.62 is reported at
        // that position; nothing is called while the callback is unset.
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(controller, "this$0");
                if (markerEvent != null) {
                    Function1 onPositionChanged = controller.onPositionChanged;
                    if (onPositionChanged != null) {
                        LatLng position = markerEvent.getPosition();
                        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
                        onPositionChanged.invoke(LatLngUtils.toLocationData(position));
                    }
                }
                // Returning true consumes the tap, so the map's default marker-click behaviour
                // does not run.
                return true;
            default:
                Intrinsics.checkNotNullParameter(controller, "this$0");
                if (markerEvent != null) {
                    Function1 onPositionChanged = controller.onPositionChanged;
                    if (onPositionChanged != null) {
                        LatLng position = markerEvent.getPosition();
                        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
                        onPositionChanged.invoke(LatLngUtils.toLocationData(position));
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean onClusterItemClick(ClusterItem itemEvent) {
        int id = this.handlerId;
        ClusterMapController controller = this.owner;
        switch (id) {
            case 1: {
                // Id 1 comes from the pickup points clustering, whose items are cast to
                // DeliveryVariantEvent; an item of another class throws ClassCastException here.
                DeliveryVariantEvent deliveryVariantEvent = (DeliveryVariantEvent) itemEvent;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                if (deliveryVariantEvent != null) {
                    DeliveryVariantData deliveryVariantData = deliveryVariantEvent.data;
                    if (deliveryVariantData != null) {
                        Function1 cardTypeClickHandler = controller.onDeliveryVariantSelected;
                        if (cardTypeClickHandler != null) {
                            cardTypeClickHandler.invoke(deliveryVariantData);
                        }
                    }
                }
                return true;
            }
            default: {
                // Reached only with id 3, from the terminal points clustering; the item must be a
                // non-null PickupPointItem.
                PickupPointItem pickupPointItem = (PickupPointItem) itemEvent;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                PickupPointData pickupPoint = pickupPointItem.pickupPoint;
                if (pickupPoint != null) {
                    // With id 3 the terminal clustering always exists, since the controller
                    // creates it before registering this handler, so the null checks below never
                    // skip.
                    PickupPointItem previousSelection = controller.selectedPickupPoint;
                    ClusterManager<ClusterItem> terminalPointsController = controller.terminalPointsController;
                    // The previous point is unflagged and updated so its marker redraws; tapping
                    // the selected point again unflags and then reflags it, so it stays selected.
                    if (previousSelection != null && terminalPointsController != null) {
                        previousSelection.selected = false;
                        terminalPointsController.updateItem(previousSelection);
                    }
                    if (terminalPointsController != null) {
                        pickupPointItem.selected = true;
                        terminalPointsController.updateItem(pickupPointItem);
                    }
                    if (terminalPointsController != null) {
                        // One recluster applies both updates.
                        terminalPointsController.cluster();
                    }
                    // The tapped item becomes the selection before the callback runs, so the
                    // callback already sees the new selection.
                    controller.selectedPickupPoint = pickupPointItem;
                    Function1 cardTypeClickHandler = controller.onPickupPointSelected;
                    if (cardTypeClickHandler != null) {
                        cardTypeClickHandler.invoke(pickupPoint);
                    }
                }
                return true;
            }
        }
    }
}
