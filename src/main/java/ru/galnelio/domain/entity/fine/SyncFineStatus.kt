/*
 * Fine sync state parsed from text, case-insensitively through the root locale; null or any other
 * text becomes UNKNOWN.
 */
package ru.galnelio.domain.entity.fine

import java.util.Locale

enum class SyncFineStatus{
    SUCCESS,
    FAILURE,
    LOADING,
    UNKNOWN;


    companion object {
        fun fromString(text: String?):SyncFineStatus = when(text?.toLowerCase(Locale.ROOT)){
            "success" -> SUCCESS
            "failure" -> FAILURE
            "loading" -> LOADING
            else -> UNKNOWN
        }
    }
}
