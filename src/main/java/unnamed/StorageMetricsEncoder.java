/*
 * Firebase object encoder that writes a holder's storageMetrics value as a single field descriptor
 * named storageMetrics. encode expects a StorageMetricsHolder and an ObjectEncoderContext, and any
 * other argument types fail with ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR = StringBuilderUtils.withTag(1, FieldDescriptor.builder("storageMetrics"));

    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StorageMetricsHolder storageMetricsHolder = (StorageMetricsHolder) obj;
        ((ObjectEncoderContext) obj2).add(STORAGE_METRICS_DESCRIPTOR, storageMetricsHolder.storageMetrics);
    }
}
