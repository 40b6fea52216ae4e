package unnamed

/**
 * The language code ("ru", "en") that server requests send as `lang`, under the names that the
 * repositories, transformers and use cases read it by ([AbonementSourceImpl] is the one the app
 * creates).
 */
interface TokenProvider : LanguageProvider {

    /** The same as [getLanguage]. */
    fun getToken(): String = getLanguage()

    /** The same as [getLanguage]. */
    fun token(): String = getLanguage()
}
