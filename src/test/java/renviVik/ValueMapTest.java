package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ValueMapTest {

	@Test
	void putWrapsAndGetAndRemoveUnwrap() {
		ValueMap map = new ValueMap();
		map.put("a", 1);
		assertEquals(1, map.get("a"));
		assertEquals("a", map.getEntry("a").getKey());
		assertEquals(1, map.remove("a"));
		assertNull(map.get("a"));
		assertNull(map.remove("a"));
	}

	@Test
	void putEntryStoresUnderItsOwnKeyReplacingTheOld() {
		ValueMap map = new ValueMap();
		map.put("k", 1);
		map.putEntry(new ValueEntry("k", 2));
		assertEquals(2, map.get("k"));
	}
}
