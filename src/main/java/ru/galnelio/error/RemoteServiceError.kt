package ru.galnelio.error

/**
 * Класс для мапинга ошибок при запорсах на сервер
 */
data class RemoteServiceError(
   val errorCode: Int?,
   val detailMessage: String,
   val code: String?,
   val errorName: String?
) : Exception(detailMessage)
