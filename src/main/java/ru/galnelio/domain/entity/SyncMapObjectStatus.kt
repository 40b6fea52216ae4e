/*
 * Lists map object sync states, and fromString maps "sync" to SYNC and every other text to NONE.
 */
package ru.galnelio.domain.entity

/**
 * Статус синхронизации объекта карты
 * @property text строковое значение
 */
enum class SyncMapObjectStatus(private val text: String) {
    NONE("none"),
    SYNC("sync");

    companion object {
        fun fromString(text: String): SyncMapObjectStatus {
            return when (text) {
                "none" -> NONE
                "sync" -> SYNC
                else -> NONE
            }
        }
    }
}
