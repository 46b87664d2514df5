/*
 * The fixed set of payment options, each pairing an icon drawable resource id with a string
 * resource id for its display name. PaymentMethodAdapter reads both ids to render a row.
 */
package payment2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.pelralin.troika.R;

public enum PaymentMethod {
    /**
     * Declaration order sets each constant's ordinal and its position in values() and ENTRIES.
     */
    ADD_CARD(R.drawable.ic_add_bank_card_payment_method, R.string.payment_method_add_bank_card),
    PAYPAL(R.drawable.ic_payment_method_paypal, R.string.payment_method_paypal),
    INVOICE_BOX(R.drawable.ic_invoice_box_payment_method, R.string.payment_method_invoice_box),
    ALIPAY(R.drawable.ic_alipay_box_payment_method, R.string.payment_method_alipay),
    WE_CHAT(R.drawable.ic_we_chat_box_payment_method, R.string.payment_method_wechat);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int icon;
    private final int nameValue;

    PaymentMethod(final int icon, final int nameValue) {
        this.icon = icon;
        this.nameValue = nameValue;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getNameValue() {
        return this.nameValue;
    }
}
