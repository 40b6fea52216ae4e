package unnamed

/** What ContextKey 24 (initializerFactory) makes; nothing reads a member of it. */
class InitializerResult
