/*
 * Single shared instance of an Action3 subclass that adds no members.
 */
package unnamed;

public final class DefaultFeature extends Action3 {

    public static final DefaultFeature INSTANCE = new DefaultFeature();

}
