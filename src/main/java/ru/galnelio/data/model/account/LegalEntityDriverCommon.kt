/*
 * Holds only a driver identifier, which defaults to an empty string.
 */
package ru.galnelio.data.model.account

class LegalEntityDriverCommon (
    val _id: String = ""
)
