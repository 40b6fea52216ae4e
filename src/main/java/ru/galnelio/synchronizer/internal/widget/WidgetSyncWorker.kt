/*
 * Runs the widget sync as a WorkManager worker in a remote process and reports success or retry.
 * getState fetches the synchronizer component, and setState builds the sync use case by hand from
 * that component's app providers, so setState must have run before work starts. a() wraps j(),
 * which attaches the component holder, blocks on the sync Completable, detaches, and turns the
 * outcome into a WorkManager result.
 */
package ru.galnelio.synchronizer.internal.widget

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteCoroutineWorker
import com.google.common.util.concurrent.ListenableFuture
import javax.inject.Inject
import ru.galnelio.data.mapper.reservation.ReservationToJsonMapper
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.time.OnChangeDeltaTimeUseCase
import ru.galnelio.synchronizer.di.SynchronizerComponent
import ru.galnelio.synchronizer.di.SynchronizerComponentProvider
import unnamed.ComponentManager
import unnamed.ErrorMessageMapper
import unnamed.LifecycleAttacher
import unnamed.ProvisionChecks
import unnamed.StatefulComponent
import unnamed.SynchronizerComponentImpl
import unnamed.UseCaseParams

class WidgetSyncWorker(
        context: Context,
        workerParameters: WorkerParameters
) : RemoteCoroutineWorker(context, workerParameters), StatefulComponent<SynchronizerComponent> {

    /**
     * Created on first use in j() with the registry and this worker, then kept for later runs.
     */
    var componentHolder: LifecycleAttacher? = null

    @Inject
    lateinit var showErrorMessageResolver: ErrorMessageMapper

    /**
     * Assigned in setState; reading it before then throws, because the property is lateinit.
     */
    @Inject
    lateinit var syncDataWidgetUseCase: SyncDataWidgetUseCase

    // Resolves the worker's dependencies from the app component
    override fun setState(t: SynchronizerComponent) {
        // The cast fails with ClassCastException for any other SynchronizerComponent
        // implementation.
        val appComponent = (t as SynchronizerComponentImpl).appComponent
        val errorMessageResolver = appComponent.showErrorMessageResolverProvider.get()
        // Each provider result below is passed to ProvisionChecks.checkProvided before use; the
        // config use case taken straight from the component is not.
        ProvisionChecks.checkProvided(errorMessageResolver)
        showErrorMessageResolver = errorMessageResolver
        val widgetRepository = appComponent.widgetRepositoryProvider.get()
        ProvisionChecks.checkProvided(widgetRepository)
        val accountRepository = appComponent.accountRepositoryProvider.get()
        ProvisionChecks.checkProvided(accountRepository)
        val getAccountLocalUseCase = GetAccountLocalUseCase(accountRepository)
        val timeRepository = appComponent.timeRepositoryProvider.get()
        ProvisionChecks.checkProvided(timeRepository)
        val onChangeDeltaTimeUseCase = OnChangeDeltaTimeUseCase(timeRepository)
        val reservationRepository = appComponent.reservationRepositoryProvider.get()
        ProvisionChecks.checkProvided(reservationRepository)
        val getReservationsLocalUseCase = GetReservationsLocalUseCase(reservationRepository)
        val getConfigLocalUseCase = appComponent.getConfigLocalUseCase()
        val cityRepository = appComponent.cityRepositoryProvider.get()
        ProvisionChecks.checkProvided(cityRepository)
        val getAuthorizedCityUseCase = GetAuthorizedCityUseCase(cityRepository)
        // The mapper needs the authorized-city use case, which is built from the city repository.
        val reservationToJsonMapper = ReservationToJsonMapper(getAuthorizedCityUseCase)
        syncDataWidgetUseCase = SyncDataWidgetUseCase(
                widgetRepository,
                getAccountLocalUseCase,
                onChangeDeltaTimeUseCase,
                getReservationsLocalUseCase,
                getConfigLocalUseCase,
                reservationToJsonMapper
        )
    }

    override fun getState(): SynchronizerComponent {
        // When the initializer is set, it is invoked on the shared provider on every call, before
        // the component is read.
        val provider = SynchronizerComponentProvider.instance
        SynchronizerComponentProvider.initializer?.invoke(provider)
        return provider.component
    }

    override fun j(): ListenableWorker.Result {
        if (componentHolder == null) {
            componentHolder = LifecycleAttacher(ComponentManager.instance.registry, this)
        }
        componentHolder?.attach()
        // Runs the sync synchronously; a non-null value is the error that stopped it
        val error = syncDataWidgetUseCase.buildUseCaseObservable(UseCaseParams.EMPTY).blockingGet()
        if (componentHolder == null) {
            componentHolder = LifecycleAttacher(ComponentManager.instance.registry, this)
        }
        componentHolder?.detach()
        // A failed sync asks WorkManager to retry rather than fail, so the run is repeated later.
        val workerResult = if (error == null) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
        return workerResult
    }

    override fun a(): ListenableFuture<ListenableWorker.Result> {
        // getFuture calls its resolver at once, so j() runs on the calling thread and the future
        // is already complete when returned; an exception from j() fails the future.
        val future = CallbackToFutureAdapter.getFuture { callback ->
            callback.set(j())
        }
        return future
    }

    override fun getComponentKey(): String {
        // hashCode() is appended to the class's toString(), so two worker instances normally get
        // different keys in the registry.
        return WidgetSyncWorker::class.java.toString() + hashCode()
    }
}
