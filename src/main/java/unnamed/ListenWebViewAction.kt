/*
 * Runs one of many unrelated zero-argument callbacks, chosen by the integer id and applied to an
 * untyped target. invoke handles most ids itself. It sends side-effect ids to runAction, ids 9 and
 * 16 to collectItems, and every remaining id to createObservable, which builds a reactive stream
 * from the target. Each branch casts target to the type it expects, so an id paired with the wrong
 * target fails with ClassCastException. dataStore keeps one lazily created preference store in the
 * PreferencesHolder companion, and all instances share it.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import io.getunleash.polling.RefreshPolicy

import java.io.File
import java.security.cert.X509Certificate

import kotlin.jvm.internal.Lambda

import parking.ru.localstorage.ObservableLocalStorageServiceImpl

import ru.zalvizo.banner.BannerContainerView
import ru.garrotor.featuremain.main.view.AppActivity
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.view.SelectAbonementFragment
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.view.AboutAppFragment
import ru.garrotor.fedfeatureaccount.fullname.internal.view.EditFullNameFragment
import ru.garrotor.fedfeaturefines.documents.internal.presentation.view.DocumentsFragment
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import ru.galnelio.corepresentation.unidirectional.BaseViewController
import ru.galnelio.data.mapper.userdocuments.UserDocumentRealmToEntityMapper
import ru.galnelio.data.model.userdocument.UserDocumentRealm
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import ru.galnelio.domain.sync.freespaces.GetParkOutTimestampsUseCase
import ru.galnelio.domain.usecase.account.GetUserPhotoUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase

// A group of zero-argument callbacks; [id] selects which one runs on [target].
class ListenWebViewAction(
    val target: Any?,
    val id: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Returns the single PreferenceStore cached on the PreferencesHolder companion. The first call
     * builds it through the delegate with this holder's context, and later calls return the cached
     * instance whichever holder asks.
     */
    private fun dataStore(): PreferenceStore {
        val holder = target as PreferencesHolder
        // Locking on the companion makes the null check and the assignment one step, so concurrent
        // first callers cannot build two stores.
        synchronized(PreferencesHolder.Companion) {
            var store = PreferencesHolder.instance
            if (store == null) {
                val context: Context = holder.context
                store = PreferencesHolder.dataStoreDelegate
                    .getValue(context, PreferencesHolderCompanion.properties[0]) as PreferenceStore
                PreferencesHolder.instance = store
            }
            return store
        }
    }

    /**
     * Reached from invoke for ids it does not handle. Id 2 and any id not listed here fall to the
     * else branch.
     */
    fun createObservable(): Observable<*> {
        return when (id) {
            11 -> {
                val source = target as PlayUpdateManager
                // Wraps the update manager in a created observable and delivers its events on the
                // main thread.
                val updates = ObservableCreate(TaggedCallback(source, 16), 2)
                updates.observeOn(MainThreadSchedulers.mainThread())
            }
            15 -> {
                val useCase = target as GetUserPhotoUseCase
                // Observes the stored photo string and maps each value to a photo-loaded result.
                val userPhoto = ((useCase.accountRepository as AccountRepositoryImpl).localStorage as ObservableLocalStorageServiceImpl)
                    .observeString("ru.galnelio.data.repositoryimpl.account.USER_PHOTO_KEY", "")
                MapStream(userPhoto, FunctionWrapper(9, PhotoLambdas.TO_PHOTO_LOADED), 1)
            }
            17 -> {
                val repository = (target as WebViewActionListenerImpl).webViewActionRepository as ActionRelay
                val actions = MapStream(repository, LambdaMapper(1, WebViewLambdas.TO_WEB_VIEW_ACTION), 1)
                StreamSchedulers.observeOnMainThread("mainThread()", actions)
            }
            18 -> {
                // Emits exactly one initial subject, carrying the no-topic id and the localized
                // prompt title, and then completes.
                val title = (target as ResourceManagerImpl).getString(R.string.choise_subject)
                val subject = FeedbackSubject(FeedbackSubject.NO_SELECTED_TOPIC_ID, title)
                Observable.just(InitialSubjectLoaded(subject))
            }
            19 -> {
                val subjects = ((target as FeedbackSubjectListenerImpl).feedbackSubjectActionRepository as ActionRelay)
                    .distinctUntilChanged()
                val selected = FilterStream(subjects, PredicateWrapper(23, FeedbackLambdas.HAS_SUBJECT), 0)
                MapStream(selected, LambdaMapper(23, FeedbackLambdas.TO_SUBJECT_SELECTED), 1)
            }
            20 -> {
                val useCase = target as GetUserDocumentsUseCase
                val repository = useCase.documentRepository as UserDocumentsRepositoryImpl
                val mapper: UserDocumentRealmToEntityMapper = repository.realmToEntityMapper
                val localList = repository.dataProvider.getLocalList(UserDocumentRealm::class.java, null, mapper)
                val remote = FlatMapObservable(repository.getUserDocuments(), TaggedDispatcher(useCase, 5), 0)
                // Concat subscribes to the local list only after the remote stream completes. If
                // the remote part fails, onErrorResumeNext continues with what
                // AppException.fallbackTo builds from the local list.
                val documents = io.reactivex.Observable.concat(IgnoredElementsStream(remote).asEventStream(), localList)
                    .onErrorResumeNext(AppException.fallbackTo(localList))
                // Only changed document results pass, and they become actions delivered on the
                // main thread.
                val changed = FilterStream(documents, PredicateWrapper(26, DocumentLambdas.IS_CHANGED), 0)
                val actions = MapStream(changed, LambdaMapper(4, DocumentLambdas.TO_CHANGE_ACTION), 1)
                StreamSchedulers.observeOnMainThread("mainThread()", actions)
            }
            22 -> {
                val actions = ((target as ReservationPanelListenerImpl).actionRepository as ActionRelay)
                    .observeOn(MainThreadSchedulers.mainThread())
                MapStream(actions, LambdaMapper(22, ReservationPanelLambdas.TO_SELECT_PANEL), 1)
            }
            23 -> {
                val repository = target as AppUpdateRepositoryImpl
                val status = ObservableCreate(ViewEventBinder(repository, 26), 2)
                MapStream(status, LambdaMapper(1, AppStateLambdas.TO_UPDATE_STATUS), 1)
            }
            24 -> {
                val reservations = (target as GetReservationsLocalUseCase).reservationRepository
                    .getActualReservationsLocal()
                val filtered = FilterStream(reservations, PredicateWrapper(16, AppStateLambdas.HAS_RESERVATIONS), 0)
                val counts = MapStream(filtered, LambdaMapper(3, AppStateLambdas.TO_RESERVATIONS_COUNT), 1)
                    .distinctUntilChanged()
                val observed = counts.observeOn(MainThreadSchedulers.mainThread())
                MapStream(observed, LambdaMapper(4, AppStateLambdas.TO_COUNT_CHANGED), 1)
            }
            25 -> {
                val repository = (target as GetAppSettingsSectionViewedUseCase).repository as AppSettingsRepository2
                val viewed = ObservableCreate(PreferenceObservable(repository, 1), 2)
                val observed = viewed.observeOn(MainThreadSchedulers.mainThread())
                MapStream(observed, LambdaMapper(14, AppStateLambdas.TO_SETTINGS_VIEWED), 1)
            }
            // The target itself is returned as the stream, with no wrapping.
            26 -> target as SettingsSubject
            27 -> {
                val screens = (target as ScreenListenerImpl).current
                MapStream(screens, LambdaMapper(22, ScreenLambdas.TO_SCREEN_CHANGED), 1)
            }
            else -> {
                val repository = (target as GetParkOutTimestampsUseCase).parkingRepository as ParkingRepositoryImpl
                val timestamps = ObservableCreate(ParkOutTimestampsSource(repository), 2)
                val filtered = FilterStream(timestamps, PredicateWrapper(28, FreeSpaceLambdas.HAS_TIMESTAMPS), 0)
                val freeSpaces = MapStream(filtered, LambdaMapper(9, FreeSpaceLambdas.TO_FREE_SPACES), 1)
                // Uses subscribeOn rather than observeOn, so subscribing to the created source
                // happens on the main thread.
                freeSpaces.subscribeOn(MainThreadSchedulers.mainThread())
            }
        }
    }

    override fun invoke(): Any? {
        return when (id) {
            // These ids run purely for their effect in runAction, and the caller receives Unit.
            0, 1, 13, 14, 21 -> {
                runAction()
                Unit
            }
            3 -> {
                val file = (target as FileBackedStore).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // Registers the file's absolute path in a shared set under a lock. A second
                // registration of the same path fails the check with IllegalStateException before
                // the path is added again.
                synchronized(FileBackedStore.activeFilesLock) {
                    val activeFiles = FileBackedStore.activeFiles
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            // Returns the store shared across instances.
            4 -> dataStore()
            5 -> (target as ViewModelStoreOwner).viewModelStore
            6 -> (target as ValueFactory).create()
            7 -> {
                val config = target as FrameworkSQLiteOpenHelper
                val helper: SQLiteOpenHelper
                // With a name and the no-backup flag, the database goes into the context's
                // no-backup directory by absolute path. Otherwise the name is passed on unchanged.
                if (config.name != null && config.useNoBackup) {
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, config.name)
                    helper = DatabaseHelper(
                        config.context,
                        file.absolutePath,
                        ReferenceHolder(null as Any?, 22),
                        config.callback,
                        config.useFallback
                    )
                } else {
                    helper = DatabaseHelper(
                        config.context,
                        config.name,
                        ReferenceHolder(null as Any?, 22),
                        config.callback,
                        config.useFallback
                    )
                }
                // Write-ahead logging follows the configured flag and is applied after the helper
                // is built.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            8 -> {
                val policy = target as RefreshPolicy
                // Formats the client key into a fixed prefix and returns the SHA-256 of that text
                // through the RefreshPolicy companion.
                val key = String.format("android_unleash_proxy_toggles_%s", policy.config.clientKey)
                RefreshPolicy.Companion.sha256(key)
            }
            // Both ids go through collectItems, which tells them apart by id again.
            9, 16 -> collectItems()
            10 -> {
                val view = target as BannerContainerView
                // Walks up from the view through each parent and takes the first one that yields a
                // view model store owner. If none does, the result is null and no view model is
                // requested.
                val owner = generateSequence<Any>(view, ViewTreeLambdas.PARENT)
                    .mapNotNull(ViewTreeLambdas.TO_OWNER)
                    .firstOrNull() as ViewModelStoreOwner?
                if (owner != null) ViewModelProvider(owner).get(BannerViewModel::class.java) as BannerViewModel else null
            }
            12 -> {
                val activity = target as AppActivity
                val fragmentContainer = R.id.fragmentContainer
                val navigationHolder = activity.navigationHolder
                val screenListener = activity.screenListener
                val supportFragmentManager = activity.supportFragmentManager
                // Assembles the navigator from the activity's fragment manager, its fragment
                // container id, navigation holder and screen listener.
                AppNavigator(activity, supportFragmentManager, fragmentContainer, navigationHolder, screenListener)
            }
            28 -> {
                val context: Context = (target as MainFlowFragment).requireContext()
                MapContextHelper(context)
            }
            else -> createObservable()
        }
    }

    /**
     * Runs the side effect for ids 0, 1, 13, 14 and 21, with 21 reaching the else branch.
     */
    fun runAction() {
        when (id) {
            // These callbacks only touch their target
            0 -> (target as PendingOperation).holder.callback
            1 -> target as RefreshTarget
            // Sends the back-pressed action to the fragment's view controller.
            13 -> (target as SelectAbonementFragment).viewController.dispatch(BackPressedAction.INSTANCE)
            14 -> {
                val fragment = target as AboutAppFragment
                val controller = fragment.viewController
                val context = fragment.requireContext()
                // Hands the fragment's context to its view controller as an action.
                controller.dispatch(ContextAction(context))
            }
            else -> ((target as DocumentsFragment).viewController as BaseViewController<*, Any, *>).dispatch(DocumentsCommand.BACK_PRESSED)
        }
    }

    /**
     * Id 9 yields certificates, and id 16, through the else branch, yields edit fields.
     */
    fun collectItems(): List<*> {
        return when (id) {
            9 -> {
                // The non-null assertion throws NullPointerException when no certificate source is
                // set. Each element is cast, so a non-certificate element fails with
                // ClassCastException.
                val source = (target as HandshakeInfo).peerCertificatesSource!!
                val certificates = source.get() as Iterable<*>
                certificates.map { it as X509Certificate }
            }
            else -> {
                val fragment = target as EditFullNameFragment
                // The list always has three entries in last, first, middle order. All three are
                // null while the binding is null.
                val binding = fragment.binding as EditFullNameBinding?
                listOf<AppCompatEditText?>(
                    binding?.lastNameEt,
                    binding?.firstNameEt,
                    binding?.middleNameEt
                )
            }
        }
    }
}
