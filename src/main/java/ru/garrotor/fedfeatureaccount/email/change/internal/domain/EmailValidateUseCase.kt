/*
 * Holds a regex for addresses whose parts use Latin or Cyrillic characters.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.domain

import javax.inject.Inject

internal class EmailValidateUseCase @Inject constructor() {

    val emailRegex = "[A-ZА-Я0-9a-zа-я._%+-]+@[A-ZА-Я0-9a-zа-я.-]+\\.[A-ZА-Я0-9a-zа-я]{2,64}".toRegex()

}
