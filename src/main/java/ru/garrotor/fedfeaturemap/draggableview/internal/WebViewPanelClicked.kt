package ru.garrotor.fedfeaturemap.draggableview.internal

/** The back button of the draggable panel was clicked while it shows a web page. */
class WebViewPanelClicked {
    override fun equals(other: Any?): Boolean = other is WebViewPanelClicked
    override fun hashCode(): Int = javaClass.hashCode()
    override fun toString(): String = "WebViewPanelClicked"
}
