/*
 * Turns an account, its grants and the config into the items for a grant list screen. Each grant
 * is matched by plate to one of the account's vehicles, and each match becomes an item. Matches
 * are split into a benefits section and an abonements section. Each non-empty section gets a
 * header and an expandable group. When nothing matched, a single "no benefits" header is shown
 * instead. A pay button may follow. The result pairs the items with whether the account has any
 * vehicles.
 */
package unnamed

import kotlin.jvm.functions.Function3
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.grant.Grant
import ru.galnelio.domain.entity.grant.GrantTarget

internal class GrantItemsBuilder(
    val resourceManager: ResourceManager,
    val vrpFormatter: PlateNumberFormatter,
    val onPayClickListener: Callback,
    val spanCount: Int
) : Function3<OptionalValue<Account>, List<Grant>, Config, Pair<List<Any>, Boolean>> {

    override fun invoke(accountOptional: OptionalValue<Account>, grants: List<Grant>, config: Config): Pair<List<Any>, Boolean> {
        val benefitItems = mutableListOf<Any>()
        val abonementItems = mutableListOf<Any>()
        val items = mutableListOf<Any>()
        var vehicles = listOf<Vehicle>()

        val benefitsGroup = ExpandableGroup()
        val abonementsGroup = ExpandableGroup()
        val account = accountOptional.orNull()

        // With no account, both lists stay empty and vehicles stays empty, so the screen gets only
        // the empty header and perhaps the button.
        account?.run {
            vehicles = this.vehicles ?: emptyList()
            // A grant whose plate matches none of the vehicles is dropped. When several vehicles
            // match, only the first one found is used.
            grants.forEach { g ->
                vehicles.find { Reducer.isSameVrp(it.vrp, g.vrp) }?.let { v ->
                    AbonementItem(v, vehicles, g, config, resourceManager, onPayClickListener, vrpFormatter, spanCount).run {
                        if (g.target == GrantTarget.BENEFITS) benefitItems.add(ShadowSectionAdapterWrapper(this))
                        else abonementItems.add(ShadowSectionAdapterWrapper(this))
                    }
                }
            }
        }

        // This header passes one more dimension than the section headers, a padding value used as
        // the last argument.
        if (benefitItems.isEmpty() && abonementItems.isEmpty()) {
            items += HeaderItem(
                resourceManager.getString(StringIds.you_not_benefits),
                0,
                resourceManager.getDimension(DimenRes.default_margin).toInt(),
                resourceManager.getDimension(DimenRes.default_margin).toInt(),
                resourceManager.getDimension(DimenRes.default_margin).toInt(),
                resourceManager.getDimension(DimenRes.default_padding).toInt()
            )
        } else {
            if (benefitItems.size > 0) {
                items += HeaderItem(
                    resourceManager.getString(StringIds.grant),
                    0,
                    resourceManager.getDimension(DimenRes.default_margin).toInt(),
                    resourceManager.getDimension(DimenRes.default_margin).toInt(),
                    resourceManager.getDimension(DimenRes.default_margin).toInt()
                )

                // Spacers go between items but not before the first or after the last. For
                // example, [a, b, c] becomes [a, Space, b, Space, c]. Calling first() cannot fail
                // because the size check above guarantees at least one item.
                val benefitList = listOf(benefitItems.first()) + benefitItems.drop(1)
                    .flatMap { listOf(SpaceItem(24), it) }
                benefitsGroup.update(benefitList)
                items.add(benefitsGroup)
            }

            if (abonementItems.size > 0) {
                items += HeaderItem(
                    resourceManager.getString(StringIds.abonements),
                    1,
                    resourceManager.getDimension(DimenRes.default_margin).toInt(),
                    resourceManager.getDimension(DimenRes.default_margin).toInt(),
                    resourceManager.getDimension(DimenRes.default_margin).toInt()
                )

                val abonementsList = listOf(abonementItems.first()) + abonementItems.drop(1)
                    .flatMap { listOf(SpaceItem(24), it) }
                abonementsGroup.update(abonementsList)
                items.add(abonementsGroup)
            }
        }

        // The button is added whether or not any grants are shown. The only condition is that at
        // least one abonement pay method is available.
        if (config.payMethods.abonement.any { it.isAvailability }) {
            items.add(
                ButtonWithSubtitleItem(
                    "payAbonement",
                    resourceManager.getString(StringIds.pay_abonement),
                    ButtonStyle.SECONDARY_ACTIVE,
                    onPayClickListener
                )
            )
        }

        // The flag is true only when an account exists and its vehicle list is non-null and
        // non-empty.
        return items to vehicles.isNotEmpty()
    }
}
