package unnamed;

/**
 * A font family that a font resource declares: its own font files ({@link FileFontRequest}) or a
 * query to a font provider ({@link ProviderFontRequest}).
 */
public interface FontRequest {
}
