/*
 * Builds or fetches one dependency per call from an AppComponent and serves it through the
 * Provider interface. Cases 0 to 18 cast component to AppComponentImpl, so any other AppComponent
 * throws ClassCastException there. Some cases build a new use case from the component's providers.
 * Others return a binding method's or provider's result, in some cases after
 * ProvisionChecks.checkProvided.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.data.paginator.grant.GrantPaginatorImpl
import ru.galnelio.domain.usecase.abonement.GetAbonementCostUseCase
import ru.galnelio.domain.usecase.grant.GetGrantsUseCase
import ru.galnelio.domain.usecase.paymentmethods.IsAbonementPaymentAvailableOnInternalAccountUseCase

// Serves one component binding, chosen by caseId.
class UseCaseProvider2(
    @JvmField val component: AppComponent,
    @JvmField val caseId: Int
) : Provider<Any> {

    override fun get(): Any {
        // Any caseId outside 0 to 18, negatives included, yields a new
        // IsAbonementPaymentAvailableOnInternalAccountUseCase without touching component.
        return when (caseId) {
            0 -> {
                val impl = component as AppComponentImpl
                // Creates a new GetAbonementCostUseCase on every call, from the cost repository
                // and the account-local use case.
                GetAbonementCostUseCase(impl.abonementCostRepositoryProvider.get(), impl.getAccountLocalUseCase())
            }
            1 -> {
                // The same repository provider as case 0, but the repository itself is returned,
                // after the check.
                val repository = (component as AppComponentImpl).abonementCostRepositoryProvider.get()
                ProvisionChecks.checkProvided(repository)
                repository
            }
            // Cases 2 to 5, 10 and 15 to 17 return their binding without checkProvided.
            2 -> (component as AppComponentImpl).bindingOfCase2()
            3 -> (component as AppComponentImpl).bindingOfCase3()
            4 -> (component as AppComponentImpl).bindingOfCase4()
            5 -> (component as AppComponentImpl).bindingOfCase5()
            6 -> {
                val binding = (component as AppComponentImpl).bindingOfCase6()
                ProvisionChecks.checkProvided(binding)
                binding
            }
            7 -> {
                val binding = (component as AppComponentImpl).bindingOfCase7()
                ProvisionChecks.checkProvided(binding)
                binding
            }
            8 -> {
                val grantRepository = (component as AppComponentImpl).grantRepositoryProvider.get()
                // Each call builds its own GrantPaginatorImpl over the grant repository, so two
                // calls give use cases with separate paginators.
                val paginator = GrantPaginatorImpl(grantRepository)
                GetGrantsUseCase(paginator)
            }
            9 -> {
                // Cases 9, 12 and 13 read a Provider field rather than calling a binding method.
                val binding = (component as AppComponentImpl).bindingOfCase9Provider.get()
                ProvisionChecks.checkProvided(binding)
                binding
            }
            10 -> (component as AppComponentImpl).bindingOfCase10()
            11 -> {
                val binding = (component as AppComponentImpl).bindingOfCase11()
                ProvisionChecks.checkProvided(binding)
                binding
            }
            12 -> {
                val binding = (component as AppComponentImpl).bindingOfCase12Provider.get()
                ProvisionChecks.checkProvided(binding)
                binding
            }
            13 -> {
                val binding = (component as AppComponentImpl).bindingOfCase13Provider.get()
                ProvisionChecks.checkProvided(binding)
                binding
            }
            14 -> {
                val binding = (component as AppComponentImpl).bindingOfCase14()
                ProvisionChecks.checkProvided(binding)
                binding
            }
            15 -> (component as AppComponentImpl).bindingOfCase15()
            16 -> (component as AppComponentImpl).bindingOfCase16()
            17 -> (component as AppComponentImpl).bindingOfCase17()
            18 -> {
                val binding = (component as AppComponentImpl).bindingOfCase18()
                ProvisionChecks.checkProvided(binding)
                binding
            }
            else -> IsAbonementPaymentAvailableOnInternalAccountUseCase()
        }
    }
}
