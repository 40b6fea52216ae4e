/*
 * Stateless singleton subtype of WebResult, shared through INSTANCE.
 */
package unnamed;

public final class EmptyCollector extends WebResult {
    public static final EmptyCollector INSTANCE = new EmptyCollector();
}
