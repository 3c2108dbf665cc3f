package renviVik;

import java.util.ArrayList;
import java.util.List;

public abstract class SourceProvider implements AttributeRegistry {

	private final List<Listener> listeners = new ArrayList<>();

	protected abstract AttributeSource createSource();

	public void addListener(Listener listener) {
		this.listeners.add(listener);
	}
}
