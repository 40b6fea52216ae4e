/*
 * Parses and prints a major.minor.patch version, keeping the patch part as text.
 */
package ru.galnelio.domain.entity.config.city

data class ConfigVersion(val major: Int, val minor: Int, val patchLevel: String) {

    override fun toString(): String = "$major.$minor.$patchLevel"

    companion object {
        const val DEFAULT_CONFIG_VERSION_MAJOR = 2

        fun fromString(version: String): ConfigVersion {
            val list = version.split(".")

            if (list.size < 3) {

                throw Exception("version not formatted major.minor.patch")
            }

            return ConfigVersion(
                    list[0].toInt(),
                    list[1].toInt(),
                    list[2])
        }
    }
}
