/*
 * Exposes one shared DefaultContentEvent instance, a ContentEvent subtype adding no members.
 */
package unnamed;

public final class DefaultContentEvent extends ContentEvent {
    public static final DefaultContentEvent INSTANCE = new DefaultContentEvent();
}
