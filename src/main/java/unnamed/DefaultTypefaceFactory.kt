/*
 * Adapts many unrelated callbacks to one Function1. The kind fixed at construction picks the
 * branch, and target holds the object that branch casts and works on, so a kind paired with the
 * wrong target fails at the cast. Error kinds build failure streams or cancel a token source, and
 * use-case kinds assemble Rx chains. String kinds go through the String overload, which switches
 * on kind again to show messages, dispatch actions or open a screen. Kinds without their own
 * branch map a city list to view models.
 */
package unnamed

import android.widget.Toast
import com.google.android.gms.tasks.CancellationTokenSource
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.garrotor.featuresearch.internal.presentation.ui.SearchFragment
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.ui.BenefitsFragment
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.ui.GrantPayFragment
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.view.PaymentAbonementFragment
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.view.AboutAppFragment
import ru.garrotor.fedfeatureaboutapp.libraries.internal.view.LibrariesFragment
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileFragment
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.PatchUserUseCase
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.view.EmailChangeFragment
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.view.EmailChangeScreen
import ru.garrotor.fedfeaturebankcard.internal.domain.DeleteBankCardsUseCase
import ru.garrotor.fedfeaturebankcard.internal.presentation.view.BankCardsFragment
import ru.garrotor.fedfeaturecityselection.internal.domain.SetActiveProfileUseCase
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityToViewModelMapper
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.domain.entity.account.User
import ru.galnelio.domain.entity.bankcard.BankCard
import ru.galnelio.domain.entity.config.city.City
import io.reactivex.Single

