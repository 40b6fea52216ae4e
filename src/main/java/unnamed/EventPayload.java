package unnamed;

/**
 * What an event ({@link BaseEvent}) carries, such as a payment event's type.
 */
public interface EventPayload {
}
