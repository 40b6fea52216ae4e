package ru.galnelio.domain.entity

/**
 * The parking session that a parking resolution was issued for. The resolution only carries it;
 * nothing in the app reads its parts.
 */
class Session
