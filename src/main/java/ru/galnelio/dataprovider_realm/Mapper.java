/*
 * Wraps one lazily built, shared Jackson ObjectMapper that ignores unknown JSON properties and
 * maps only fields. Every method obtains the mapper through get(), so this configuration applies
 * everywhere. The object and string methods print any error and return null, while the
 * objectOrThrow overloads pass Jackson's exceptions on to the caller.
 */
package ru.galnelio.dataprovider_realm;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public final class Mapper {
    /**
     * This is created lazily on first use and shared. The initialization is synchronized.
     */
    private static ObjectMapper MAPPER;

    /**
     * The whole method is synchronized, so only one mapper is ever built, and every call takes the
     * class lock.
     */
    public static synchronized ObjectMapper get() {
        if (MAPPER == null) {
            MAPPER = new ObjectMapper();
            // JSON properties with no matching field are skipped instead of failing the read.
            MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // only fields are serialized, getters, setters and creators are ignored
            MAPPER.setVisibilityChecker(MAPPER.getSerializationConfig().getDefaultVisibilityChecker().
                    withFieldVisibility(JsonAutoDetect.Visibility.ANY).
                    withGetterVisibility(JsonAutoDetect.Visibility.NONE).
                    withSetterVisibility(JsonAutoDetect.Visibility.NONE).
                    withIsGetterVisibility(JsonAutoDetect.Visibility.NONE).
                    withCreatorVisibility(JsonAutoDetect.Visibility.NONE)
            );
        }
        return MAPPER;
    }

    public static <T> T object(String json, Class<T> clazz) {
        // Stays null when parsing fails, so a null result can mean either a parse error or a JSON
        // literal null.
        T res = null;
        try {
            res = objectOrThrow(json, clazz);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return res;
    }

    public static String string(Object obj) {
        String string = null;
        try {
            // On any serialization error the method returns null instead of throwing.
            string = get().writeValueAsString(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    public static <T> T objectOrThrow(String json, Class<T> clazz) throws JsonParseException, JsonMappingException, IOException {
        return get().readValue(json, clazz);
    }

    public static <T> T objectOrThrow(String json, JavaType javaType) throws JsonParseException, JsonMappingException, IOException {
        return get().readValue(json, javaType);
    }

    public static <T> T objectOrThrow(String json, TypeReference typeReference) throws JsonParseException, JsonMappingException, IOException {
        // The raw TypeReference makes this cast unchecked; a type mismatch shows up as
        // ClassCastException where the caller assigns the result.
        return (T) get().readValue(json, typeReference);
    }
}
