/*
 * Implements DeliveryStore by holding one InputDataParser built with the argument 21.
 */
package ui.delivery.store;

import parsing.InputDataParser;

public final class DefaultDeliveryStore implements DeliveryStore {

    public final InputDataParser store = new InputDataParser(21);
}
