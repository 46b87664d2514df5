/*
 * Serializable value type holding a user's organization details: six required strings and an
 * integer legal entity type id. Equality, hashing and the text form all cover the same seven
 * fields.
 */
package model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UserOrganization implements Serializable {
    public final String email;
    public final String firstName;
    public final int legalEntityTypeId;
    public final String lastName;
    public final String phone;
    public final String vatNumber;
    public final String organizationName;

    /**
     * Parameter order differs from field order: legalEntityTypeId comes second, and name, stored
     * as organizationName, comes sixth; every string is null-checked, so hashCode can call each
     * string's hashCode without null handling.
     */
    public UserOrganization(String firstName, int legalEntityTypeId, String lastName, String email, String vatNumber, String name, String phone) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(vatNumber, "vatNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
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
        // Compares by value in the order firstName, lastName, email, vatNumber, the id,
        // organizationName, phone, returning false on the first mismatch.
        if (!Intrinsics.areEqual(firstName, userOrganization.firstName) || !Intrinsics.areEqual(lastName, userOrganization.lastName) || !Intrinsics.areEqual(email, userOrganization.email) || !Intrinsics.areEqual(vatNumber, userOrganization.vatNumber) || legalEntityTypeId != userOrganization.legalEntityTypeId || !Intrinsics.areEqual(organizationName, userOrganization.organizationName) || !Intrinsics.areEqual(phone, userOrganization.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in that same order, with phone last; if each string
        // hashed to 1 and the id were 0, the result would be 917086176. Int overflow wraps without
        // error.
        return this.phone.hashCode() + ((((((firstName.hashCode() * 31) + lastName.hashCode()) * 31 + email.hashCode()) * 31 + vatNumber.hashCode()) * 31 + legalEntityTypeId) * 31 + organizationName.hashCode()) * 31;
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
        // The organizationName field is printed under the label name, matching the constructor
        // parameter.
        sb2.append(", name=");
        sb2.append(organizationName);
        sb2.append(", phone=");
        return sb2.append(phone).append(")").toString();
    }
}
