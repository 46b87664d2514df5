/*
 * The states a web payment can be in: none yet, success, failure or pending.
 */
package webpayment;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PaymentStatus {
    NONE,
    SUCCESS,
    FAIL,
    PENDING;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
