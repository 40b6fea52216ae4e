/*
 * Evacuation sync state parsed from text; fromString lowercases with the root locale, so "SUCCESS"
 * matches too, and null or unrecognised text gives UNKNOWN.
 */
package ru.galnelio.domain.entity.fine

import java.util.Locale

enum class SyncEvacuationStatus {
    SUCCESS,
    FAILURE,
    LOADING,
    UNKNOWN;


    companion object {
        fun fromString(text: String?): SyncEvacuationStatus = when(text?.toLowerCase(Locale.ROOT)){
            "success" -> SUCCESS
            "failure" -> FAILURE
            "loading" -> LOADING
            else -> UNKNOWN
        }
    }
}
