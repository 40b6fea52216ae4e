/*
 * Event provider with required fields: it rejects a null event type or value, reports priority 2,
 * and describes itself as type and value text.
 */
package unnamed;

public final class EventValue extends BaseProvider {
    public final ResponseHandler2 eventType;
    public final String value;

    public EventValue(String value, ResponseHandler2 eventType, ItemSource moduleSource, ItemSource registrySource) {
        super(moduleSource, registrySource);
        // The event type is checked first, so when both are null the message names the event type.
        if (eventType == null) {
            throw new NullPointerException("Event Type must be provided.");
        } else {
            this.eventType = eventType;
            if (value == null) {
                throw new NullPointerException("Value must be provided.");
            } else {
                this.value = value;
            }
        }
    }

    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final String describe() {
        return "type=" + this.eventType + ", value=" + this.value;
    }
}
