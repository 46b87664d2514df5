/*
 * Dropdown adapter for organization entries. Each row shows the legal entity type and name, the
 * tax number, and a divider under every row but the last. Item ids are simply positions. Each
 * getFilter call returns a new OrganizationFilter built from this adapter and 0.
 */
package ui.organization2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;


import ru.pelralin.troika.R;
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationDropdownAdapter extends BaseAdapter implements Filterable {

    public final Context context;

    /**
     * Raw list of OrganizationInfoData; getItem and getView cast its elements, so anything else
     * stored here throws ClassCastException.
     */
    public final ArrayList items;

    public OrganizationDropdownAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside 0 to size minus 1 throws IndexOutOfBoundsException.
        return (OrganizationInfoData) this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new OrganizationFilter(this, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A recycled view is reused as is. Only a null convertView inflates org_dropdown_item,
        // using parent for layout params without adding the view to it.
        View viewInflate = convertView == null ? LayoutInflater.from(this.context).inflate(R.layout.org_dropdown_item, parent, false) : convertView;
        OrganizationInfoData info = (OrganizationInfoData) this.items.get(position);
        TextView orgNameTextView = viewInflate != null ? (TextView) viewInflate.findViewById(R.id.orgName) : null;
        int type2 = 0;
        if (orgNameTextView != null) {
            // Type "T" and name "N" show as "T N"; a null part shows as the text null.
            orgNameTextView.setText(info.getLegalEntityTypeName() + " " + info.getName());
        }
        TextView inn = viewInflate != null ? (TextView) viewInflate.findViewById(R.id.tin) : null;
        if (inn != null) {
            inn.setText(info.getVatNumber());
        }
        View divider = viewInflate != null ? viewInflate.findViewById(R.id.divider) : null;
        if (divider != null) {
            // The last item has no divider below it
            if (position == this.items.size() - 1) {
                // 8 is View.GONE, so the divider takes no space; other rows set 0, View.VISIBLE,
                // which also restores a divider hidden on a recycled view.
                type2 = 8;
            }
            divider.setVisibility(type2);
        }
        return viewInflate;
    }

}
