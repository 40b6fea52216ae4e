/*
 * Wraps an array of locales: get reads by position, while equality, hash and text all follow the
 * array's elements in order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

/** [LocaleListBackend] over a plain array of locales (releases before API 24). */
public final class LegacyLocaleList implements LocaleListBackend {

    public final Locale[] locales;

    public LegacyLocaleList(Locale[] locales) {
        this.locales = locales;
    }

    @Override
    public Locale get(int index) {
        // An index outside the array, negative or past its end, answers null instead of throwing.
        return index >= 0 && index < locales.length ? locales[index] : null;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both arrays hold equal locales in the same order.
        return other instanceof LegacyLocaleList && Arrays.equals(locales, ((LegacyLocaleList) other).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        return Arrays.toString(locales);
    }
}
