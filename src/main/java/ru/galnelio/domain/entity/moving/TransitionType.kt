/*
 * Transition kinds carry integer codes: enter is 0, exit is 1, and UNKNOWN is -1.
 */
package ru.galnelio.domain.entity.moving

enum class TransitionType(val type: Int) {
    UNKNOWN(-1),
    TRANSITION_ENTER(0),
    TRANSITION_EXIT(1);
}
