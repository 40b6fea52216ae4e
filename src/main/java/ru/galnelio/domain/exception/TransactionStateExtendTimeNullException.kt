/*
 * Exception without a message or cause; only its type identifies it.
 */
package ru.galnelio.domain.exception

class TransactionStateExtendTimeNullException : Exception()
