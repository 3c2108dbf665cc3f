/*
 * Checks that the registry obtained from ConfigurableAttributeSource hands out whichever
 * AttributeSource was set, even one set after the registry was fetched.
 */
package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ConfigurableAttributeSourceTest {

	@Test
	void registryCreatesTheSourceSetLast() {
		ConfigurableAttributeSource configurable = new ConfigurableAttributeSource();
		SourceProvider registry = (SourceProvider) configurable.getRegistry();
		AttributeSource source = (method, targetClass) -> null;
		configurable.setAttributeSource(source);
		assertSame(source, registry.createSource());
	}
}
