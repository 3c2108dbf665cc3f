package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PriorityComparatorTest {

	record P(int priority) implements Prioritized {
		@Override
		public int getPriority() {
			return priority;
		}
	}

	record U(int priority) implements Prioritized, Unranked {
		@Override
		public int getPriority() {
			return priority;
		}
	}

	@Test
	void sortListPutsUnrankedFirstThenPriorityAscendingThenOthersStably() {
		List<Object> list = new ArrayList<>(List.of("x", new P(7), new U(3), "y", new P(Integer.MIN_VALUE), new U(1),
				new P(Integer.MAX_VALUE)));
		PriorityComparator.sortList(list);
		assertEquals(List.of(new U(1), new U(3), new P(Integer.MIN_VALUE), new P(7), "x", "y", new P(Integer.MAX_VALUE)),
				list);
	}

	@Test
	void comparatorForRanksByTheExtractedKey() {
		Map<Object, Object> keys = new HashMap<>();
		P byKey = new P(1), noKey = new P(5), arrayKey = new P(6), arrayWithoutRank = new P(3), plainKey = new P(4);
		keys.put(byKey, new P(9));
		keys.put(arrayKey, new Object[] { "s", new P(2), new P(8) });
		keys.put(arrayWithoutRank, new Object[] { "s" });
		keys.put(plainKey, "plain");
		Comparator<Object> comparator = PriorityComparator.INSTANCE.comparatorFor(keys::get);
		List<Object> list = new ArrayList<>(List.of(byKey, noKey, arrayKey, arrayWithoutRank, plainKey));
		list.sort(comparator);
		assertEquals(List.of(arrayKey, arrayWithoutRank, plainKey, noKey, byKey), list);
	}

	@Test
	void sortAnySortsArraysAndLeavesOtherValues() {
		Object[] array = { new P(2), new P(1) };
		PriorityComparator.sortAny(array);
		assertArrayEquals(new Object[] { new P(1), new P(2) }, array);
		assertDoesNotThrow(() -> PriorityComparator.sortAny(null));
		assertDoesNotThrow(() -> PriorityComparator.sortAny("text"));
	}
}
