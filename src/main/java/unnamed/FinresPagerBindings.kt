package unnamed

import javax.inject.Provider
import ru.galnelio.data.paginator.abonement.AbonementPaginatorImpl
import ru.galnelio.data.paginator.grant.GrantPaginatorImpl

/*
 * The application component's paginators for the abonement screens: they build on the paginator
 * classes, which come in with their base (SwitchLambda2).
 */

/** A new paginator over the abonements for each screen that lists them (DependencyProvider's kind 0). */
val ApplicationComponentImpl.abonementPaginatorProvider: Provider<AbonementPaginator>
    get() = Provider { AbonementPaginatorImpl(abonementRepositoryProvider.get()) }

/** A new paginator over the user's grants for each screen that lists them. */
val ApplicationComponentImpl.grantPaginatorProvider: Provider<GrantPaginator>
    get() = Provider { GrantPaginatorImpl(grantRepositoryProvider.get()) }
