package unnamed;

import androidx.collection.ArrayMap;

/**
 * A versioned parcel: fields written each under a header with its id, and read back by id, so that
 * a reader skips the fields it does not know. It keeps the lookups that its readers and writers
 * share with their children: the read methods, the write methods and the parcelizer classes.
 */
public abstract class ParcelWriter {
    public final ArrayMap primaryState;
    public final ArrayMap secondaryState;
    public final ArrayMap tertiaryState;

    public ParcelWriter(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.primaryState = readCache;
        this.secondaryState = writeCache;
        this.tertiaryState = parcelizerCache;
    }

    /** A parcel over the nested part that starts here, sharing these lookups. */
    public abstract ParcelWriter createChild();

    /** Moves to the field {@code fieldId}; false when the parcel has no such field. */
    public abstract boolean readField(int fieldId);

    /** Starts the field {@code fieldId}: what is written next belongs to it. */
    public abstract void writeFieldHeader(int fieldId);
}
