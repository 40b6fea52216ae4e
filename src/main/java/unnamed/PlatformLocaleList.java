/*
 * Wraps a platform LocaleList so it can serve as a LocaleListBackend, handing index lookups,
 * equality, hashing and text straight to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/** [LocaleListBackend] over the platform's LocaleList (API 24 and above). */
public final class PlatformLocaleList implements LocaleListBackend {

    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another PlatformLocaleList over an equal list, so a wrapper never equals a
        // bare LocaleList.
        return other instanceof PlatformLocaleList && localeList.equals(((PlatformLocaleList) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
