package unnamed

/** Where the city info request goes (EffectDispatcher 27); [CityInfoRouterImpl] is the one. */
interface CityInfoRouter
