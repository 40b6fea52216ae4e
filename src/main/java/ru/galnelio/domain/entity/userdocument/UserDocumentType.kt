package ru.galnelio.domain.entity.userdocument

/**
 * Kind of a user's document: a vehicle registration certificate (STS) or a driver's licence
 * (VOD). Screens name the same kinds as NUMBER_STS / Sts and NUMBER_VOD / DriverLicense.
 */
enum class UserDocumentType {
    STS,
    VOD,
    UNKNOWN;

    companion object {
        @JvmField val NUMBER_STS = STS
        @JvmField val Sts = STS
        @JvmField val NUMBER_VOD = VOD
        @JvmField val DriverLicense = VOD

        /** The type whose name matches [value] ignoring case; UNKNOWN for null or any other value. */
        @JvmStatic
        fun fromString(value: String?): UserDocumentType =
            values().firstOrNull { it != UNKNOWN && it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
