package unnamed;

import com.fasterxml.jackson.databind.JsonDeserializer;

/**
 * Базовый конвертер JSON-текста в объект.
 */
public abstract class AbstractDeserializer extends JsonDeserializer {
}
