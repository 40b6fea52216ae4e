package unnamed

/**
 * The steps of ObservableFactoryLambda 26 (a city looked up by id) and of its else branch (a city's
 * config fetched by id). No caller passes those kinds: the sign-in screen reads the same values
 * through EmailSupportActionSource and GetPhoneCallCenterActionSource, whose ActionSource tags them.
 * A value passes unchanged, and a config result is kept when present.
 */
object CityConfigLambdas {
    @JvmField val CITY_MAPPER: (Any?) -> Any? = { it }
    @JvmField val CITY_ACTION_MAPPER: (Any?) -> Any? = { it }
    @JvmField val CONFIG_RESULT_MAPPER: (Any?) -> Any? = { it != null }
    @JvmField val CONFIG_MAPPER: (Any?) -> Any? = { it }
    @JvmField val CONFIG_ACTION_MAPPER: (Any?) -> Any? = { it }
}
