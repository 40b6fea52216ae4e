package unnamed

/**
 * Where the payment settings screen sends its navigation (EffectDispatcher 25). No caller builds
 * that kind today, and nothing implements it.
 */
interface PaymentSettingsRouter
