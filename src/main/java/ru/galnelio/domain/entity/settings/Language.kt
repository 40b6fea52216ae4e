package ru.galnelio.domain.entity.settings

/** Language of the app's texts, stored under its name. */
enum class Language {
    RUSSIAN,
    ENGLISH;

    companion object {
        /** The language with this name, or null for null or an unknown name. */
        @JvmStatic
        fun fromString(value: String?): Language? = values().firstOrNull { it.name == value }
    }
}
