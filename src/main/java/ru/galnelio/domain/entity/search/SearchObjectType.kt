/*
 * Kinds of search result object; ALL and UNKNOWN sit alongside the concrete kinds.
 */
package ru.galnelio.domain.entity.search

enum class SearchObjectType {
    PARKING_SIMPLE, PARKING_GATED, TERMINAL, PARKOMAT, ALL, POI, UNKNOWN
}
