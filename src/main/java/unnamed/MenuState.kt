/*
 * Immutable snapshot of the menu screen: sections, account and city, loading and
 * profile-completeness flags, phone, counts per update type, legal-entity driver info and photo.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo

data class MenuState(
    val menu: MenuSections,
    val account: Account,
    val selectedCity: City,
    val isLoadingData: Boolean,
    val isLoadingAccount: Boolean,
    val isUserInfoFull: Boolean,
    val isFullNameEmpty: Boolean,
    val isEmailEmpty: Boolean,
    val phone: String,
    val count: Map<MopUpdateType, Int?>,
    val fixParkingFoundOut: Boolean,
    val legalEntityDriversInfo: List<LegalEntityDriverInfo>?,
    val userPhoto: String?
)
