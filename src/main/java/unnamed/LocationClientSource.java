package unnamed;

import androidx.core.util.Consumer;

/**
 * A location-like client with the action that takes a callback of its updates off it again; what
 * {@link ObservableSourceAdapter} reads and subscribes to. ({@link CombinedSource} is another
 * class: a pair of sources.)
 */
public final class LocationClientSource {
    public final LocationSourceClient a;

    public final Consumer<SourceCallback> delegate;

    public LocationClientSource(LocationSourceClient client, Consumer<SourceCallback> delegate) {
        this.a = client;
        this.delegate = delegate;
    }
}
