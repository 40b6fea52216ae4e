/*
 * Loading state of fines: in progress, finished, or unknown.
 */
package ru.galnelio.domain.entity.fine

enum class LoadFineStatus{
    LOADING,
    LOADED,
    UNKNOWN
}
