package unnamed;

/**
 * Where an event's parameter comes from ({@link BaseEvent}).
 */
public interface ItemSource {
}
