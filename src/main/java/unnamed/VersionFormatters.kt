package unnamed

/**
 * Pieces of [parseVersionCode]: [partTransform] writes each dot-separated part of a version name
 * with two digits, so that the joined parts order as the versions do ("3.12.1" gives 31201, above
 * "3.9.7", which gives 30907).
 */
object VersionFormatters {
    @JvmField
    val partTransform: (String) -> CharSequence = { part -> part.trim().padStart(2, '0') }
}
