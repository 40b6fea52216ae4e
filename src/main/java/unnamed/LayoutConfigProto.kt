package unnamed

import androidx.glance.appwidget.proto.LayoutProto

/** The stored layout configuration of one app widget: its layouts, their indexes and the next free index. */
typealias LayoutConfigProto = LayoutProto.LayoutConfig
