/*
 * Runs one of many unrelated one-argument behaviours, chosen by the integer kind fixed at
 * construction. Each branch casts p1 and, where needed, target to the types that kind expects,
 * then does one of three things: updates a fragment or repository, builds a screen action, or
 * returns an Rx stream (Single or Completable) for the caller to chain. The helpers
 * invoke(String), mapItems, toPaymentAction, toReservationAction and handlePair switch on kind
 * again, so they must be reached from the matching branch of invoke(Any?). A kind paired with the
 * wrong target or argument type fails with ClassCastException when the function is called.
 */
package unnamed

import android.net.Uri
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.garrotor.fixparking.completedreservation.internal.presentation.view.CompletedReservationFragment
import ru.garrotor.fixparking.fixparking.internal.presentation.ui.FixParkingFragment
import ru.garrotor.fixparking.selectingzones.internal.presentation.ui.SearchItemUiCreator
import ru.garrotor.fixparking.selectingzones.internal.presentation.ui.SelectingZonesFragment
import ru.galnelio.corepresentation.unidirectional.BaseViewController
import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController
import ru.galnelio.data.model.abonement.AbonementRealm
import ru.galnelio.data.model.category.CategoryCheckedRealm
import ru.galnelio.data.model.comparkingpayment.ComParkingPaymentRealm
import ru.galnelio.data.model.payment.PaymentRealm
import ru.galnelio.data.paginator.abonement.AbonementPaginatorImpl
import ru.galnelio.data.paginator.comparkingpayment.ComParkingPaymentPaginatorImpl
import ru.galnelio.data.paginator.grant.GrantPaginatorImpl
import ru.galnelio.data.paginator.payment.PaymentPaginatorImpl
import ru.galnelio.data.repositoryimpl.abonement.AbonementRepositoryImpl
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl
import ru.galnelio.data.repositoryimpl.grant.GrantRepositoryImpl
import ru.galnelio.data.repositoryimpl.payment.PaymentRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.FeaturePreview
import ru.galnelio.domain.entity.analytics.FailedRefreshToken
import ru.galnelio.domain.entity.auth.FailedRefreshTokenWithUrlEventEntity
import ru.galnelio.domain.entity.bankcard.BankCard
import ru.galnelio.domain.entity.comparking.ComparkingPaymentResponse
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.mapobject.Category
import ru.galnelio.domain.entity.pushnotification.PushRecipient
import ru.galnelio.domain.entity.pushnotification.PushRecipientOS
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase
import ru.galnelio.domain.usecase.auth.GetAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.auth.SendAuthPinCodeUseCase
import ru.galnelio.domain.usecase.bankcard.SyncBankCardsUseCase
import ru.galnelio.domain.usecase.categories.GetCheckedRemoteWithoutTreeUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase

