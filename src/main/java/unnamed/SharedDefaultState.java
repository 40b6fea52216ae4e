/*
 * Provides one shared FeaturePreviewBase instance, and the class adds no members.
 */
package unnamed;

public final class SharedDefaultState extends FeaturePreviewBase {
    public static final SharedDefaultState INSTANCE = new SharedDefaultState();
}
