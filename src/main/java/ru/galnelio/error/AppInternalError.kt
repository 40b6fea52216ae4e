package ru.galnelio.error

/**
 * Ошибка, которая возникает в самом приложении. Ошибки реализации/ Не бизнес ошибки
 */
data class AppInternalError(
    val detailMessage: String
) : Exception(detailMessage)
