/*
 * A single-method contract that turns a ConvertInput into an Options result.
 */
package unnamed;

public interface Converter {
    Options convert(ConvertInput data);
}
