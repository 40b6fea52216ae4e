package unnamed

import androidx.compose.runtime.Composable

object PreviewSupport {

    /**
     * The login button: a column centred horizontally, clickable with the login action, the login
     * label inside - the same column as [LoginButton]. Written in source form: the compose compiler
     * adds the composer, the changed flags and the restart group (the group key -1317160218, the
     * skip when nothing changed, the restart with the same flags) that the compiled form spelled out.
     */
    @JvmStatic
    @Composable
    fun renderPreview() {
        // Glance's Column: the button's background and padding, clickable with the login action.
        WidgetUi.column(
            WidgetModifiers.clickable(
                WidgetUi.padding(
                    WidgetModifiers.background(EmptyWidgetModifier, ImageResource(WidgetDrawables.ic_button_primary_rounded)),
                    24
                ),
                loginAction()
            ),
            WidgetAlignment.centerHorizontally,
            WidgetComposables.loginButtonContent
        )
    }

}
