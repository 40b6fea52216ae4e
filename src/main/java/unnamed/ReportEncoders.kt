/*
 * Writes a usage-report batch as named fields through the Firebase encoders library. Each encoder
 * covers one model type and calls ObjectEncoderContext.add once per property, with a
 * FieldDescriptor that gives the output field's name. Nested values (a request's client, a
 * client's device, a request's events) go back to the context, which encodes them with the encoder
 * it holds for their type. A batch is therefore written top-down: batch, then requests, clients,
 * devices and events. Each encoder keeps no state and is reached through its single INSTANCE.
 */
package unnamed

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

/** Writes a [ReportBatch]: its requests under "logRequest". */
class ReportBatchEncoder private constructor() : ObjectEncoder<ReportBatch> {
    /**
     * The whole list is one field value, and the context encodes each ReportRequest in it with its
     * encoder for that type.
     */
    override fun encode(value: ReportBatch, context: ObjectEncoderContext) {
        context.add(LOG_REQUEST, value.requests)
    }

    companion object {
        @JvmField
        val INSTANCE = ReportBatchEncoder()
        /**
         * Each descriptor is built once and reused by every encode call. Its string is the output
         * field's name, so changing it changes what the receiver reads.
         */
        private val LOG_REQUEST = FieldDescriptor.of("logRequest")
    }
}

/** Writes a [ReportRequest] under the report format's field names. */
class ReportRequestEncoder private constructor() : ObjectEncoder<ReportRequest> {
    /**
     * requestTimeMs and requestUptimeMs are non-null Longs, while the other four values are
     * nullable and handed to the context as they are.
     */
    override fun encode(value: ReportRequest, context: ObjectEncoderContext) {
        context.add(REQUEST_TIME_MS, value.requestTimeMs)
        context.add(REQUEST_UPTIME_MS, value.requestUptimeMs)
        context.add(CLIENT_INFO, value.client)
        context.add(LOG_SOURCE, value.logSource)
        context.add(LOG_SOURCE_NAME, value.logSourceName)
        context.add(LOG_EVENT, value.events)
    }

    companion object {
        @JvmField
        val INSTANCE = ReportRequestEncoder()
        private val REQUEST_TIME_MS = FieldDescriptor.of("requestTimeMs")
        private val REQUEST_UPTIME_MS = FieldDescriptor.of("requestUptimeMs")
        private val CLIENT_INFO = FieldDescriptor.of("clientInfo")
        private val LOG_SOURCE = FieldDescriptor.of("logSource")
        private val LOG_SOURCE_NAME = FieldDescriptor.of("logSourceName")
        private val LOG_EVENT = FieldDescriptor.of("logEvent")
    }
}

/** Writes [ClientDetails]: the client type and its device under "androidClientInfo". */
class ClientDetailsEncoder private constructor() : ObjectEncoder<ClientDetails> {
    /**
     * The device is written under androidClientInfo rather than its property name, using the
     * encoder the context holds for DeviceDetails.
     */
    override fun encode(value: ClientDetails, context: ObjectEncoderContext) {
        context.add(CLIENT_TYPE, value.clientType)
        context.add(ANDROID_CLIENT_INFO, value.device)
    }

    companion object {
        @JvmField
        val INSTANCE = ClientDetailsEncoder()
        private val CLIENT_TYPE = FieldDescriptor.of("clientType")
        private val ANDROID_CLIENT_INFO = FieldDescriptor.of("androidClientInfo")
    }
}

/** Writes [DeviceDetails], one field per device property. */
class DeviceDetailsEncoder private constructor() : ObjectEncoder<DeviceDetails> {
    /**
     * Writes twelve fields, each named after its property, and sdkVersion is the only one that is
     * not a string.
     */
    override fun encode(value: DeviceDetails, context: ObjectEncoderContext) {
        context.add(SDK_VERSION, value.sdkVersion)
        context.add(MODEL, value.model)
        context.add(HARDWARE, value.hardware)
        context.add(DEVICE, value.device)
        context.add(PRODUCT, value.product)
        context.add(OS_BUILD, value.osBuild)
        context.add(MANUFACTURER, value.manufacturer)
        context.add(FINGERPRINT, value.fingerprint)
        context.add(LOCALE, value.locale)
        context.add(COUNTRY, value.country)
        context.add(MCC_MNC, value.mccMnc)
        context.add(APPLICATION_BUILD, value.applicationBuild)
    }

    companion object {
        @JvmField
        val INSTANCE = DeviceDetailsEncoder()
        private val SDK_VERSION = FieldDescriptor.of("sdkVersion")
        private val MODEL = FieldDescriptor.of("model")
        private val HARDWARE = FieldDescriptor.of("hardware")
        private val DEVICE = FieldDescriptor.of("device")
        private val PRODUCT = FieldDescriptor.of("product")
        private val OS_BUILD = FieldDescriptor.of("osBuild")
        private val MANUFACTURER = FieldDescriptor.of("manufacturer")
        private val FINGERPRINT = FieldDescriptor.of("fingerprint")
        private val LOCALE = FieldDescriptor.of("locale")
        private val COUNTRY = FieldDescriptor.of("country")
        private val MCC_MNC = FieldDescriptor.of("mccMnc")
        private val APPLICATION_BUILD = FieldDescriptor.of("applicationBuild")
    }
}

/** Writes a [ReportEvent] under the report format's field names. */
class ReportEventEncoder private constructor() : ObjectEncoder<ReportEvent> {
    override fun encode(value: ReportEvent, context: ObjectEncoderContext) {
        context.add(EVENT_TIME_MS, value.eventTimeMs)
        context.add(EVENT_CODE, value.eventCode)
        context.add(EVENT_UPTIME_MS, value.eventUptimeMs)
        context.add(SOURCE_EXTENSION, value.sourceExtension)
        context.add(SOURCE_EXTENSION_JSON, value.sourceExtensionJson)
        context.add(TIMEZONE_OFFSET_SECONDS, value.timezoneOffsetSeconds)
        context.add(NETWORK_CONNECTION_INFO, value.connection)
    }

    companion object {
        @JvmField
        val INSTANCE = ReportEventEncoder()
        private val EVENT_TIME_MS = FieldDescriptor.of("eventTimeMs")
        private val EVENT_CODE = FieldDescriptor.of("eventCode")
        private val EVENT_UPTIME_MS = FieldDescriptor.of("eventUptimeMs")
        private val SOURCE_EXTENSION = FieldDescriptor.of("sourceExtension")
        /**
         * The output name ends in Proto3, which the property sourceExtensionJson does not, so do
         * not match fields by property name here.
         */
        private val SOURCE_EXTENSION_JSON = FieldDescriptor.of("sourceExtensionJsonProto3")
        private val TIMEZONE_OFFSET_SECONDS = FieldDescriptor.of("timezoneOffsetSeconds")
        private val NETWORK_CONNECTION_INFO = FieldDescriptor.of("networkConnectionInfo")
    }
}
