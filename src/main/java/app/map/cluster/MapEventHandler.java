package app.map.cluster;

import com.google.android.gms.maps.model.LatLng;

import i3.Intrinsics;

import b0.ViewCommandBase;

import aj.DeliveryVariantEvent;
import aj.PickupPointItem;

import q4.ItemEvent;
import q4.ItemEventListener;
import q4.ItemSelectListener;
import q4.MarkerEvent;
import q4.PointsController;

import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData;
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData;

import v7.CardTypeClickHandler;

/**
 * One class serves four roles, chosen by handlerId. ClusterMapController assigns 0 and 2 as
 * cluster-click handlers and 1 and 3 as item-click handlers.
 */
public final class MapEventHandler implements ItemSelectListener, ItemEventListener {
    public final int handlerId;
    public final ClusterMapController owner;

    public MapEventHandler(ClusterMapController clusterMapController, int handlerId) {
        this.handlerId = handlerId;
        this.owner = clusterMapController;
    }

    @Override
    public final void onMarkerClick(MarkerEvent markerEvent) {
        int id = this.handlerId;
        ClusterMapController controller = this.owner;
        // Every id reacts the same way here. A null event or an unset onPositionChanged is
        // ignored; otherwise the marker position is reported as LocationData.
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(controller, "this$0");
                if (markerEvent != null) {
                    CardTypeClickHandler onPositionChanged = controller.onPositionChanged;
                    if (onPositionChanged != null) {
                        LatLng position = markerEvent.getPosition();
                        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
                        onPositionChanged.invoke(ViewCommandBase.toLocationData(position));
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(controller, "this$0");
                if (markerEvent != null) {
                    CardTypeClickHandler onPositionChanged = controller.onPositionChanged;
                    if (onPositionChanged != null) {
                        LatLng position = markerEvent.getPosition();
                        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
                        onPositionChanged.invoke(ViewCommandBase.toLocationData(position));
                    }
                }
                return;
        }
    }

    @Override
    public final void onPointSelected(ItemEvent itemEvent) {
        int id = this.handlerId;
        ClusterMapController controller = this.owner;
        // Only id 1 reads the event as a DeliveryVariantEvent. Every other id casts it to
        // PickupPointItem, and an event of another type throws ClassCastException.
        switch (id) {
            case 1: {
                DeliveryVariantEvent deliveryVariantEvent = (DeliveryVariantEvent) itemEvent;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                if (deliveryVariantEvent != null) {
                    DeliveryVariantData deliveryVariantData = deliveryVariantEvent.data;
                    if (deliveryVariantData != null) {
                        CardTypeClickHandler cardTypeClickHandler = controller.onDeliveryVariantSelected;
                        if (cardTypeClickHandler != null) {
                            cardTypeClickHandler.invoke(deliveryVariantData);
                        }
                    }
                }
                return;
            }
            default: {
                PickupPointItem pickupPointItem = (PickupPointItem) itemEvent;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                PickupPointData pickupPoint = pickupPointItem.pickupPoint;
                if (pickupPoint != null) {
                    PickupPointItem previousSelection = controller.selectedPickupPoint;
                    PointsController terminalPointsController = controller.terminalPointsController;
                    // The old item is deselected before the new one is selected, so reselecting
                    // the same item still ends with selected set to true.
                    if (previousSelection != null && terminalPointsController != null) {
                        previousSelection.selected = false;
                        terminalPointsController.updateItem(previousSelection);
                    }
                    if (terminalPointsController != null) {
                        pickupPointItem.selected = true;
                        terminalPointsController.updateItem(pickupPointItem);
                    }
                    // Reclustering runs after both item updates, so the markers redraw with the
                    // new selection state.
                    if (terminalPointsController != null) {
                        terminalPointsController.cluster();
                    }
                    // The selection is recorded even when no terminal controller exists. The
                    // listener is told only after the map state has changed.
                    controller.selectedPickupPoint = pickupPointItem;
                    CardTypeClickHandler cardTypeClickHandler = controller.onPickupPointSelected;
                    if (cardTypeClickHandler != null) {
                        cardTypeClickHandler.invoke(pickupPoint);
                    }
                }
                return;
            }
        }
    }
}
