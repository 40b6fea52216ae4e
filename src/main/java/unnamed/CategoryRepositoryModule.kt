package unnamed

/**
 * The application component's module of the category repository (CategoryRepositoryImpl) that
 * SwitchingProvider9 id 0 builds; the provider only checks that it was paired with it.
 */
class CategoryRepositoryModule
