/*
 * A BaseEvent that passes all six arguments to its parent unchanged and reports item type 9.
 */
package unnamed;

public final class PaymentEvent extends BaseEvent {
    public PaymentEvent(String amountProp, String sourceProp, boolean fallbackFlag, ItemSource paramSource1, ItemSource paramSource2, EventPayload paymentEventType) {
        super(amountProp, sourceProp, fallbackFlag, paramSource1, paramSource2, paymentEventType);
    }

    @Override
    public final int getItemType() {
        return 9;
    }
}
