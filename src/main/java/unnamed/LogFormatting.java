/*
 * Constants built from the platform line separator for laying out log text, including a notice for
 * output left out because of object size.
 */
package unnamed;

public abstract class LogFormatting {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final String DOUBLE_LINE_SEPARATOR = LINE_SEPARATOR + LINE_SEPARATOR;
    public static final String OMITTED_OUTPUT_MESSAGE = LINE_SEPARATOR + "Output omitted because of Object size.";
}
