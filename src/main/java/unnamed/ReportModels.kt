package unnamed

/** A batch of usage-report requests sent together. */
abstract class ReportBatch {
    abstract val requests: List<ReportRequest>
}

class ReportBatchValue(override val requests: List<ReportRequest>) : ReportBatch()

/** One report request: when it was made, from which client, for which log source, with its events. */
abstract class ReportRequest {
    abstract val requestTimeMs: Long
    abstract val requestUptimeMs: Long
    abstract val client: ClientDetails?
    abstract val logSource: Int?
    abstract val logSourceName: String?
    abstract val events: List<ReportEvent>?
}

class ReportRequestValue(
    override val requestTimeMs: Long,
    override val requestUptimeMs: Long,
    override val client: ClientDetails?,
    override val logSource: Int?,
    override val logSourceName: String?,
    override val events: List<ReportEvent>?,
) : ReportRequest()

/** The client that sends reports: its type and its device. */
abstract class ClientDetails {
    abstract val clientType: String?
    abstract val device: DeviceDetails?
}

class ClientDetailsValue(
    override val clientType: String?,
    override val device: DeviceDetails?,
) : ClientDetails()

/** The device and app build a report comes from. */
abstract class DeviceDetails {
    abstract val sdkVersion: Int?
    abstract val model: String?
    abstract val hardware: String?
    abstract val device: String?
    abstract val product: String?
    abstract val osBuild: String?
    abstract val manufacturer: String?
    abstract val fingerprint: String?
    abstract val locale: String?
    abstract val country: String?
    abstract val mccMnc: String?
    abstract val applicationBuild: String?
}

class DeviceDetailsValue(
    override val sdkVersion: Int?,
    override val model: String?,
    override val hardware: String?,
    override val device: String?,
    override val product: String?,
    override val osBuild: String?,
    override val manufacturer: String?,
    override val fingerprint: String?,
    override val locale: String?,
    override val country: String?,
    override val mccMnc: String?,
    override val applicationBuild: String?,
) : DeviceDetails()

/** One reported event: its time, code, payload and the network it was sent over. */
abstract class ReportEvent {
    abstract val eventTimeMs: Long
    abstract val eventCode: Int?
    abstract val eventUptimeMs: Long
    abstract val sourceExtension: ByteArray?
    abstract val sourceExtensionJson: String?
    abstract val timezoneOffsetSeconds: Long
    abstract val connection: ConnectionDetails?
}

class ReportEventValue(
    override val eventTimeMs: Long,
    override val eventCode: Int?,
    override val eventUptimeMs: Long,
    override val sourceExtension: ByteArray?,
    override val sourceExtensionJson: String?,
    override val timezoneOffsetSeconds: Long,
    override val connection: ConnectionDetails?,
) : ReportEvent()
