/*
 * Names the kinds of push token; the constants are lowercase, so name returns lowercase strings.
 */
package ru.galnelio.domain.entity.pushnotification

enum class TokenType {
    firebase, huawei, unknown
}
