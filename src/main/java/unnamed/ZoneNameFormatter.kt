/*
 * Formats lists of parking-zone names as display text. Each name is prefixed with the localized
 * zone label, and an empty list gives the all-zones string. Two names always come out on two
 * lines, while other counts share one line. describeZoneNames also accepts null and casts its
 * ResourceManager to AndroidResourceManager on every lookup, so any other implementation throws
 * ClassCastException.
 */
package unnamed

object ZoneNameFormatter {
    /**
     * Форматированный текст для вывода имен парковочных зон.
     */
    @JvmStatic
    fun describeZones(zones: ArrayList<String>, resourceManager: AndroidResourceManager): String {
        //Если зоны не заданы то выводим что они все
        if (zones.isEmpty()) {
            return resourceManager.getString(CommonStringIds.all_zones)
        }
        var text = ""
        // A single name takes the else branch, so it comes out as "label: A" once trimmed.
        if (zones.size == 2){
            for ((i, zone) in zones.withIndex()) {
                text += resourceManager.getString(CommonStringIds.zone) + ": " + zone
                if (i == 0) {
                    // The newline goes only after the first name, so the text never ends with a
                    // line break.
                    text += "\n"
                }
            }
        } else {
            for (zone in zones) {
                text += resourceManager.getString(CommonStringIds.zone) + ": " + zone + "  "
            }
            // Trim drops the two spaces after the last name, so [A, B, C] gives "label: A  label:
            // B  label: C".
            text = text.trim()
        }
        return text
    }

    @JvmStatic
    fun describeZoneNames(zones: List<String?>?, resourceManager: ResourceManager): String {
        //Если зоны не заданы то выводим что они все
        if (zones == null || zones.isEmpty()) {
            return (resourceManager as AndroidResourceManager).getString(CommonStringIds.all_zones)
        }
        var text = ""
        if (zones.size == 1) {
            for (zone in zones) {
                // A null entry is appended as the text null.
                text += (resourceManager as AndroidResourceManager).getString(CommonStringIds.zone) + " " + zone
            }
            return text
        }
        if (zones.size == 2) {
            for ((i, zone) in zones.withIndex()) {
                text += (resourceManager as AndroidResourceManager).getString(CommonStringIds.zone) + " " + zone
                if (i == 0) {
                    text += "\n"
                }
            }
            return text
        } else {
            for ((i, zone) in zones.withIndex()) {
                text += (resourceManager as AndroidResourceManager).getString(CommonStringIds.zone) + " " + zone
                // The separator is skipped after the last index, so [A, B, C] gives "label A,
                // label B,  label C".
                if (i != zones.lastIndex) {
                    text += ",  "
                }
            }
            return text.trim()
        }
    }
}
