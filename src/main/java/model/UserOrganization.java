package model;

import androidx.compose.ui.focus.b_2;

import i3.b0_2;

import java.io.Serializable;

/**
 * Immutable value. equals, hashCode and toString all cover the same seven fields. No
 * serialVersionUID is declared, so changing the fields changes the serialized form.
 */
public final class UserOrganization implements Serializable {
    public final String email;
    public final String firstName;
    public final int legalEntityTypeId;
    public final String lastName;
    public final String phone;
    public final String vatNumber;
    public final String organizationName;

    /**
     * The parameter order differs from the field order: legalEntityTypeId is second, and name
     * (stored as organizationName) is sixth.
     */
    public UserOrganization(String firstName, int legalEntityTypeId, String lastName, String email, String vatNumber, String name, String phone) {
        b0_2.g(firstName, "firstName");
        b0_2.g(lastName, "lastName");
        b0_2.g(email, "email");
        b0_2.g(vatNumber, "vatNumber");
        b0_2.g(name, "name");
        b0_2.g(phone, "phone");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.vatNumber = vatNumber;
        this.legalEntityTypeId = legalEntityTypeId;
        this.organizationName = name;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserOrganization)) {
            return false;
        }
        UserOrganization userOrganization = (UserOrganization) obj;
        // Compares the same seven fields that hashCode combines, so adding a field means updating
        // both.
        if (!b0_2.a(firstName, userOrganization.firstName) || !b0_2.a(lastName, userOrganization.lastName) || !b0_2.a(email, userOrganization.email) || !b0_2.a(vatNumber, userOrganization.vatNumber) || legalEntityTypeId != userOrganization.legalEntityTypeId || !b0_2.a(organizationName, userOrganization.organizationName) || !b0_2.a(phone, userOrganization.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from firstName's hash times 31 and adds phone's hash last.
        return this.phone.hashCode() + b_2.d(organizationName, (b_2.d(vatNumber, b_2.d(email, b_2.d(lastName, (firstName.hashCode() * 31) + 0, 31), 31), 31) + legalEntityTypeId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UserOrganization(firstName=");
        sb2.append(firstName);
        sb2.append(", lastName=");
        sb2.append(lastName);
        sb2.append(", email=");
        sb2.append(email);
        sb2.append(", vatNumber=");
        sb2.append(vatNumber);
        sb2.append(", legalEntityTypeId=");
        sb2.append(legalEntityTypeId);
        // organizationName is printed under the label "name", the same as the constructor
        // parameter.
        sb2.append(", name=");
        sb2.append(organizationName);
        sb2.append(", phone=");
        return b_2.q(sb2, phone, ")");
    }
}
