/*
 * Groups the parameterless payment and QR scanner analytics events under a marker interface, so
 * callers can match or filter them as ComParkingEvent. Each member is a singleton object that
 * extends AnalyticEvent, fixes its type to one constant and keeps the base null payload. Since
 * they are objects, every use of an event is the same instance and carries no data of its own.
 */
package ru.galnelio.domain.entity.analytics

interface ComParkingEvent {
    object PayBtnClick : AnalyticEvent(), ComParkingEvent {
        override val type: String = AnalyticsEventType.PARKPAYMENT_COMPAYMENT
    }

    object Open : AnalyticEvent(), ComParkingEvent {
        override val type: String = AnalyticsEventType.STARTFLOW_COMPAYMENTOPEN
    }

    object SessionInfoOut : AnalyticEvent(), ComParkingEvent {
        override val type: String = AnalyticsEventType.COMPARKINGSESSIONINFO_OUT
    }

    object SessionInfoDialogCancel : AnalyticEvent(), ComParkingEvent {
        override val type: String = AnalyticsEventType.COMPARKINGSESSIONINFO_CANCEL
    }

    object QrScannerScanSuccessful : AnalyticEvent(), ComParkingEvent {
        override val type: String = AnalyticsEventType.QRSCANNER_SCAN_SUCCESSFUL
    }

    object QrScannerAccessAllowed : AnalyticEvent(), ComParkingEvent {
        override val type: String = AnalyticsEventType.QRSCANNER_ACCESS
    }

    /**
     * Denied camera access reports the QRSCANNER_CANCEL type, not a separate denied type.
     */
    object QrScannerAccessDenied : AnalyticEvent(), ComParkingEvent {
        override val type: String = AnalyticsEventType.QRSCANNER_CANCEL
    }

    object ConfirmTicket : AnalyticEvent(), ComParkingEvent {
        override val type: String = AnalyticsEventType.TICKET_CONFIRMTICKET
    }
}
