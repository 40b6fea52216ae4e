/*
 * Caches localized time zone names from DateFormatSymbols, obtained through Joda's DateTimeUtils,
 * keyed by locale and then zone id. On a zone's first request each method finds its row in the
 * English table and in the locale's table, then stores local name pairs: getZoneNames keys them by
 * English short name, getZoneNamesDst by a Boolean for standard or daylight time. Both are
 * synchronized on the instance and return null for a null locale or zone id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTimeUtils;

public final class ZoneNameCache {
    public final HashMap zoneNamesCache = createMap();
    public final HashMap dstZoneNamesCache = createMap();

    public static HashMap createMap() {
        return new HashMap<>(7);
    }

    public final synchronized String[] getZoneNames(Locale locale, String zoneId, String nameKey) {
        String[] englishNames = null;
        if (locale != null && zoneId != null) {
            Map byZone = (Map) this.zoneNamesCache.get(locale);
            if (byZone == null) {
                this.zoneNamesCache.put(locale, byZone = createMap());
            }

            Object names;
            // The empty entry is stored before the scan, so a zone missing from either table is
            // remembered and later calls return null without scanning again.
            if ((names = byZone.get(zoneId)) == null) {
                names = createMap();
                byZone.put(zoneId, names);
                String[][] zoneStrings = DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();
                int count = zoneStrings.length;

                String[] localNames;
                int index;
                for (index = 0; index < count; ++index) {
                    // Rows follow the DateFormatSymbols layout: id, long and short standard name,
                    // long and short daylight name, hence the length check of 5.
                    if ((localNames = zoneStrings[index]) != null && localNames.length >= 5 && zoneId.equals(localNames[0])) {
                        englishNames = localNames;
                        break;
                    }
                }

                zoneStrings = DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings();
                localNames = null;
                count = zoneStrings.length;

                for (index = 0; index < count; ++index) {
                    String[] row = zoneStrings[index];
                    if (row != null && row.length >= 5 && zoneId.equals(row[0])) {
                        localNames = row;
                        break;
                    }
                }

                // Keyed by the English short standard name, the pair holds the local short name
                // then the local long name; the daylight pair is built the same way from columns 4
                // and 3.
                if (englishNames != null && localNames != null) {
                    ((HashMap) names).put(englishNames[2], new String[]{localNames[2], localNames[1]});
                    // When the English short names for standard and daylight time coincide, the
                    // daylight key gets -Summer appended so it does not overwrite the standard
                    // entry; both GMT gives keys GMT and GMT-Summer.
                    if (englishNames[2].equals(englishNames[4])) {
                        ((HashMap) names).put(englishNames[4] + "-Summer", new String[]{localNames[4], localNames[3]});
                    } else {
                        ((HashMap) names).put(englishNames[4], new String[]{localNames[4], localNames[3]});
                    }
                }
            }

            // Null when nameKey matches neither stored key.
            return (String[]) ((Map) names).get(nameKey);
        } else {
            return null;
        }
    }

    public final synchronized String[] getZoneNamesDst(Locale locale, String zoneId, String nameKey, boolean standardTime) {
        if (locale != null && zoneId != null) {
            String[] englishNames = null;
            // An Etc/ prefix is dropped first, so Etc/UTC is cached and looked up as UTC.
            if (zoneId.startsWith("Etc/")) {
                zoneId = zoneId.substring(4);
            }

            Object byZone;
            if ((byZone = (Map) this.dstZoneNamesCache.get(locale)) == null) {
                HashMap cache = this.dstZoneNamesCache;
                byZone = createMap();
                cache.put(locale, byZone);
            }

            Map names;
            if ((names = (Map) ((Map) byZone).get(zoneId)) == null) {
                names = createMap();
                ((Map) byZone).put(zoneId, names);
                String[][] zoneStrings = DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();
                int count = zoneStrings.length;

                int index;
                String[] localNames;
                for (index = 0; index < count; ++index) {
                    if ((localNames = zoneStrings[index]) != null && localNames.length >= 5 && zoneId.equals(localNames[0])) {
                        englishNames = localNames;
                        break;
                    }
                }

                zoneStrings = DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings();
                localNames = null;
                count = zoneStrings.length;

                for (index = 0; index < count; ++index) {
                    String[] row = zoneStrings[index];
                    if (row != null && row.length >= 5 && zoneId.equals(row[0])) {
                        localNames = row;
                        break;
                    }
                }

                // true selects the standard-time pair and false the daylight pair, local short
                // name first in each.
                if (englishNames != null && localNames != null) {
                    ((Map) names).put(true, new String[]{localNames[2], localNames[1]});
                    ((Map) names).put(false, new String[]{localNames[4], localNames[3]});
                }
            }

            return (String[]) ((Map) names).get(standardTime);
        } else {
            return null;
        }
    }
}
