package unnamed

/**
 * Gives the language code ("ru", "en") that server requests send as `lang`.
 */
interface LanguageProvider {
    fun getLanguage(): String
}
