package unnamed;

/**
 * A {@link JsonTransformer} of the server's objects (parkings, parkomats, grants, payments, news).
 */
public abstract class JsonObjectTransformer extends JsonTransformer {
}
