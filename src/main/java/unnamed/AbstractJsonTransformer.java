package unnamed;

/**
 * A {@link JsonTransformer} of the map objects and the user's data (zones, terminals, vehicles,
 * documents).
 */
public abstract class AbstractJsonTransformer extends JsonTransformer {
}
