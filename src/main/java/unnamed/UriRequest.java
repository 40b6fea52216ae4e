/*
 * UiAction that carries one Uri, stored as given at construction.
 */
package unnamed;

import android.net.Uri;

public final class UriRequest extends UiAction {
    public final Uri uri;

    public UriRequest(Uri uri) {
        this.uri = uri;
    }
}
