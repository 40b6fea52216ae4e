/*
 * Each case casts the input to the type it expects, so a mismatched input throws
 * ClassCastException, and then builds exactly one UI result from it. Only cases 0, 1 and 2 branch
 * on the input's contents, while the others read at most its message.
 */
package unnamed

import ru.galnelio.domain.entity.account.AccountContext
import ru.galnelio.domain.entity.account.InputFieldType
import ru.galnelio.domain.entity.exception.FieldExceptionType
import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.exception.InvalidParamsException
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Maps input check errors, account reservations, news and plain errors to UI results;
 * [caseIndex] selects which mapping is applied.
 */
class ResourceMappingLambda(
    private val resourceManager: ResourceManager,
    private val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val e = input as Throwable
                if (e is InvalidParamsException) {
                    // Only the first entry of the params map is used, and an empty map makes
                    // first() throw NoSuchElementException.
                    val entry = e.params.entries.first()
                    val type = entry.key
                    when (entry.value) {
                        FieldExceptionType.EMPTY_FIELD -> FullNameErrorReceived(resourceManager.getString(R.string.validation_fields_are_not_empty))
                        // For example, {LAST_NAME: INCORRECT_FIELD} yields LastNameErrorReceived
                        // with the last-name text, while an incorrect field of any other type gets
                        // the internal error text.
                        FieldExceptionType.INCORRECT_FIELD -> when (type) {
                            InputFieldType.FIRST_NAME -> FirstNameErrorReceived(resourceManager.getString(R.string.first_name_cannot_contain_special_characters))
                            InputFieldType.LAST_NAME -> LastNameErrorReceived(resourceManager.getString(R.string.last_name_cannot_contain_special_characters))
                            InputFieldType.MIDDLE_NAME -> MiddleNameErrorReceived(resourceManager.getString(R.string.middle_name_cannot_contain_special_characters))
                            else -> FullNameErrorReceived(resourceManager.getString(R.string.internal_error))
                        }
                        else -> SaveErrorReceived(e)
                    }
                } else {
                    // Any other failure is wrapped whole, keeping the original Throwable.
                    SaveErrorReceived(e)
                }
            }
            1 -> {
                val context = input as AccountContext
                val vehicles = context.vehicles
                // The first vehicle counts as the main one; with no vehicles every reservation
                // gets isDefault false, and vehicleName and vehicleType are null.
                val mainVehicle = if (vehicles.isNotEmpty()) vehicles.first() else null

                val reservationsData = context.reservations.map { reservation ->
                    val isMainVehicle = mainVehicle?.let {
                        // Both plates pass through VrpNormalizer before comparison, and the same
                        // rule finds the vehicle for the name and type below.
                        VrpNormalizer.normalize(reservation.vrp) == VrpNormalizer.normalize(it.vrp)
                    } ?: false
                    val data = CurrentReservation2(
                        isDefault = isMainVehicle,
                        vehicleName = context.vehicles.firstOrNull {
                            VrpNormalizer.normalize(it.vrp) == VrpNormalizer.normalize(reservation.vrp)
                        }?.getVehicleDisplayName(resourceManager),
                        reservation = reservation,
                        vehicleType = context.vehicles.firstOrNull {
                            VrpNormalizer.normalize(it.vrp) == VrpNormalizer.normalize(reservation.vrp)
                        }?.type
                    )
                    data
                }
                // The raw reservations and vehicles are passed along with the built items, which
                // keep the order of context.reservations.
                CurrentReservations(ArrayList(reservationsData), context.reservations, vehicles)
            }
            2 -> {
                val optional = input as OptionalValue<*>
                // The cast to MutableList is unchecked, and sortWith reorders the list held in the
                // optional itself rather than a copy.
                val notifications = optional.value as MutableList<News>
                val list = mutableListOf<NotificationItem>()
                // Lists of zero or one item are already ordered, so sorting is skipped.
                if (notifications.size > 1) {
                    notifications.sortWith(SortingComparator(13))
                }
                notifications.forEach { item: News ->
                    list.add(NotificationItem(item.id, Date(item.timestamp), item.content, item.isUnread))
                }
                NotificationsFetchSuccess(list)
            }
            3 -> {
                val e = input as Throwable
                // Errors without a message fall back to the generic error text, so the failure
                // never gets a null message.
                val message = e.message ?: resourceManager.getString(R.string.just_error)
                NotificationSettingsFailed(message)
            }
            4 -> {
                val e = input as Throwable
                // Same mapping as case 3: a missing message becomes the generic error text.
                val message = e.message ?: resourceManager.getString(R.string.just_error)
                NotificationSettingsFailed(message)
            }
            5 -> {
                input as OptionalValue<*>
                // The optional's contents are not read; the cast only checks the input type.
                OpenWebView(resourceManager.getString(R.string.refill_account_wait_sms))
            }
            else -> {
                input as OptionalValue<*>
                // Every other index gives the same result as case 5.
                OpenWebView(resourceManager.getString(R.string.refill_account_wait_sms))
            }
        }
    }
}
