/*
 * Legal entity with nullable _id, accountId defaulting to 0, and optional descriptive info.
 */
package ru.galnelio.data.model.legalentity

data class LegalEntityModel @JvmOverloads constructor(
    val _id: String? = null,
    val accountId: Int = 0,
    val legalEntityInfo: LegalEntityInfoModel? = null
)
