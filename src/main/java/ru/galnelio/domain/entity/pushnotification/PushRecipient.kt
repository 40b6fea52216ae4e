/*
 * Holds one registered push recipient: its token, user, vendor and OS.
 */
package ru.galnelio.domain.entity.pushnotification

data class PushRecipient(
    val id: Int,
    val userId: Int,
    val token: String,
    val vendorName: String?,
    val os: PushRecipientOS,
    val createDate: Long
) {
    companion object {
        /**
         * Since PushRecipient is a data class, any recipient with these zero and empty values
         * equals EMPTY.
         */
        val EMPTY = PushRecipient(0, 0, "", "", PushRecipientOS("",""), 0)
    }
}
