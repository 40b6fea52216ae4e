/*
 * Packs many single-method callbacks into one class, with the kind value given at construction
 * choosing which branch each method takes. Most methods switch on kind and send every unlisted
 * value to a fallback branch, so a kind meant for one method still yields a result from the
 * others. combine, both accept methods, the Realm factories, isEnabled and run ignore kind.
 */
package unnamed

import android.content.Context

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent

import io.getunleash.data.FetchResponse
import io.getunleash.polling.UnleashFetcher
import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.internal.ObjectServerFacade
import io.realm.internal.OsSharedRealm

import java.util.UUID

import ru.garrotor.featuremain.main.store.AppAction
import ru.garrotor.federal.timechangedreceiver.TimeChangedReceiver
import ru.galnelio.domain.entity.abonement.Abonement
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

class ServiceAdapter(private val kind: Int):
    io.reactivex.functions.BiFunction<Any, Any, Any>,
    io.reactivex.functions.Function<Any, Any?>,
    Combiner3,
    EmitterConsumer,
    LibraryVersionComponent.VersionExtractor<Any?>,
    ErrorConsumer,
    Continuation<Any, Any>,
    BooleanProvider,
    ObjectServerFacade.RealmCacheAccessor,
    ObjectServerFacade.RealmInstanceFactory,
    ActionSubscriber,
    EmitterSource,
    Runnable {
    /**
     * Kind 19 builds ClientConfigurationData with the arguments in reverse order, the second as
     * Config and the first as Account; any kind other than 19 or 20 casts them to Config and
     * LegalEntityDriver, and a wrong type throws ClassCastException.
     */
    override fun apply(t: Any, u: Any): Any =
        when (kind) {
            19 -> ClientConfigurationData(u as Config, t as Account)
            20 -> (t as VehicleWithDefaultFlag).let {
                VrpAndAbonementLoaded(it.vehicle, it.isDefault, u as Abonement)
            }
            else -> DataChangeAction2(t as Config, u as LegalEntityDriver)
        }

    /**
     * Emits an empty ListLoaded for every kind.
     */
    override fun accept(emitter: EmitterConsumer.Sink) {
        emitter.emit(ListLoaded(emptyList()))
    }

    /**
     * Uses the third argument as the first Fines value and the second argument as the next one,
     * and takes the vehicles from the Account in the first argument.
     */
    override fun combine(a: Any?, b: Any?, c: Any?): Any =
        DataChangeFinesAction(c as Fines, b as Fines, (a as Account).vehicles)

    /**
     * Pushes one onNext item per call; kinds 26 to 28 and the fallback send error results, and
     * every unlisted kind gets ErrorResult2 with the null-account message.
     */
    override fun subscribe(t: ObservableEmitter<Any>) {
        when (kind) {
            16 -> t.onNext(AppActionHolder as AppAction)
            21 -> t.onNext(LoadingChanged(true))
            22 -> t.onNext(ClearState)
            23 -> t.onNext(RefreshState)
            26 -> {
                t.onNext(ErrorResult(InternalError("Empty LegalEntityInfo")))
            }
            27 -> {
                t.onNext(ErrorResult(InternalError("Account is null")))
            }
            28 -> {
                t.onNext(ErrorResult2(InternalError("Empty LegalEntityInfo")))
            }
            else -> {
                t.onNext(ErrorResult2(InternalError("Account is null")))
            }
        }
    }

    override fun apply(t: Any): Any? =
        when (kind) {
            // Kind 1 maps a nullable list of VehicleDTO to an ArrayList of VehicleModel and
            // returns null for a null list; UUID.fromString throws IllegalArgumentException when
            // the string is not a valid UUID.
            1 -> ((t as List<VehicleDTO>?)?.let { vehicles ->
                ArrayList(vehicles.map {
                    // The first entry of actionVehicleTariff becomes the vehicle kind, falling
                    // back to VehicleKind.DEFAULT when that list is empty.
                    VehicleModel(
                        UUID.fromString(it.actionListener),
                        it.name,
                        it.transferDate,
                        it.onClick,
                        it.actionVehicleTariff.getOrElse(0, { VehicleKind.DEFAULT }),
                        it.fee,
                        it.footer
                    )
                })
            })
            9 -> DataTransportCrashlyticsReportSender.a(t as CrashlyticsReport)
            12 -> (t as MessagingClientEventExtension).toByteArray()
            else -> UnleashFetcher.a(t as FetchResponse)
        }

    override fun accept(error: Exception?) {}
    override fun createInstance(realm: OsSharedRealm): Realm = Realm.createInstance(realm)
    override fun createRealmOrGetFromCache(configuration: RealmConfiguration,
                                           versionID: OsSharedRealm.VersionID?): Realm =
            Realm.a(configuration, versionID)

    /**
     * Reports disabled for every kind.
     */
    override fun isEnabled(): Boolean = false

    /**
     * Every branch casts the argument to Context; kinds 5, 6 and 7 each call their own helper, and
     * all other kinds share the fallback.
     */
    override fun extract(lib: Any?): String =
        when (kind) {
            5 -> FirebaseCommonRegistrar.b(lib as Context)
            6 -> FirebaseCommonRegistrar.c(lib as Context)
            7 -> FirebaseCommonRegistrar.d(lib as Context)
            else -> FirebaseCommonRegistrar.a(lib as Context)
        }

    override fun run() {
        TimeChangedReceiver.ZERO
    }

    /**
     * Kind 10 uses one task handler and every other kind uses the other.
     */
    override fun then(task: Task<Any>): Any = when(kind) {
        10 -> FcmBroadcastProcessor.d(task)
        else -> FcmBroadcastProcessor.c(task)
    }
}
