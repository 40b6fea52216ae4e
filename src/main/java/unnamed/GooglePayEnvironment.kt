package unnamed

/**
 * The Wallet environment the PaymentsClient talks to (WalletProvider 0): a WalletConstants value,
 * 3 for the test environment, 1 for production (see BuildConfig.PAYMENTS_ENVIRONMENT).
 */
class GooglePayEnvironment(val value: Int)
