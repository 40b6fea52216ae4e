/*
 * Holds an ordered list of locales behind a backend picked by platform level: from API 24 (N) it
 * wraps the platform LocaleList, and below that it uses a LegacyLocaleList over the array.
 * Comma-separated tags are first parsed into Locale objects. Lookup, equality, hashing and text
 * all go through the backend.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public final class AppLocaleList {

    public final LocaleListBackend list;
    public static final AppLocaleList EMPTY = of();

    public AppLocaleList(LocaleListBackend localeList) {
        this.list = localeList;
    }

    public static AppLocaleList forLanguageTags(String list) {
        Locale[] newLocaleArray;
        // Null and empty input return the shared EMPTY list instead of building a new one.
        if (list == null || list.isEmpty()) {
            return EMPTY;
        } else {
            // Limit -1 keeps trailing empty pieces, so "en,de," gives three tags and three array
            // slots.
            String[] tags = list.split(",", -1);
            int len = tags.length;
            newLocaleArray = new Locale[len];

            for(int i = 0; i < len; ++i) {
                newLocaleArray[i] = Locale.forLanguageTag(tags[i]);
            }

        }
        return of(newLocaleArray);
    }

    public static AppLocaleList of(Locale... locales) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new AppLocaleList(new PlatformLocaleList(
                new android.os.LocaleList(locales))) : new AppLocaleList(new LegacyLocaleList(locales));
    }

    public final Locale get(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AppLocaleList && this.list.equals(((AppLocaleList)other).list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.list.toString();
    }
}
