package unnamed

/**
 * The device's language as the data layer reads it: the repositories, JSON transformers and use
 * cases that localize server data or send `lang` take it under this name (the one implementation is
 * [AbonementSourceImpl]).
 */
interface AbonementSource : SystemLocaleRepository {
    /** The device's language code, such as "ru" or "en". */
    fun getSystemLanguage(): String
}
