package unnamed;

public abstract class ThemeDefaults {

    /**
     * Built once when the class loads and shared by every use.
     */
    public static final ComposableBlock defaultTheme = ScreenKeys.composableLambda(2068313238, ParkingWidgetLambda.AuthLambda, false);
}