class DefaultTypefaceFactory(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            TypeChecks.check(p1)
            throw NullPointerException()
        }

        9 -> {
            handleError(p1 as Throwable?)
        }

        11 -> {
            createFailureResult(p1 as Throwable)
        }

        12 -> {
            createFailureResult(p1 as Throwable)
        }

        13 -> {
            // The error goes into the store's tail function right away, during invoke, and only
            // that function's result is wrapped in a Single.
            val error = p1 as Throwable
            val store = target as QueryEffectStore
            @Suppress("UNCHECKED_CAST")
            Single.just((store.tail as (Any?) -> Any?).invoke(error))
        }

        14 -> {
            val query = p1 as CharSequence?
            val isEmpty = query == null || query.isBlank()
            target as SearchFragment
            // Null, empty or whitespace-only queries dispatch SearchDone; any other query is
            // passed untrimmed, so " tram" becomes SearchQuery3(" tram").
            if (isEmpty) {
                target.viewController.dispatch(SearchDone)
            } else {
                target.viewController.dispatch(SearchQuery3(query.toString()))
            }
            Unit
        }

        15 -> {
            // Kinds 15, 17 to 23 and 26 all route to the String overload, which branches on the
            // same kind value.
            invoke(p1 as String)
        }

        16 -> {
            val params = p1 as SuccessfulParams
            (target as SelectAbonementActionHandler).handleSuccessfulParams(params)
            NoOpAction
        }

        17 -> {
            invoke(p1 as String)
        }

        18 -> {
            invoke(p1 as String)
        }

        19 -> {
            invoke(p1 as String)
        }

        20 -> {
            invoke(p1 as String)
        }

        21 -> {
            invoke(p1 as String)
        }

        22 -> {
            invoke(p1 as String)
        }

        23 -> {
            invoke(p1 as String)
        }

        24 -> {
            val user = p1 as User
            val patchUserUseCase = target as PatchUserUseCase
            val validator = patchUserUseCase.validateUserFieldsUseCase
            // The patch stage is chained after this validation with andThen at the end of the
            // branch.
            val validation: Completable = ChainedCompletable(
                CallableSingle(TaskCallable(user, validator, 2), 2),
                FunctionAdapter(16, StreamFunctions.IDENTITY),
                4
            )
            val repository = patchUserUseCase.userRepository as NotConfirmedEmailRepository
            val url = SharedHelpers.appendPath(repository.entityProviderWrapper.apiUrl, "user")
            // Only the three name fields are gathered for the patch, even though the validator
            // receives the whole user.
            val fields = hashMapOf(
                "firstName" to user.firstName,
                "lastName" to user.lastName,
                "middleName" to user.middleName
            )
            val accounts = (repository.accountRepository as AccountRepositoryImpl).accounts()
            // The accounts stream passes the HAS_ACCOUNT filter and the TO_ACCOUNT mapping, and
            // PatchUserFunction, bound to the repository, URL and fields, is then applied to its
            // result.
            val firstAccount = FirstElementStream(
                MapObservable(
                    FilterObservable(accounts, PredicateAdapter(2, AccountLambdas.HAS_ACCOUNT), 0),
                    MapperAdapter(25, AccountLambdas.TO_ACCOUNT),
                    1
                ),
                0
            )
            validation.andThen(
                ChainedCompletable(firstAccount, MapperAdapter(24, PatchUserFunction(repository, url, fields)), 3)
            )
        }

        25 -> {
            val value = p1 as OptionalValue<*>
            val ids = ArrayList<Int>()
            // The sync of the fetched cards (as SyncBankCardsUseCase): the stored cards whose ids
            // are not among them are deleted, all of them for an empty optional; cards 3 and 7 keep
            // [3, 7].
            if (value.hasValue()) {
                for (card in (value.value as List<BankCard>)) {
                    ids.add(card.id)
                }
            }
            // After the stale cards are deleted, the same optional is emitted again, so downstream
            // still receives the fetched cards.
            val observable = target as DeleteBankCardsUseCase
            (observable.bankCardsRepository as BankCardRepositoryImpl).deleteLocalExcept(ids)
                .andThen(Observable.just(value))
        }

        26 -> {
            invoke(p1 as String)
        }

        27 -> {
            val city = p1 as City
            val setActiveProfileUseCase = target as SetActiveProfileUseCase
            // buildUseCase runs as soon as invoke is called; its result is wrapped as it is and
            // mapped with a CityParkingMapper bound to this city.
            val dispatched = setActiveProfileUseCase.buildUseCase(city.cityId)
            MapSingle(Single.just(dispatched), MappingFunction2(13, CityParkingMapper(city, 0)), 1)
        }

        28 -> {
            val city = p1 as City
            val cityId = city.cityId
            // The target must be both a CityStateSource and an AuthRepository; a city counts as
            // active when tokens exist under its stored profile's file name.
            target as CityStateSource
            target as AuthRepository
            val profile = StoredProfile(cityId)
            val isActive = target.hasTokens(profile.fileName)
            OutputSelectionCity(city, isActive)
        }

        else -> {
            // Every kind without its own branch ends here and turns a list of cities into view
            // models.
            val list = p1 as List<*>
            target as CityToViewModelMapper
            @Suppress("UNCHECKED_CAST")
            val mapped = target.toViewModels(list as List<City>)
            SuccessLoadCityList(mapped, "")
        }
    }

    /**
     * Kind 11 builds its failure stream from a ResultSource2 target with variant 5; any other
     * kind, in practice 12, expects a DataLoader and uses variant 6.
     */
    fun createFailureResult(e: Throwable): ObservableCreate = when (kind) {
        11 -> ObservableCreate(ActionHandler3(target as ResultSource2, e, 5), 2)
        else -> ObservableCreate(ActionHandler3(target as DataLoader, e, 6), 2)
    }

    /**
     * The error is ignored; whatever it is, the token source is cancelled.
     */
    fun handleError(e: Throwable?) {
        when (kind) {
            else -> {
                (target as CancellationTokenSource).cancel()
            }
        }
    }

    /**
     * Handles the kinds whose input is a string, mostly a message for the user; null-safe binding
     * access skips the view update once the view is gone, while any dispatch in the branch still
     * runs.
     */
    fun invoke(p1: String) {
        when (kind) {
            15 -> {
                target as BenefitsFragment
                BenefitsFragment.DEFAULT_VALUE;
                target.binding?.loadingView?.showContent()
                target.binding?.messageView?.showMessage(p1)
            }

            17 -> {
                target as GrantPayFragment
                val binding = target.binding
                if (binding != null) {
                    binding.loadingGroup.showContent()
                    binding.messageView.showMessage(p1)
                }
                target.viewController.dispatch(DefaultInstance2.INSTANCE)
            }

            18 -> {
                target as PaymentAbonementFragment
                target.binding?.messageView?.showMessage(p1)
                target.viewController.dispatch(PaymentMessageShown)
            }

            19 -> {
                target as AboutAppFragment
                target.binding?.messageView?.showMessage(p1)
                target.viewController.dispatch(ResetAction)
            }

            20 -> {
                target as LibrariesFragment
                target.binding?.messageView?.showMessage(p1)
                target.viewController.dispatch(PartAppender.Footer)
            }

            21 -> {
                val actionHandler = target as AccountActionHandler
                // Here the string is not shown; it is passed into the EmailChangeScreen that the
                // router opens.
                actionHandler.router.openScreen(EmailChangeScreen(p1))
            }

            22 -> {
                target as ProfileFragment
                target.binding?.userMessage?.showMessage(p1)
            }

            23 -> {
                target as EmailChangeFragment
                // requireContext throws when the fragment is not attached, unlike the null-checked
                // bindings in the other branches.
                Toast.makeText(target.requireContext(), p1, Toast.LENGTH_SHORT).show()
            }

            else -> {
                target as BankCardsFragment
                BankCardsFragment.defaultIndex;
                // Kind 26 lands here and hands the text to an ErrorResolutionCallback built with
                // the fragment and the same kind number.
                ErrorResolutionCallback(target, 26).invoke(p1)
            }
        }
    }
}
