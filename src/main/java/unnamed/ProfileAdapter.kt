package unnamed

import ru.galnelio.domain.entity.account.Account

/**
 * The profile's field rows: the [account] they show and the [clickListener] a row's click goes to,
 * with the row's click id (fieldName, fieldNameSpecify, fieldEmail, fieldEmailSpecify, selectPhoto)
 * as [ProfileRowItem] hands it.
 */
class ProfileAdapter(val account: Account, val clickListener: GrantPayClickListener2)

/** A profile field row was clicked: [params] (the e-mail of the e-mail row) with the row's [clickId]. */
fun GrantPayClickListener2.onFieldClick(params: Any?, clickId: String) = onClick(params, clickId)
