package unnamed

/** The stored layout configuration of one app widget, as [ProtoConfigSerializer] reads and writes it. */
typealias ProtoConfig = LayoutConfigProto
