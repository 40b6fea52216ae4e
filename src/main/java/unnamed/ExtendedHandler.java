package unnamed;

/**
 * Adds no methods to BaseHandler; it serves as a separate type only.
 */
public interface ExtendedHandler extends BaseHandler {
}
