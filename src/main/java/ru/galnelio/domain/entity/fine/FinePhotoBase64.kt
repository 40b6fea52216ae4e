/*
 * Mutable holder for a fine photo as an optional Base64 string, null until set.
 */
package ru.galnelio.domain.entity.fine

class FinePhotoBase64 {
    var base64: String? = null
}
