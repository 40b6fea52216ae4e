package unnamed

/**
 * The fourth part of the main store's deep-link effect (HandleDeepLinkBindActionSource, named
 * handleDeepLinkUseCase there): the component gives it as DependencyFactory 8's fourth provider,
 * MainComponentImpl.locationProvider = BindActionSourceProvider 1, the rate-me store
 * ([RateMeController]), which therefore implements it. It has no member: nothing calls one.
 */
interface Analytics
