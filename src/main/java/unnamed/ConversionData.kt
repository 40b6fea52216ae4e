package unnamed

/** What the app's account module gives under its provider 0 (AppDependencyProvider 0); nothing reads its members. */
class ConversionData
