/*
 * Immutable holder for five login-confirmation values, passed between screens as one Serializable
 * object. The constructor rejects null for every field except phoneCountry. equals, hashCode and
 * toString compare, hash and print all five fields in declaration order, so two instances built
 * from equal values behave as the same key.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ru.pelralin.troika.core.schemas.models.Country;

public final class LoginConfirmScreenArgs implements Serializable {
    public final String enteredPhone;
    public final Country phoneCountry;
    public final String publicCode;
    public final String token;
    public final String tokenType;

    /**
     * phoneCountry is the only parameter that may be null; a null in any of the other four makes
     * checkNotNullParameter throw before any field is assigned.
     */
    public LoginConfirmScreenArgs(String enteredPhone, Country phoneCountry, String publicCode, String token, String tokenType) {
        Intrinsics.checkNotNullParameter(enteredPhone, "enteredPhone");
        Intrinsics.checkNotNullParameter(publicCode, "publicCode");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        this.enteredPhone = enteredPhone;
        this.phoneCountry = phoneCountry;
        this.publicCode = publicCode;
        this.token = token;
        this.tokenType = tokenType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginConfirmScreenArgs)) {
            return false;
        }
        LoginConfirmScreenArgs other = (LoginConfirmScreenArgs) o;
        // areEqual is null-safe, which matters for phoneCountry: two null countries count as
        // equal, and a null against a non-null country does not.
        if (!Intrinsics.areEqual(enteredPhone, other.enteredPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneCountry, other.phoneCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(publicCode, other.publicCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(tokenType, other.tokenType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added, so the
        // result is h(enteredPhone)*31^4 + h(phoneCountry)*31^3 + h(publicCode)*31^2 + h(token)*31
        // + h(tokenType), wrapping on int overflow; with every string hashing to 1 and a null
        // country that is 923521 + 0 + 961 + 31 + 1 = 924514.
        int result = enteredPhone.hashCode() * 31;
        result = ((phoneCountry == null ? 0 : phoneCountry.hashCode()) + result) * 31;
        result = (publicCode.hashCode() + result) * 31;
        result = (token.hashCode() + result) * 31;
        return tokenType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoginConfirmScreenArgs(enteredPhone=").append(enteredPhone).append(", phoneCountry=")
                .append(phoneCountry).append(", publicCode=").append(publicCode).append(", token=").append(token)
                .append(", tokenType=").append(tokenType).append(")").toString();
    }
}
