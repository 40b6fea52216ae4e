/*
 * Enumerates fine statuses, each paired with the camel-case text used in external data. fromString
 * turns that text into a constant and toString turns it back, so every constant round-trips. Text
 * that is null or not listed becomes UNKNOWN instead of throwing.
 */
package ru.galnelio.domain.entity.fine;

public enum FineStatus {

    SIGNED("signed"),
    SENT("sent"),
    NOT_DELIVERED("notDelivered"),
    DELIVERED("delivered"),
    FSSP_DOCUMENT_SIGNED("fsspDocumentSigned"),
    FSSP_ACCEPTED("fsspAccepted"),
    FSSP_PROCESSING("fsspProcessing"),
    FSSP_DOCUMENT_CREATED("fsspDocumentCreated"),
    FSSP_PROCESSING_ERROR("fsspProcessingError"),
    READY_TO_RESEND_TO_FSSP("readyToResendToFssp"),
    FSSP_REJECTED("fsspRejected"),
    APPEALED("appealed"),
    CANCELED("canceled"),
    UPHELD("upheld"),
    PAID("paid"),
    PAYMENT_CONFIRMATION_EXPECTED("paymentConfirmationExpected"),
    UNPAID("unpaid"),
    SUSPENDED("suspended"),
    RECEIVED("received"),
    EXPIRED("expired"),
    DECIDED("decided"),
    REFUSED("refused"),
    DELETED("deleted"),
    DISPUTED("disputed"),
    PENDING("pending"),
    REFUNDED("refunded"),
    UNKNOWN("unknown");

    /**
     * Wire form of the constant, returned by toString; fromString must list the same value in its
     * switch.
     */
    private final String text;

    FineStatus(String text) {
        this.text = text;
    }

    /**
     * Matching is exact and case-sensitive, so "paid" gives PAID but "Paid" or " paid" gives
     * UNKNOWN. The null check comes first because switching on a null String throws
     * NullPointerException.
     */
    public static FineStatus fromString(String text) {
        if (text == null) {
            return UNKNOWN;
        }

        switch (text) {
            case "paymentConfirmationExpected": return PAYMENT_CONFIRMATION_EXPECTED;
            case "signed": return SIGNED;
            case "upheld": return UPHELD;
            case "fsspDocumentCreated": return FSSP_DOCUMENT_CREATED;
            case "delivered": return DELIVERED;
            case "notDelivered": return NOT_DELIVERED;
            case "canceled": return CANCELED;
            case "paid": return PAID;
            case "sent": return SENT;
            case "fsspAccepted": return FSSP_ACCEPTED;
            case "readyToResendToFssp": return READY_TO_RESEND_TO_FSSP;
            case "appealed": return APPEALED;
            case "fsspProcessing": return FSSP_PROCESSING;
            case "fsspDocumentSigned": return FSSP_DOCUMENT_SIGNED;
            case "fsspProcessingError": return FSSP_PROCESSING_ERROR;
            case "fsspRejected": return FSSP_REJECTED;
            case "unpaid": return UNPAID;
            case "suspended": return SUSPENDED;
            case "received": return RECEIVED;
            case "expired": return EXPIRED;
            case "decided": return DECIDED;
            case "refused": return REFUSED;
            case "deleted": return DELETED;
            case "disputed": return DISPUTED;
            case "pending": return PENDING;
            case "refunded": return REFUNDED;

            // Catches "unknown" as well as unlisted text; a new constant without its own case line
            // would also parse to UNKNOWN.
            default: return UNKNOWN;
        }
    }

    /**
     * Returns the text rather than the constant name, e.g. "notDelivered" for NOT_DELIVERED.
     */
    @Override
    public String toString() {
        return text;
    }

}
