/*
 * Checks that IgnoreInvalidKeysParser turns the ignore-unresolvable attribute of an element into
 * the ignoreInvalidKeys property, capturing what it sets through a BeanBuilder that records each
 * name and value.
 */
package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class IgnoreInvalidKeysParserTest {

	@Test
	void doParseSetsIgnoreInvalidKeysOnlyForTrue() throws Exception {
		Map<String, Object> added = new HashMap<>();
		BeanBuilder builder = new BeanBuilder() {
			@Override
			public void addPropertyValue(String name, Object value) {
				added.put(name, value);
			}
		};
		Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("map");
		IgnoreInvalidKeysParser parser = new IgnoreInvalidKeysParser();

		// Upper-case TRUE still gives true, so the value is compared without regard to case.
		element.setAttribute("ignore-unresolvable", "TRUE");
		parser.doParse(element, new ParserContext(), builder);
		assertEquals(Boolean.TRUE, added.get("ignoreInvalidKeys"));

		element.removeAttribute("ignore-unresolvable");
		parser.doParse(element, new ParserContext(), builder);
		// With the attribute absent the property is still set, to false, replacing the earlier
		// entry.
		assertEquals(Boolean.FALSE, added.get("ignoreInvalidKeys"));
	}
}
