package unnamed

/**
 * The provider of the legal entity's limits screen's component: the screen runs [initializer],
 * when the app has set it, on [instance] before it reads [component].
 */
class LegalEntityLimitsComponentHolder private constructor() {

    lateinit var component: LegalEntityLimitsComponent

    companion object {
        @JvmField
        var initializer: ((LegalEntityLimitsComponentHolder) -> Unit)? = null

        @JvmField
        val instance = LegalEntityLimitsComponentHolder()
    }
}
