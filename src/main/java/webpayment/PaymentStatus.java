package webpayment;

import enumlist.EnumList;

import kotlinsupport.KotlinRuntime;

/**
 * While the status is NONE, loadOrder and retryPayment do nothing, so NONE halts polling.
 */
public enum PaymentStatus {
    NONE,
    SUCCESS,
    FAIL,
    PENDING;
    
    private static final EnumList ENTRIES = KotlinRuntime.entriesOf(values());
}
