package unnamed;

/**
 * Settings handed to the AppMetrica RTM ExceptionProcessor by ExceptionReporter; the defaults are
 * the only ones the app uses.
 */
public final class ExceptionsConfig {
}