// One function object shared by many call sites; [kind] selects the behaviour and [target] is the captured value.
class SwitchLambda2(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
  /**
   * Branches that only have side effects return Unit. The others return the value they build,
   * which is either an action, a stream or a plain value.
   */
  override fun invoke(p1: Any?): Any? {
        return when( kind ) {
            0 -> {
                // Kinds 0 and 1 both go through invoke(String), which picks the fragment type by
                // kind.
                invoke(p1 as String)
                Unit
            }

            1 -> {
                invoke(p1 as String)
                Unit
            }

            2 -> {
                val items = p1 as List<*>
                val creator = target as SearchItemUiCreator
                // Builds one SearchResultsGroup with a SearchItem2 per result and a SpaceItem(16)
                // between neighbours but not after the last. For three results the group holds
                // item, space, item, space, item. An empty input gives an empty list rather than
                // an empty group.
                val uiItems: List<DiffItem> = if( items.isEmpty() ) {
                emptyList()
                } else {
                val section = SearchResultsGroup()
                items.forEachIndexed { index, item ->
                section.add(SearchItem2(creator.currencyProvider, item as SpannedText))
                if( index < items.lastIndex ) {
                section.add(SpaceItem(16))
                }
                }
                listOf(section)
                }
                ZonesFound(uiItems)
            }

            3 -> {
                val fragment = target as SelectingZonesFragment
                val controller = fragment.viewController
                // A null text becomes an empty string, so the dispatched action never carries
                // null.
                controller.dispatch(SelectionChangedAction((p1
                as CharSequence?)?.toString() ?: ""))
                Unit
            }

            // Kind 4 resolves in the parking-payment branch of toPaymentAction, where target must
            // be PayComParkingParams.
            4 -> toPaymentAction(p1 as OptionalValue<*>)
            5 -> {
                val paymentAction = p1 as ScreenAction
                val host = target as AccountSyncHost

                // The account request is built first, and the incoming action is then emitted
                // unchanged through andThenSingle. The account result itself is not part of what
                // this branch returns.
                val account = (host.accountRepository as AccountRepositoryImpl).getAccount()
                    .map<Any?>(ResultMapper(8))
                IgnoreResultCompletable(account).andThenSingle(Single.just(paymentAction))
            }
            // Kind 6 ends in the renew branch of toReservationAction, with target read as a
            // RenewRequest.
            6 -> toPaymentActionOrReservation(p1)
            7 -> toReservationAction((p1 as ReservationWrapper))
            8 -> {
                val useCase = target as SyncReservationsUseCase
                (useCase.reservationsSource as ReservationRepositoryImpl).loadReservations().blockingGet()
                Unit
            }
            // Kind 9 falls into the else branch of toPaymentAction, which reads target as a
            // ReservationDto.
            9 -> toPaymentAction(p1 as OptionalValue<*>)
            // Kinds 10 and 11 both yield a start-reservation action and differ only in the request
            // type that target is cast to.
            10 -> toReservationAction(p1 as ReservationWrapper)
            11 -> toReservationAction(p1 as ReservationWrapper)
            // Kinds 12, 13 and 25 share handlePair, which renders or logs analytics depending on
            // kind.
            12 -> { handlePair(p1 as Pair<*, *>); Unit }
            13 -> { handlePair(p1 as Pair<*, *>); Unit }
            14 -> {
                val value = p1 as Long
                val provider = target as ItemSyncState
                val now = provider.clock.currentTime()
                // Adds the incoming value to the clock's current time. For example, a value of
                // 5000 and a current time of 1000 give 6000.
                value + now
            }
            // Kinds 15, 17 and 18 share mapItems, which picks the abonement, grant or payment
            // source by kind.
            15 -> mapItems(p1 as List<*>)
            16 -> {
                val ids = (p1 as ArrayList<*>)
                val paginator = target as ComParkingPaymentPaginatorImpl
                val repository = paginator.comParkingPaymentRepository as ComParkingPaymentRepositoryImpl
                // An empty id list short-circuits to a Single of an empty list without querying
                // the local store.
                if( ids.isNotEmpty() ) {
                val localList = repository.entityToLocalMapperDataSource.getLocalList(ComParkingPaymentRealm::class.java,
                    RealmIdFilter(ids, 2), repository.realmToEntityMapper)
                // The local rows found for these ids are wrapped in a MappedSingleStream with
                // MapperSwitch(11) before being returned.
                MappedSingleStream(localList, MapperSwitch(11), 1)
                }
                else
                Single.just(arrayListOf<Any>())
            }
            17 -> mapItems(p1 as List<*>)
            18 -> mapItems(p1 as List<*>)
            19 -> {
                val headers = p1 as OptionalValue<*>
                // Headers are copied onto the request only when present. Either way the same
                // RemoteRequest is returned, so the chain continues with it.
                if( headers.isPresent() ) {
                (target as RemoteRequest).setHeaders(headers.value as HashMap<String, String>)
                }
                (target as RemoteRequest)
            }
            20 -> {
                val keys = p1 as Set<String>
                val holder = target as FeaturePreviewRepositoryImpl
                val previews = holder.previews as Iterable<FeaturePreview>
                // Keeps the previews whose key is not in keys, in the order of previews. With
                // previews keyed a, b, c and keys {b}, the result holds the previews for a and c.
                // Because each surviving key is looked up again with firstOrNull, a key held by
                // two previews yields the first of those previews twice.
                previews.map({ it.key }).minus(keys).mapNotNull({ key -> previews.firstOrNull({ it.key == key }) })
            }
            21 -> {
                var userId = 0
                var id = 0
                var vendorName: String? = null
                var token = ""
                var osName: String? = null
                val json = p1 as JSONObject
                var osVersion: String? = null

                var createDate = 0L
                // Each field is read only when hasNonNullField accepts it; otherwise the defaults
                // set above remain. Without an item object, every default is kept and a recipient
                // is still built.
                if( json.hasNonNullField("item") ) {
                val item = json.getJSONObject("item")
                id = if( item.hasNonNullField("_id") ) item.getInt("_id") else 0
                if( item.hasNonNullField("userId") ) {
                userId = item.getInt("userId")
                }
                if( item.hasNonNullField("token") ) {
                token = item.getString("token")
                }
                vendorName = if( item.hasNonNullField("vendorName") ) item.getString("vendorName") else null
                // A missing os object still yields a PushRecipientOS, with both its name and
                // version left null.
                if( item.hasNonNullField("os") ) {
                val os = item.getJSONObject("os")
                osName = if( os.hasNonNullField("name") ) os.getString("name") else null
                if( os.hasNonNullField("version") ) {
                osVersion = os.getString("version")
                }
                }
                createDate = if( item.hasNonNullField("createDate") ) item.getLong("createDate") else 0L
                }
                PushRecipient(id, userId, token, vendorName, PushRecipientOS(osName, osVersion), createDate)
                }
            22 -> {
                val controller = target as RateMeController
                // The argument is ignored; the branch only tells the controller it has subscribed.
                controller.onSubscribed()
                Unit
            }
            23 -> {
                val status = p1 as StatusGooglePay
                val repository = (target as GooglePayStatusProvider).googlePayRepository
                val impl = repository as GooglePayRepositoryImpl
                // The latest status replaces whatever the repository's cachedPaymentData held
                // before.
                impl.cachedPaymentData.set(status)
                Unit
            }
            24 -> {
                val email = p1 as String
                // A non-empty email is sent to the not-confirmed email repository using the fixed
                // arguments held in params. An empty email instead returns an ActionCompletable
                // around CallbackDispatcher(14).
                if( email.isNotEmpty() ) {
                    val saveUseCase = (target as RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase).saveEmailNotConfirmedUseCase
                    val params = Pair(0, "")
                    (saveUseCase.userRepository as NotConfirmedEmailRepository).notConfirmedEmail(params.first, params.second)
                }
                else {
                    val action = CallbackDispatcher(14
                    )
                    ActionCompletable(action, 1)
                }
            }
            25 -> {
                handlePair(p1 as Pair<*, *>)
                Unit
            }
            26 -> {
                val repository = (target as SendAuthPinCodeUseCase).authRepository as AuthRepository
                // p1 is ignored; the result wraps a ResponseHandler for the auth repository in an
                // ActionCompletable.
                ActionCompletable(ResponseHandler(repository, 0), 1)
            }
            27 -> {
                val listOptional = p1 as OptionalValue<*>
                val ids = arrayListOf<Int>()
                // Collects the ids of the present cards. When the optional is empty the id list
                // stays empty and is still passed to deleteLocalExcept. After the delete
                // completes, the same optional is emitted again.
                if( listOptional.isPresent() ) {
                for ( card in listOptional.value as List<BankCard>) { ids.add(card.id) }
                }
                ((target as SyncBankCardsUseCase).bankCardRepository as BankCardRepositoryImpl).deleteLocalExcept(ids).andThen(Single.just(listOptional))
            }
            28 -> {
                val listOptional = p1 as OptionalValue<*>
                val checked = arrayListOf<Category>()
                // Keeps only checked categories. Their ids decide which cached checked rows
                // survive the delete below.
                for( category in listOptional.value as List<Category> ) {
                    if( category.isChecked ) {
                        checked.add(category)
                    }
                }

                val useCase = target as GetCheckedRemoteWithoutTreeUseCase
                val repository = useCase.categoryRepository as CategoryRepositoryImpl
                val ids = checked.map { it.id }
                val allCategories: (io.realm.RealmQuery<*>) -> Any? = { it.equalTo("cityId", repository.authorizedCityId) }
                // With checked ids, Realm's not() negates only the in condition. The delete
                // therefore removes rows of the authorized city whose id is not among the checked
                // ones. For example, checked ids 3 and 5 keep the city's rows 3 and 5 and remove
                // the rest. With no checked ids, every row of the city is removed.
                val filter: (io.realm.RealmQuery<*>) -> Any? = if (ids.size > 0) ({ q -> q.equalTo("cityId", repository.authorizedCityId).not().`in`("id", ids.toTypedArray()) }) else
                allCategories
                val delete = (repository.realmProvider as RealmProvider).delete(CategoryCheckedRealm::class.java, filter)
                val cityId = repository.authorizedCityId
                val array = JSONArray()
                for( category in checked ) {
                    try {
                        val item = JSONObject()
                        item.put("id", category.id)
                        item.put("name", category.name)
                        item.put("cityId", cityId)
                        // The primary key joins city id and category id, for example city 2 and
                        // category 15 give "215".
                        item.put("primaryKey", cityId + category.id)
                        array.put(item)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The save runs only after the delete completes, so the stored rows end up
                // matching the checked categories from this call.
                delete.andThen((repository.realmProvider as RealmProvider).saveArray(CategoryCheckedRealm::class.java, array).toCompletable())
            }
            else -> {
                // Every remaining kind returns a Single of 0, whatever the flag says.
                val isAuthorized = p1 as Boolean
                val count = 0
                if( isAuthorized ) {
                Single.just(count)
                } else {
                Single.just(count)
                }
            }
        }
  }

  /**
   * Reached by kind 6; p1 must be a ReservationWrapper or the cast throws.
   */
  private fun toPaymentActionOrReservation(p1: Any?) = toReservationAction(p1 as ReservationWrapper)

  /**
   * Shows the message on the fragment's message view. Kind 0 uses CompletedReservationFragment and
   * any other kind uses FixParkingFragment. Nothing is shown when the binding or message view is
   * null.
   */
  fun invoke(message: String) {
      when( kind ) {
          0 -> {
              val fragment = target as CompletedReservationFragment
              val i = CompletedReservationFragment.Companion
              val binding = fragment.binding
              binding?.messageView?.showMessage(message)
          }
          else -> {
              val fragment = target as FixParkingFragment
              val code = FixParkingFragment.defaultCode
              val binding = fragment.binding
              binding?.messageView?.showMessage(message)
          }
      }
  }

    /**
     * Kind 15 reads abonements, 17 maps grants, and any other kind (18 from invoke) reads
     * payments. For abonements and payments, empty input returns an empty list without touching
     * the data provider.
     */
    fun mapItems( list: List<*> ): Any = when( kind ){
      15 -> {
          val paginator = target as AbonementPaginatorImpl
          val repository = paginator.abonementRepository as AbonementRepositoryImpl
          if( list.isNotEmpty() ) {
              val localList = repository.dataProvider.getLocalList(AbonementRealm::class.java,
                  RealmIdFilter(list, 0), repository.realmToEntityMapper)
              MappedSingleStream(localList, MapperSwitch(8), 1)
          }
          else {
              Single.just(arrayListOf<Any>())
          }
      }
      17 -> ((target as GrantPaginatorImpl).grantRepository as GrantRepositoryImpl).mapGrantList(list)
      else -> {
          val paginator = target as PaymentPaginatorImpl
          val repository = paginator.paymentRepository as PaymentRepositoryImpl
          if( list.isNotEmpty() ) {
              val localList = repository.dataProvider.getLocalList(PaymentRealm::class.java,
                  RealmIdFilter(list, 9), repository.realmToEntityMapper)
              MappedSingleStream(localList, MapperSwitch(21), 1)
          }
          else {
              Single.just(arrayListOf<Any>())
          }
      }
  }

    fun toPaymentAction(optional: OptionalValue<*>): Any = when( kind ){
        4 -> {
            if( optional.isPresent() ) {
                val response  = (optional.value as ComparkingPaymentResponse)
                val paymentUrl = response.paymentUrl
                val params = target as PayComParkingParams
                val redirectUrl = params.redirectUrl
                val transactionId = response.transactionId.toString()
                // The two query parameters are appended one after the other. A redirect URL
                // without a query gains ?transactionId=42&parkingId=7 for transaction 42 and
                // parking 7.
                val builder = Uri.parse(redirectUrl).buildUpon()
                builder.appendQueryParameter("transactionId", transactionId)
                val withTransaction = builder.build().toString()
                val parkingId = params.parkingId.toString()
                val builder2 = Uri.parse(withTransaction).buildUpon()
                builder2.appendQueryParameter("parkingId", parkingId)
                val successUrl = builder2.build().toString()
                // The reject URL passes through untouched; only the success URL carries the two
                // parameters.
                MoveToWebViewAction(paymentUrl, successUrl, params.rejectRedirectUrl, R.string.toolbar_title_parking_payment)
            }
            else {
                // An absent response gives an error action instead of opening the payment page.
                ErrorAction(InternalError("Payment method unknown"))
            }
        }

        else ->
            if( optional.isPresent() ) {
                // This branch is for kind 9. The reservation comes from the optional, and
                // parkingId comes from the ReservationDto held as target.
                val reservation = (optional.value as Reservation)
                val dto = target as ReservationDto
                SuccessfulRenewReservationReturnAction(reservation, dto.parkingId)
            }
            else {
                ErrorAction(InternalError("Reservation is null"))
            }
    }

    /**
     * Kinds 6 and 7 build renew actions; 10 and any other kind build start actions. Each action
     * takes parkingId from the request type that target is cast to.
     */
    fun toReservationAction(wrapper: ReservationWrapper): Any = wrapper.reservation.let {
        when( kind ) {
            6 -> {
                val request = target as RenewRequest
                SuccessfulRenewReservationReturnAction(it, request.parkingId)
            }
            7 -> {
                val request = target as PayRequest
                SuccessfulRenewReservationReturnAction(it, request.parkingId)
            }
            10 -> {
                val request = target as ReservationRequest
                SuccessfulStartReservationReturnAction(it, request.parkingId)
            }
            else -> {
                val request = target as StartReservationRequest
                SuccessfulStartReservationReturnAction(it, request.parkingId)
            }
        }
    }

    fun handlePair(pair: Pair<*, *>) {
        when( kind ) {
            12 -> {
                // The pair's first and second values go to the renderer; a null renderer skips
                // rendering.
                val renderer = (target as BaseViewController<Any, Any, *>).renderer
                renderer?.render(pair.first as Any, pair.second)
            }
            13 -> {
                val renderer = (target as BaseLifecycleAwareViewController<Any, Any, *>).renderer
                renderer?.render(pair.first, pair.second)
            }
            else -> {
                val event = pair.second
                // Only failed refresh-token events that carry a URL are logged; any other second
                // value is ignored. A throwable without a message is logged with empty message
                // text.
                if( event is FailedRefreshTokenWithUrlEventEntity ) {
                    val useCase = (target as GetAuthorizedStatusUseCase).analyticsFailedRefreshTokenUseCase
                    val path = event.path
                    val host = event.host
                    val message = event.throwable.message ?: ""
                    val tracker = useCase.analyticsRepository as AnalyticsRepositoryImpl
                    tracker.tracker.logEvent(FailedRefreshToken(path, host, message))
                }
            }
        }
    }
}
