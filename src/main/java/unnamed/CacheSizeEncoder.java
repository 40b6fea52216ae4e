/*
 * Encodes a StorageMetrics value as two long fields through the Firebase encoders API: the current
 * cache size in bytes under tag 1 and the maximum cache size in bytes under tag 2. The shared
 * INSTANCE holds no state, and both descriptors are built once when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();

    public static final FieldDescriptor currentCacheSizeBytesDescriptor =
            StringBuilderUtils.withTag(1, FieldDescriptor.builder("currentCacheSizeBytes"));

    public static final FieldDescriptor maxCacheSizeBytesDescriptor =
            StringBuilderUtils.withTag(2, FieldDescriptor.builder("maxCacheSizeBytes"));

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both arguments arrive untyped, so a value of any other type fails here with a
        // ClassCastException.
        StorageMetrics metrics = (StorageMetrics) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        long currentCacheSizeBytes = metrics.currentCacheSizeBytes;
        context.add(currentCacheSizeBytesDescriptor, currentCacheSizeBytes);
        context.add(maxCacheSizeBytesDescriptor, metrics.maxCacheSizeBytes);
    }
}
