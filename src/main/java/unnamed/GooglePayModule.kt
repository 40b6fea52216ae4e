package unnamed

/** The module of the Google Pay graph (WalletProvider, GooglePayServiceFactory): no state of its own. */
class GooglePayModule
