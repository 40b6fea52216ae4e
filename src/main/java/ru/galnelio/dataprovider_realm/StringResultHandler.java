package ru.galnelio.dataprovider_realm;

import java.io.IOException;

/**
 * Класс для предоставления данных из хранилища в виде объекта {@link String}
 */
public class StringResultHandler extends ResultHandler<String> {

    /**
     * Identity conversion: the stored string is returned unchanged, so a null input gives a null
     * result.
     */
    @Override
    public String handleResult(final String jsonString) throws IOException {
        // просто возвращаем полученную строку
        return jsonString;
    }
}
