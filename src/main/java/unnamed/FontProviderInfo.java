package unnamed;

import android.net.Uri;

/**
 * One font that a font provider returned: where to open it, its index in a font collection, its
 * weight, whether it is italic, and the provider's result code for it (0 is found).
 */
public final class FontProviderInfo {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontProviderInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
