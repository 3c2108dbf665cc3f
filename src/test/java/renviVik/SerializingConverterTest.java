package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SerializingConverterTest {

	@Test
	void convertWritesTheObjectWithJavaSerialization() throws Exception {
		byte[] bytes = new SerializingConverter().convert(new ArrayList<>(List.of("a", 1)));
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			assertEquals(List.of("a", 1), in.readObject());
		}
	}

	@Test
	void failureIsWrappedNamingTheSerializer() {
		SerializationException e = assertThrows(SerializationException.class,
				() -> new SerializingConverter().convert(new Object()));
		assertInstanceOf(NotSerializableException.class, e.getCause());
		assertTrue(e.getMessage().startsWith("Failed to serialize object using DefaultSerializer; caused by "),
				e.getMessage());
	}
}
