/*
 * An injectable class with an empty constructor, no supertype and no members.
 */
package ru.galnelio.domain.usecase.filter

import javax.inject.Inject

class CheckMerchantAvailabilityUseCase @Inject constructor(
)
