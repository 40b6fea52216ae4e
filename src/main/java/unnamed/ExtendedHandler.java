package unnamed;

/**
 * Adds no methods to BaseHandlerType; it serves as a separate type only.
 */
public interface ExtendedHandler extends BaseHandlerType {
}
