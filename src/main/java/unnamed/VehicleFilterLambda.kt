/*
 * Single-argument function whose kind picks the behaviour: each kind casts its input to its own
 * type and uses argument as SQL, an email, a subject title, a VRP, a cache key, a legal-entity id
 * or search text. Kinds 1 and 7 both go through matches, which branches on kind again.
 */
package unnamed

import java.util.Locale
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.parkomat.Parkomat
import ru.galnelio.domain.entity.reservation.Reservation

class VehicleFilterLambda(
    val argument: String?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun matches(account: Account): Boolean = when (kind) {
        1 -> {
            // Kind 1 needs a non-null argument; an empty one accepts any account with a non-empty
            // email, and otherwise the email must equal it.
            val emailNotConfirmed = argument!!
            account.hasEmail() && account.user.email.isNotEmpty() &&
                    (emailNotConfirmed.isEmpty() || account.user.email == emailNotConfirmed)
        }

        else -> {
            val vehicles = account.vehicles
            if (vehicles != null && vehicles.isNotEmpty()) {
                // Only the first vehicle is compared, and an account with no vehicles never
                // matches.
                Reducer.isSameVrp(vehicles.first()?.vrp, argument)
            } else {
                false
            }
        }
    }

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            (input as SqliteDatabase).execSql(argument)
            null
        }

        1 -> matches(input as Account)
        2 -> {
            val subjects = input as List<FeedbackSubject>
            // When titles repeat, the last one wins; no match yields SubjectReceivedAction(null).
            val subject = subjects.lastOrNull { it.subjectTitle == argument }
            SubjectReceivedAction(subject)
        }

        3 -> {
            val subjects = input as List<FeedbackSubject>
            val list = mutableListOf<SubjectListItem>()
            if (subjects.isNotEmpty()) {
                // Each item is selected when its title equals argument, and an empty list gives no
                // items.
                subjects.dropLast(1).forEach { (_, title) ->
                    list.add(
                        SubjectListItem(
                            subjectTitle = title,
                            isSelected = title == argument
                        )
                    )
                }
                val lastTitle = subjects[subjects.size - 1].subjectTitle
                list.add(
                    SubjectListItem(
                        subjectTitle = lastTitle,
                        isSelected = lastTitle == argument
                    )
                )
            }
            ItemsReceived(
                adapterItems = list,
                feedbackSubjects = subjects
            )
        }

        4 -> Observable.just((input as Account).vehicles.firstOrNull { Reducer.isSameVrp(it.vrp, argument) })
        5 -> {
            val pair = input as Pair<Reservation, VehicleWithDefaultFlag>
            ReservationDataLoaded(pair.first, pair.second, argument!!)
        }

        6 -> if (input as Boolean) {
            CityEnabledAction
        } else {
            CityDisabled(argument!!)
        }

        7 -> matches(input as Account)
        8 -> {
            val result = input as Boolean
            // Caches the answer under argument with the current time, then passes the answer
            // through unchanged.
            cache[argument] = CachedCity(
                timeStamp = System.currentTimeMillis(),
                hasManualResolutionOverlay = result
            )
            result
        }

        9 -> (input as List<Evacuation>).filter { Reducer.isSameVrp(it.vehicle.vrp, argument) }
        // The id is reached through nullable links, so a null argument matches a driver missing
        // them; when nothing matches, the result falls back to an empty LegalEntityDriver().
        10 -> (input as OptionalValue<List<LegalEntityDriver>>).get().let { drivers ->
            drivers.find { it.legalEntityDriverInfo?.legalEntity?.id == argument } ?: LegalEntityDriver()
        }

        else -> (input as OptionalValue<List<Parkomat>>).let { holder ->
            argument?.let {
                // Splits the trimmed text on runs of whitespace, each optionally preceded by one
                // punctuation mark: "Lenina, 5" gives "Lenina" and "5". A null argument returns
                // the list unfiltered.
                it.trim().split(Regex("\\p{P}?[ \\t\\n\\r]+"))
            }?.let { searchStrings ->
                holder.get()
                    .filter { parkomat: Parkomat ->
                        val numberHit = searchStrings.any { parkomat.number.toString().contains(it) }
                        val houseHit =
                            searchStrings.any {
                                // House and street are compared case-insensitively in the default
                                // locale, while the number is a plain substring check.
                                parkomat.address?.house?.lowercase(Locale.getDefault())
                                    ?.contains(it.lowercase(Locale.getDefault())) == true
                            }
                        // A single term keeps a parkomat that hits on number, house or street;
                        // several terms require both a house hit and a street hit, and the number
                        // is then ignored.
                        val streetHit = searchStrings.any {
                            parkomat.address?.street?.lowercase(Locale.getDefault())
                                ?.contains(it.lowercase(Locale.getDefault())) == true
                        }
                        (searchStrings.size == 1 && (numberHit || houseHit || streetHit))
                                || (houseHit && streetHit)
                    }
            } ?: holder.get()
        }
    }

    /**
     * Shared by every instance; entries are only added or replaced here, never removed.
     */
    companion object {
        /** Kind 8's results, under the argument they were asked for. */
        private val cache = HashMap<String?, CachedCity>()
    }
}
