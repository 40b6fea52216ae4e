package ru.galnelio.dataprovider_realm;

import java.io.IOException;

/**
 * Parses a JSON object into an instance of the given class; a null or empty string gives null.
 *
 * @param <T> result type
 */
public class ObjectResultHandler<T> extends ResultHandler<T> {
    public final Class<? extends T> resultClass;

    public ObjectResultHandler(Class<? extends T> resultClass) {
        this.resultClass = resultClass;
    }

    @Override
    public T handleResult(final String jsonString) throws IOException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return Mapper.objectOrThrow(jsonString, resultClass);
    }
}
