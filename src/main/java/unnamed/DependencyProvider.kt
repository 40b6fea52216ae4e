/*
 * Builds objects for dependency injection: the id chosen at construction decides which
 * AppComponent binding get() produces. The component is cast to AppComponent on every call, so a
 * container of any other type makes get() throw ClassCastException.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.data.paginator.abonement.AbonementPaginatorImpl

class DependencyProvider(
    val component: ComponentContainer,
    val id: Int
): Provider<Any> {

    override fun get(): Any {
        // Ids 2, 3, 4, 5 and every id above 6 run checkProvided on the result. Ids 0, 1 and 6
        // return theirs unchecked. Id 0 builds a new paginator around the repository on each call,
        // and any id outside 0..6 falls through to provideMapper.
        return when (id) {
            0 -> AbonementPaginatorImpl(
                (component as AppComponent).abonementRepositoryProvider.get() as AbonementRepository
            )
            1 -> (component as AppComponent).provideInteractor()
            2 -> (component as AppComponent).provideRepository().also { ProvisionChecks.checkProvided(it) }
            3 -> (component as AppComponent).provideErrorHandler().also { ProvisionChecks.checkProvided(it) }
            4 -> (component as AppComponent).provideUseCase().also { ProvisionChecks.checkProvided(it) }
            5 -> ((component as AppComponent).paymentRepositoryProvider.get() as PaymentRepository)
                .also { ProvisionChecks.checkProvided(it) }
            6 -> (component as AppComponent).provideViewModel()
            else -> (component as AppComponent).provideMapper().also { ProvisionChecks.checkProvided(it) }
        }
    }

}
