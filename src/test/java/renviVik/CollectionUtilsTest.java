/*
 * Exercises the CollectionUtils helpers on small literal inputs: grouping by a key function,
 * inverting a map into a given target, filtering in place, mapping each element, and building an
 * element-to-index map.
 */
package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CollectionUtilsTest {

	@Test
	void groupByListsElementsUnderTheirKeyInOrder() {
		Map<?, ?> groups = CollectionUtils.groupBy(List.of("apple", "banana", "avocado"), o -> ((String) o).charAt(0));
		// Within each group the input order is kept, so apple comes before avocado.
		assertEquals(Map.of('a', List.of("apple", "avocado"), 'b', List.of("banana")), groups);
	}

	@Test
	void invertMapPutsValuesAsKeys() {
		Map<Object, Object> target = new HashMap<>();
		CollectionUtils.invertMap(Map.of("a", 1, "b", 2), target);
		assertEquals(Map.of(1, "a", 2, "b"), target);
	}

	@Test
	void filterRemovesRejectedElementsInPlace() {
		List<Integer> list = new ArrayList<>(List.of(1, 2, 3, 4));
		// The very same list comes back, with the odd numbers removed from it.
		assertSame(list, CollectionUtils.filter(list, o -> (Integer) o % 2 == 0));
		assertEquals(List.of(2, 4), list);
	}

	@Test
	void transformMapsEveryElement() {
		assertEquals(List.of(2, 4, 6), CollectionUtils.transform(List.of(1, 2, 3), o -> (Integer) o * 2));
	}

	@Test
	void toIndexMapGivesEachElementItsIndex() {
		// Indexes count from 0 in list order.
		assertEquals(Map.of("x", 0, "y", 1, "z", 2), CollectionUtils.toIndexMap(List.of("x", "y", "z")));
	}
}
