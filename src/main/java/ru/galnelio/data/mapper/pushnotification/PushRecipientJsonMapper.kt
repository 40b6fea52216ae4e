/*
 * An injectable class with an empty constructor and no members.
 */
package ru.galnelio.data.mapper.pushnotification

import javax.inject.Inject

class PushRecipientJsonMapper @Inject
constructor()
