/*
 * Reads and writes ProtoConfig as protobuf bytes; its empty default instance is the default value.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream

/** The serializer implementation for [ProtoConfig]. */
internal object ProtoConfigSerializer : ConfigSerializer<ProtoConfig> {
    override val defaultValue: ProtoConfig = ProtoConfig.getDefaultInstance()

    override fun readFrom(input: FileInputStream): ProtoConfig {
        try {
            return ProtoConfig.parseFrom(input)
        } catch (
            exception: InvalidProtocolBufferException,
        ) {
            // Wrapping parse errors in CorruptionException lets DataStore treat the stored file as
            // corrupt.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override fun writeTo(t: ProtoConfig, output: StoreOutputStream) = t.writeTo(output)
}
