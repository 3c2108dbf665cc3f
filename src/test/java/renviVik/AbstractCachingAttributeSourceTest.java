/*
 * Checks how AbstractCachingAttributeSource resolves attributes for a method on a target class.
 * The Source subclass answers from two hand-filled maps and counts method lookups, so each test
 * can see which result wins and how often the subclass is asked. The tests cover caching of found
 * and absent results, and the four-step fallback from the target class's override down to the
 * declaring method's class. They also cover the cases that give null without calling
 * findMethodAttributes at all.
 */
package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AbstractCachingAttributeSourceTest {

	static class Base {
		public void run() {
		}

		void hidden() {
		}
	}

	static class Sub extends Base {
		@Override
		public void run() {
		}
	}

	/**
	 * Test double that answers from the two maps; a missing key yields null, and the source under
	 * test then moves on to its next step.
	 */
	static class Source extends AbstractCachingAttributeSource {
		final Map<Method, Collection<Attribute>> methodAttributes = new HashMap<>();
		final Map<Class<?>, Collection<Attribute>> classAttributes = new HashMap<>();
		boolean publicOnly;
		/**
		 * Counts only findMethodAttributes calls, so the cache tests can prove that a second
		 * getAttributes for the same method and class does no new lookup.
		 */
		int lookups;

		@Override
		protected Collection<Attribute> findMethodAttributes(Method method) {
			lookups++;
			return methodAttributes.get(method);
		}

		@Override
		protected Collection<Attribute> findClassAttributes(Class<?> clazz) {
			return classAttributes.get(clazz);
		}

		@Override
		protected boolean allowPublicMethodsOnly() {
			return publicOnly;
		}
	}

	private static Collection<Attribute> attrs() {
		return List.of(new Attribute() {
		});
	}

	@Test
	void getAttributesFindsTheMethodsAttributesOnceAndCachesThem() throws Exception {
		Source source = new Source();
		Method run = Base.class.getMethod("run");
		Collection<Attribute> a = attrs();
		source.methodAttributes.put(run, a);
		assertSame(a, source.getAttributes(run, Base.class));
		assertSame(a, source.getAttributes(run, Base.class));
		assertEquals(1, source.lookups);
	}

	@Test
	void lookupGoesSpecificMethodThenItsClassThenOriginalMethodThenItsClass() throws Exception {
		Method baseRun = Base.class.getMethod("run");
		Method subRun = Sub.class.getMethod("run");
		Collection<Attribute> specific = attrs(), specificClass = attrs(), original = attrs(), originalClass = attrs();

		Source s1 = new Source();
		s1.methodAttributes.put(subRun, specific);
		s1.methodAttributes.put(baseRun, original);
		// Sub overrides run, so with target Sub the override Sub.run is checked first and its
		// entry beats the base method's.
		assertSame(specific, s1.getAttributes(baseRun, Sub.class));

		Source s2 = new Source();
		s2.classAttributes.put(Sub.class, specificClass);
		s2.methodAttributes.put(baseRun, original);
		// With no entry for Sub.run, the attributes of the class Sub come next and still beat
		// Base.run's own entry.
		assertSame(specificClass, s2.getAttributes(baseRun, Sub.class));

		Source s3 = new Source();
		s3.methodAttributes.put(baseRun, original);
		s3.classAttributes.put(Base.class, originalClass);
		// With nothing on Sub, the base method's own attributes win over those of its declaring
		// class Base.
		assertSame(original, s3.getAttributes(baseRun, Sub.class));

		Source s4 = new Source();
		s4.classAttributes.put(Base.class, originalClass);
		// Last fallback: only the declaring class Base has attributes, so they are returned.
		assertSame(originalClass, s4.getAttributes(baseRun, Sub.class));
	}

	@Test
	void noAttributesGivesNullAndIsCachedToo() throws Exception {
		Source source = new Source();
		Method run = Base.class.getMethod("run");
		assertNull(source.getAttributes(run, Base.class));
		assertNull(source.getAttributes(run, Base.class));
		assertEquals(1, source.lookups);

		// A method declared on Object gives null here, and the count checked below shows it caused
		// no method lookup.
		assertNull(source.getAttributes(Object.class.getMethod("hashCode"), Base.class));
		source.publicOnly = true;
		source.classAttributes.put(Base.class, attrs());
		// hidden is package-private, so with publicOnly set the result is null even though Base
		// has class attributes.
		assertNull(source.getAttributes(Base.class.getDeclaredMethod("hidden"), Base.class));
		assertEquals(1, source.lookups);
	}
}
