/*
 * Value type holding a profile name, with generated equality and copy.
 */
package ru.galnelio.domain.entity.auth

data class AuthProfile(val name: String)
