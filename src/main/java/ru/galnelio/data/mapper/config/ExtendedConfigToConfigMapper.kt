/*
 * Builds a Config whose only set value is contacts with a main phone number taken from an
 * ExtendedConfig. Every other Config field keeps its default.
 */
package ru.galnelio.data.mapper.config

import javax.inject.Inject

import ru.galnelio.data.model.config.ExtendedConfig
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.Contacts
import ru.galnelio.domain.entity.config.Phone

import unnamed.ActionHandler

class ExtendedConfigToConfigMapper 
@Inject constructor(): ActionHandler<Any?, Any?>() {

    override fun map(input: Any?): Any {
        // The cast is non-null, so a null input throws. A missing contacts, phone or number
        // becomes an empty string.
        val config = input as ExtendedConfig

        val nonEntityExtendedConfig = Config()

        val contacts = Contacts()

        val phone = Phone()
        phone.number = config.contacts?.phone?.number?:""

        contacts.phone = phone

        nonEntityExtendedConfig.contacts = contacts

        return nonEntityExtendedConfig
    }
}
