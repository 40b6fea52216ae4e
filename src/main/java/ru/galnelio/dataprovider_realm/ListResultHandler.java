package ru.galnelio.dataprovider_realm;

import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a JSON array into a list of items of the given class; an empty or null string gives an
 * empty list.
 *
 * @param <T> item type
 */
public class ListResultHandler<T> extends ResultHandler<List<T>> {
    public final Class<? extends T> itemClass;

    public ListResultHandler(Class<? extends T> itemClass) {
        this.itemClass = itemClass;
    }

    @Override
    public List<T> handleResult(final String jsonString) throws IOException {
        if (jsonString == null || jsonString.isEmpty()) {
            return new ArrayList<>();
        }
        JavaType type = Mapper.get().getTypeFactory().constructCollectionType(ArrayList.class, itemClass);
        List<T> result = Mapper.objectOrThrow(jsonString, type);
        return result != null ? result : new ArrayList<>();
    }
}
