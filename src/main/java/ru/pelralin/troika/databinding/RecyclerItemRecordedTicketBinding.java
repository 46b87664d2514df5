package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import ru.pelralin.troika.R;

/**
 * Binding for recycler_item_recorded_ticket.xml, written by hand in the style of the generated ones: each view the code
 * uses is looked up by its id, and a missing one fails bind with its resource name.
 */
public final class RecyclerItemRecordedTicketBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView balanceLabel;

    @NonNull
    public final TextView balanceValue;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView activeStatus;

    @NonNull
    public final TextView inactiveStatus;

    @NonNull
    public final ImageView activeMark;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final TextView transportTitle;

    @NonNull
    public final LinearLayout transportIcons;

    @NonNull
    public final ImageView metroIcon;

    @NonNull
    public final ImageView tramIcon;

    @NonNull
    public final ImageView busIcon;

    @NonNull
    public final ImageView trolleybusIcon;

    @NonNull
    public final ImageView trainIcon;

    public RecyclerItemRecordedTicketBinding(@NonNull MaterialCardView rootView, @NonNull TextView nameText, @NonNull TextView balanceLabel, @NonNull TextView balanceValue, @NonNull ShapeableImageView image, @NonNull TextView activeStatus, @NonNull TextView inactiveStatus, @NonNull ImageView activeMark, @NonNull LinearLayout bottomContainer, @NonNull TextView transportTitle, @NonNull LinearLayout transportIcons, @NonNull ImageView metroIcon, @NonNull ImageView tramIcon, @NonNull ImageView busIcon, @NonNull ImageView trolleybusIcon, @NonNull ImageView trainIcon) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.balanceLabel = balanceLabel;
        this.balanceValue = balanceValue;
        this.image = image;
        this.activeStatus = activeStatus;
        this.inactiveStatus = inactiveStatus;
        this.activeMark = activeMark;
        this.bottomContainer = bottomContainer;
        this.transportTitle = transportTitle;
        this.transportIcons = transportIcons;
        this.metroIcon = metroIcon;
        this.tramIcon = tramIcon;
        this.busIcon = busIcon;
        this.trolleybusIcon = trolleybusIcon;
        this.trainIcon = trainIcon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemRecordedTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemRecordedTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.recycler_item_recorded_ticket, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemRecordedTicketBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.nameText;
        TextView nameText = rootView.findViewById(id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.balanceLabel;
        TextView balanceLabel = rootView.findViewById(id);
        if (balanceLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.balanceValue;
        TextView balanceValue = rootView.findViewById(id);
        if (balanceValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image;
        ShapeableImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.activeStatus;
        TextView activeStatus = rootView.findViewById(id);
        if (activeStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.inactiveStatus;
        TextView inactiveStatus = rootView.findViewById(id);
        if (inactiveStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.activeMark;
        ImageView activeMark = rootView.findViewById(id);
        if (activeMark == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bottomContainer;
        LinearLayout bottomContainer = rootView.findViewById(id);
        if (bottomContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.transportTitle;
        TextView transportTitle = rootView.findViewById(id);
        if (transportTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.transportIcons;
        LinearLayout transportIcons = rootView.findViewById(id);
        if (transportIcons == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.metroIcon;
        ImageView metroIcon = rootView.findViewById(id);
        if (metroIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tramIcon;
        ImageView tramIcon = rootView.findViewById(id);
        if (tramIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.busIcon;
        ImageView busIcon = rootView.findViewById(id);
        if (busIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.trolleybusIcon;
        ImageView trolleybusIcon = rootView.findViewById(id);
        if (trolleybusIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.trainIcon;
        ImageView trainIcon = rootView.findViewById(id);
        if (trainIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new RecyclerItemRecordedTicketBinding((MaterialCardView) rootView, nameText, balanceLabel, balanceValue, image, activeStatus, inactiveStatus, activeMark, bottomContainer, transportTitle, transportIcons, metroIcon, tramIcon, busIcon, trolleybusIcon, trainIcon);
    }
}
