package ru.garrotor.appgms;

/**
 * The build's constants for this flavour, as the Android build would generate them.
 */
public final class BuildConfig {
    /** Google Pay's environment: 3 is WalletConstants.ENVIRONMENT_TEST (1 would be production). */
    public static final int PAYMENTS_ENVIRONMENT = 3;

    private BuildConfig() {
    }
}
