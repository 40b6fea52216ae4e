/*
 * Holds an optional phone config, which stays null until assigned.
 */
package ru.galnelio.data.model.config

class ContactsConfig {
    var phone: PhoneConfig? = null
}
