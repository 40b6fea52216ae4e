/*
 * Three status values: map objects loaded and clustered, unknown, or error.
 */
package ru.galnelio.domain.entity.mapobject

enum class SyncStatus {
    MAP_OBJECTS_LOADED_AND_CLUSTERED, UNKNOWN, ERROR
}
