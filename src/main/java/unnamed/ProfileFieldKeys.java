/*
 * Six JSON key names prepared once as a reusable JsonReader.Options.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ProfileFieldKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
