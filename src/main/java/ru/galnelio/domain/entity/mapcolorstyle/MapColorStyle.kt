/*
 * Lists map color styles, each tied to a lowercase string key that matches its constant name.
 */
package ru.galnelio.domain.entity.mapcolorstyle

enum class MapColorStyle(val style: String) {

    /**
     * DEFAULT and each free-space level have a plain and a _SELECTED variant; BLOCKED, DISABLED
     * and UNKNOWN have none.
     */
    DEFAULT("default"),
    DEFAULT_SELECTED("default_selected"),
    BLOCKED("blocked"),
    DISABLED("disabled"),
    MANY_FREE_SPACES("many_free_spaces"),
    MIDDLE_FREE_SPACES("middle_free_spaces"),
    FEW_FREE_SPACES("few_free_spaces"),
    MANY_FREE_SPACES_SELECTED("many_free_spaces_selected"),
    MIDDLE_FREE_SPACES_SELECTED("middle_free_spaces_selected"),
    FEW_FREE_SPACES_SELECTED("few_free_spaces_selected"),
    UNKNOWN("unknown");
}
