/*
 * Static check for a custom deserializer that always answers false, whatever provider, config or
 * type it is given.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.deser.Deserializers;

public abstract class DeserializerSupport {
    public static boolean hasCustomDeserializer(Deserializers provider, DeserializationConfig config, Class<?> type) {
        return false;
    }
}
