/*
 * Shows the card's recorded tickets in a RecyclerView. Each CardCurrentService in the services
 * list becomes one row, and on bind the row's name, balance caption and value, image, active state
 * and transport icons are filled in. A tap on a row hands that service to the presenter function.
 * Rows are created as RecordedTicketViewHolder, whose binding and lazy colors are read during
 * binding, and transport icons are chosen through the ordinal tables in EnumSwitchMaps.
 */
package app.tickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.card.ViewUtils;
import kotlin.jvm.functions.Function1;
import app.main.PresenterArgRef;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.pelralin.troika.R;
import ru.pelralin.troika.TroikaApp;
import ru.pelralin.troika.core.schemas.enums.BalanceType;
import ru.pelralin.troika.core.schemas.models.CardCurrentService;
import ru.pelralin.troika.databinding.RecyclerItemRecordedTicketBinding;
import ru.pelralin.troika.sdk.features.card.core.enumeration.TransportType;

public final class RecordedTicketAdapter extends RecyclerView.Adapter {

    public final Function1 presenter;
    /**
     * Backing list read by getItemCount and onBindViewHolder; entries are cast to
     * CardCurrentService on bind, so it must hold only that type.
     */
    public final ArrayList services;

    public RecordedTicketAdapter(PresenterArgRef presenterArgRef) {
        this.presenter = presenterArgRef;
        this.services = new ArrayList();
        // Injection through the app component runs only when the static app instance is set;
        // otherwise the adapter is built without it.
        TroikaApp troikaApp = TroikaApp.instance;
        if (troikaApp != null) {
            troikaApp.appComponent().injectRecordedTicketAdapter(this);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.services.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder, which only ever produces
        // RecordedTicketViewHolder, since this adapter has a single row type.
        RecordedTicketViewHolder recordedTicketViewHolder = (RecordedTicketViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(recordedTicketViewHolder, "holder");
        Object obj = this.services.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        CardCurrentService cardCurrentService = (CardCurrentService) obj;
        RecyclerItemRecordedTicketBinding recyclerItemRecordedTicketBinding = recordedTicketViewHolder.binding;
        Context context = recyclerItemRecordedTicketBinding.getRoot().getContext();
        String name = cardCurrentService.getName();
        // A missing name shows as an empty string instead of null text.
        if (name == null) {
            name = "";
        }
        recyclerItemRecordedTicketBinding.nameText.setText(name);
        BalanceType balanceType = cardCurrentService.getBalanceType();
        // label and str2 become the balance caption and value; both stay empty for balance types
        // the switch does not handle.
        String label = "";
        String str2;
        switch (balanceType) {
            // Without a balance the row shows a date: validFrom wins when non-blank, else
            // validTill, else both texts stay empty. For example, a blank validFrom with validTill
            // set gives the valid-until caption with that date.
            case NONE: {
                String str = "";
                String validFrom = cardCurrentService.getValidFrom();
                if (validFrom != null && !StringsKt.isBlank(validFrom)) {
                    String string2 = context.getString(R.string.use_with);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String validFrom2 = cardCurrentService.getValidFrom();
                    if (validFrom2 != null) {
                        str = validFrom2;
                    }
                    label = string2;
                } else {
                    String validTill = cardCurrentService.getValidTill();
                    if (validTill != null && !StringsKt.isBlank(validTill)) {
                        String string = context.getString(R.string.valid_until);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String validTill2 = cardCurrentService.getValidTill();
                        if (validTill2 != null) {
                            str = validTill2;
                        }
                        label = string;
                    }
                }
                str2 = str;
                break;
            }
            case CURRENCY:
                // Money balance: the caption is followed by the balance formatted through the
                // price_mask resource.
                label = context.getString(R.string.balance);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                str2 = context.getString(R.string.price_mask, cardCurrentService.getBalance());
                Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                break;
            case RIDE: {
                label = context.getString(R.string.remaining_trips);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                Object balance = cardCurrentService.getBalance();
                // A null trip count shows as 0 rather than the text null.
                if (balance == null) {
                    balance = 0;
                }
                str2 = String.valueOf(balance);
                break;
            }
            default:
                str2 = "";
                break;
        }
        recyclerItemRecordedTicketBinding.balanceLabel.setText(label);
        recyclerItemRecordedTicketBinding.balanceValue.setText(str2);
        ShapeableImageView shapeableImageView = recyclerItemRecordedTicketBinding.image;
        // Glide loads the service image URL into the row image, center-cropped.
        com.bumptech.glide.Glide.with(shapeableImageView).load(cardCurrentService.getImageUrl()).centerCrop().into(shapeableImageView);
        // Active and inactive status views are mutually exclusive; the active mark follows the
        // active flag, and the bottom bar takes the holder's lazily resolved active or inactive
        // color.
        boolean isActiveTicket = cardCurrentService.isActiveTicket();
        ViewUtils.setVisible(recyclerItemRecordedTicketBinding.activeStatus, isActiveTicket);
        ViewUtils.setVisible(recyclerItemRecordedTicketBinding.inactiveStatus, !isActiveTicket);
        ViewUtils.setVisible(recyclerItemRecordedTicketBinding.activeMark, isActiveTicket);
        int intValue = isActiveTicket ? ((Number) recordedTicketViewHolder.activeColor.getValue()).intValue() : ((Number) recordedTicketViewHolder.inactiveColor.getValue()).intValue();
        recyclerItemRecordedTicketBinding.bottomContainer.setBackgroundColor(intValue);
        List<String> transportTypes = cardCurrentService.getTransportTypes();
        // A null list counts as empty, which hides the transport caption and the icon row.
        if (transportTypes == null) {
            transportTypes = CollectionsKt.emptyList();
        }
        boolean hasTransportTypes = !transportTypes.isEmpty();
        ViewUtils.setVisible(recyclerItemRecordedTicketBinding.transportTitle, hasTransportTypes);
        ViewUtils.setVisible(recyclerItemRecordedTicketBinding.transportIcons, hasTransportTypes);
        List<String> transportTypes2 = cardCurrentService.getTransportTypes();
        List<String> list = transportTypes2 == null ? CollectionsKt.emptyList() : transportTypes2;
        // All five icons are hidden first because a recycled row would otherwise keep icons from
        // the item bound to it earlier.
        ViewUtils.setVisible(recyclerItemRecordedTicketBinding.metroIcon, false);
        ViewUtils.setVisible(recyclerItemRecordedTicketBinding.tramIcon, false);
        ViewUtils.setVisible(recyclerItemRecordedTicketBinding.busIcon, false);
        ViewUtils.setVisible(recyclerItemRecordedTicketBinding.trolleybusIcon, false);
        ViewUtils.setVisible(recyclerItemRecordedTicketBinding.trainIcon, false);
        for (String str3 : list) {
            // Unknown identifiers give null and index -1, which matches no case; known ones map
            // through the ordinal table, so TRAM gives 2 and shows the tram icon. Repeated
            // identifiers just set the same icon visible again.
            TransportType fromIdentifier = TransportType.Companion.fromIdentifier(str3);
            int index = fromIdentifier == null ? -1 : EnumSwitchMaps.$SwitchMap$ru$pelralin$troika$sdk$features$card$core$enumeration$TransportType[fromIdentifier.ordinal()];
            switch (index) {
                case 1:
                    ViewUtils.setVisible(recyclerItemRecordedTicketBinding.metroIcon, true);
                    break;
                case 2:
                    ViewUtils.setVisible(recyclerItemRecordedTicketBinding.tramIcon, true);
                    break;
                case 3:
                    ViewUtils.setVisible(recyclerItemRecordedTicketBinding.busIcon, true);
                    break;
                case 4:
                    ViewUtils.setVisible(recyclerItemRecordedTicketBinding.trolleybusIcon, true);
                    break;
                case 5:
                    ViewUtils.setVisible(recyclerItemRecordedTicketBinding.trainIcon, true);
                    break;
            }
        }
        // The listener is replaced on every bind, so a recycled row always reports the service it
        // currently shows to the presenter.
        recyclerItemRecordedTicketBinding.getRoot().setOnClickListener(view -> this.presenter.invoke(cardCurrentService));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself; the view type argument is ignored.
        RecyclerItemRecordedTicketBinding inflate = RecyclerItemRecordedTicketBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new RecordedTicketViewHolder(inflate);
    }
}
