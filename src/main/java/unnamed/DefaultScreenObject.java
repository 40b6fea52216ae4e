/*
 * Exposes one shared DefaultScreenObject instance, a DefaultScreenBase subtype adding no members.
 */
package unnamed;

public final class DefaultScreenObject extends DefaultScreenBase {
    public static final DefaultScreenObject INSTANCE = new DefaultScreenObject();
}
