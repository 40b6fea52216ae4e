package unnamed

import android.content.Context
import org.joda.time.tz.ZoneInfoProvider

/** Joda's time-zone provider for the app, reading the zone data that joda-time carries. */
class AssetZoneInfoProvider(context: Context) : ZoneInfoProvider("org/joda/time/tz/data")
