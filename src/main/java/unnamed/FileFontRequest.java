package unnamed;

/**
 * A font family resource that lists its own font files.
 */
public final class FileFontRequest implements FontRequest {
    public final FontFileInfo[] fonts;

    public FileFontRequest(FontFileInfo[] fonts) {
        this.fonts = fonts;
    }
}
