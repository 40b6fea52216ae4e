/*
 * Exposes a shared INSTANCE; the class adds nothing else to FeaturePreviewBase.
 */
package unnamed;

public final class NoOpAdapter extends FeaturePreviewBase {

    public static final NoOpAdapter INSTANCE = new NoOpAdapter();
}
