/*
 * Holds one integer identifier in a non-final, reassignable static field.
 */
package unnamed;

public abstract class FragmentIds {
			
	public static int fragment_update = 2131493293;
			
}
