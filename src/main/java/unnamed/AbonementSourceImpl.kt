package unnamed

import java.util.Locale
import javax.inject.Inject

/**
 * Reads the device's locale. [getLanguage] and [getLocale] give the key that the server's localized
 * fields and `lang` parameters use: "ru" on a Russian device, "en" otherwise.
 */
class AbonementSourceImpl @Inject constructor() : AbonementSource, TokenProvider {

    override fun getSystemLanguage(): String = Locale.getDefault().language

    override fun getLanguage(): String =
        if (getSystemLanguage() == "ru") "ru" else "en"

    fun getLocale(): String = getLanguage()
}
