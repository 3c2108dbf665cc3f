package renviVik;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

	private CollectionUtils() {
	}

	public static Map groupBy(Collection collection, Mapper mapper) {

		Map map = new HashMap();
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			Object element = iterator.next();
			Object key = mapper.map(element);
			List list = (List) map.get(key);
			if (list == null) {
				map.put(key, list = new LinkedList());
			}
			list.add(element);
		}
		return map;
	}

	public static void invertMap(Map source, Map target) {

		Iterator iterator = source.keySet().iterator();
		while (iterator.hasNext()) {
			Object key = iterator.next();
			target.put(source.get(key), key);
		}
	}

	public static Collection filter(Collection collection, Predicate predicate) {

		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			if (!predicate.accepts(iterator.next())) {
				iterator.remove();
			}
		}
		return collection;
	}

	public static List transform(Collection collection, Mapper mapper) {

		List result = new ArrayList(collection.size());
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			result.add(mapper.map(iterator.next()));
		}
		return result;
	}

	public static Map toIndexMap(List collection) {

		Map map = new HashMap();
		int i = 0;
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			map.put(iterator.next(), new Integer(i++));
		}
		return map;
	}
}
