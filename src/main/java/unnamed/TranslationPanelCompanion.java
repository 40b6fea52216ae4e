package unnamed;

/**
 * The companion of {@link TranslationPanel}.
 */
public final class TranslationPanelCompanion {
}
