/*
 * Creates one shared composable lambda at class load, wrapping ParkingWidgetLambda.AuthLambda.
 */
package unnamed;

public abstract class ThemeDefaults {

    public static final androidx.compose.runtime.internal.ComposableLambda defaultTheme = ScreenKeys.composableLambda(2068313238, ParkingWidgetLambda.AuthLambda, false);
}
