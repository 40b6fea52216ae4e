package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Key names read from an effect list and from a single effect entry.
 */
public abstract class ReaderKeys {
    /**
     * Key sets used when reading effects.
     */
    public static final JsonReader.Options effectNames = JsonReader.Options.of("ef");
    public static final JsonReader.Options typeValueNames = JsonReader.Options.of("ty", "v");
}
