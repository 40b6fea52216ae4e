package unnamed

/**
 * What the platform part's providers ([PlatformProvider]) take from outside: the application
 * component implements it. No member is read through this type: the provider casts it to the
 * application component itself (ApplicationComponentImpl) for the error handler and the router.
 */
interface PlatformComponentHolder
