package ru.galnelio.dataprovider_realm;

import java.io.IOException;

/**
 * Базовый класс для предоставления данных из хранилища.
 *
 * @param <T> тип результата
 */
public abstract class ResultHandler<T> {

    /**
     * Receives the raw string read from storage and converts it to T; conversion failures surface
     * as IOException.
     */
    public abstract T handleResult(final String jsonString) throws IOException;
}
