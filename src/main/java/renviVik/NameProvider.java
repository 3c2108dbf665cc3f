package renviVik;

import java.util.Set;

/**
 * Interface to be implemented by objects that provide names.
 */
public interface NameProvider {

	/**
	 * Returns a <i>Set</i> of names
	 * @return a Set containing <i>String</i> names.
	 */
	public Set<String> getNames();

}
