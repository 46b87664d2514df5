/*
 * Serializable value type for an organization's delivery address: an optional organization id,
 * address, house and zip strings, a selection flag and an optional delivery variant. Only the
 * selection flag is final, so changing it means building a new instance through copy. The other
 * fields are public and can be reassigned in place. equals, hashCode and toString all cover the
 * same six fields, so two addresses that differ only in selection are unequal.
 */
package app.storage;


import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ru.pelralin.troika.core.schemas.models.DeliveryVariant;

public final class OrganizationAddress implements Serializable {

    public String organizationId;

    public String address;

    public String house;

    public String zip;

    public final boolean isSelected;

    public DeliveryVariant deliveryVariant;

    /**
     * Builds the default instance: no id, empty address, house and zip, unselected and no delivery
     * variant. The empty strings pass the constructor's non-null checks.
     */
    public OrganizationAddress() {
        this(null, "", "", "", false, null);
    }

    /**
     * address, house and zip pass through Intrinsics.checkNotNullParameter before assignment; organizationId and
     * deliveryVariant may be null.
     */
    public OrganizationAddress(String organizationId, String address,
                               String house, String zip,
                               boolean isSelected, DeliveryVariant deliveryVariant) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(house, "house");
        Intrinsics.checkNotNullParameter(zip, "zip");
        this.organizationId = organizationId;
        this.address = address;
        this.house = house;
        this.zip = zip;
        this.isSelected = isSelected;
        this.deliveryVariant = deliveryVariant;
    }

    /**
     * Keeps every field of the source except isSelected, which takes the argument. For example,
     * copy(a, true) gives a selected address that is otherwise identical to a. The source itself
     * must be non-null, since its fields are read at once.
     */
    public static OrganizationAddress copy(OrganizationAddress organizationAddress, boolean isSelected) {
        String id = organizationAddress.organizationId;
        String address = organizationAddress.address;
        String house = organizationAddress.house;
        String zip = organizationAddress.zip;
        DeliveryVariant deliveryVariant = organizationAddress.deliveryVariant;
        organizationAddress.getClass();
        // Because these fields are public and mutable, they may have been set to null after
        // construction; in that case the copy fails here before any object is built.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(house, "house");
        Intrinsics.checkNotNullParameter(zip, "zip");
        return new OrganizationAddress(id, address, house, zip, isSelected, deliveryVariant);
    }

    /**
     * Compares all six fields, using null-safe Intrinsics.areEqual for the references, and stops
     * at the first difference. Null or any object that is not an OrganizationAddress gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OrganizationAddress)) {
            return false;
        }

        OrganizationAddress o = (OrganizationAddress) other;

        if (!Intrinsics.areEqual(this.organizationId, o.organizationId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.address, o.address)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.house, o.house)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.zip, o.zip)) {
            return false;
        }

        if (this.isSelected != o.isSelected) {
            return false;
        }

        if (!Intrinsics.areEqual(this.deliveryVariant, o.deliveryVariant)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.organizationId;
        int idHash = id == null ? 0 : id.hashCode();
        // Uses the usual multiply-by-31 chain. Address, house and zip are dereferenced directly,
        // so they must be non-null here, while a null id or delivery variant contributes 0.
        int fieldsHash = (((idHash * 31 + this.address.hashCode()) * 31 + this.house.hashCode()) * 31
                + this.zip.hashCode()) * 31;
        boolean selected = this.isSelected;
        // The flag adds 1 or 0 before the last multiply. The default instance hashes to 0; the
        // same instance with isSelected true gives (0 + 1) * 31 = 31.
        int withSelected = (fieldsHash + (selected ? 1 : 0)) * 31;
        DeliveryVariant deliveryVariant = this.deliveryVariant;
        return withSelected + (deliveryVariant != null ? deliveryVariant.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.organizationId;
        // The organizationId value is labelled id= in the output. The default instance prints
        // OrganizationAddress(id=null, address=, house=, zip=, isSelected=false,
        // deliveryVariant=null).
        StringBuilder builder = new StringBuilder("OrganizationAddress(id=").append(id).append(", address=").append(this.address)
                .append(", house=");
        builder.append(this.house).append(", zip=").append(this.zip).append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", deliveryVariant=");
        builder.append(this.deliveryVariant);
        builder.append(")");
        return builder.toString();
    }
}
