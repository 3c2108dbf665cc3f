/*
 * Checks CollectionCopier, which copies a collection from one generic type to another through a
 * CopyContext that converts each element. The three fields exist only so that their generic types
 * can be read by reflection and wrapped in TypeInfo as source and target types. UPPER changes
 * every element and SAME returns it unchanged, which lets the tests tell a real copy apart from
 * the original being handed back.
 */
package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CollectionCopierTest {

	List<String> strings;
	Set<String> stringSet;
	List<CharSequence> sequences;

	/**
	 * Reads the field's generic type, such as List<String>, which keeps the element type that a
	 * raw Class would lose.
	 */
	private static TypeInfo type(String field) throws Exception {
		return new TypeInfo(CollectionCopierTest.class.getDeclaredField(field).getGenericType());
	}

	private static final CopyContext UPPER = (v, from, to) -> ((String) v).toUpperCase();
	private static final CopyContext SAME = (v, from, to) -> v;

	@Test
	void copyCopiesEachElementIntoTheTargetCollectionType() throws Exception {
		List<String> value = new ArrayList<>(List.of("a", "b"));
		Object copy = new CollectionCopier(UPPER).copy(value, type("strings"), type("stringSet"));
		// A Set target gives a LinkedHashSet that keeps the source order, A then B, while the
		// source list itself stays lowercase.
		assertEquals(LinkedHashSet.class, copy.getClass());
		assertEquals(List.of("A", "B"), new ArrayList<>((Collection<?>) copy));
		assertEquals(List.of("a", "b"), value);

		assertEquals(List.of("A", "B"), new CollectionCopier(UPPER).copy(value, type("strings"), type("strings")));
	}

	@Test
	void copyReturnsTheOriginalWhenNothingChanges() throws Exception {
		List<String> value = new ArrayList<>(List.of("a"));
		assertSame(value, new CollectionCopier(SAME).copy(value, type("strings"), type("strings")));
		// A raw List target carries no element type, so nothing is converted and the same list
		// comes back.
		assertSame(value, new CollectionCopier(UPPER).copy(value, type("strings"), new TypeInfo(List.class)));
		List<String> empty = new ArrayList<>();
		// An empty list and null both come back as they were given.
		assertSame(empty, new CollectionCopier(UPPER).copy(empty, type("strings"), type("strings")));
		assertNull(new CollectionCopier(UPPER).copy(null, type("strings"), type("strings")));
	}

	@Test
	void copyIntoAnUntypedOtherCollectionKeepsTheElements() throws Exception {
		// With an untyped HashSet target the elements stay unconverted, but a new HashSet is still
		// built because the collection type differs.
		Object copy = new CollectionCopier(UPPER).copy(List.of("a"), type("strings"), new TypeInfo(HashSet.class));
		assertEquals(Set.of("a"), copy);
		assertEquals(HashSet.class, copy.getClass());
	}

	@Test
	void isCompatibleComparesElementTypes() throws Exception {
		CollectionCopier copier = new CollectionCopier(SAME);
		// Compatibility follows the element types: String fits CharSequence, but not the other way
		// round.
		assertTrue(copier.isCompatible(type("strings"), type("sequences")));
		assertFalse(copier.isCompatible(type("sequences"), type("strings")));
	}
}
