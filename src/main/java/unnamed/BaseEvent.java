package unnamed;

/**
 * An event of a list of events, told apart by its item type ({@link #getItemType}): its amount and source
 * texts, whether it falls back, the two sources of its parameters and its payload.
 */
public abstract class BaseEvent {
    public final String amountProp;
    public final String sourceProp;
    public final boolean fallbackFlag;
    public final ItemSource paramSource1;
    public final ItemSource paramSource2;
    public final EventPayload payload;

    public BaseEvent(String amountProp, String sourceProp, boolean fallbackFlag, ItemSource paramSource1, ItemSource paramSource2, EventPayload payload) {
        this.amountProp = amountProp;
        this.sourceProp = sourceProp;
        this.fallbackFlag = fallbackFlag;
        this.paramSource1 = paramSource1;
        this.paramSource2 = paramSource2;
        this.payload = payload;
    }

    public abstract int getItemType();
}
