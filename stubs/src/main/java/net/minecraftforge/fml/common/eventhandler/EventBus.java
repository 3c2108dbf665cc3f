// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.eventhandler.EventBus (host class, not rebuilt).
package net.minecraftforge.fml.common.eventhandler;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
	public final List<Object> listeners = new ArrayList<>();

	public void register(Object target) {
		this.listeners.add(target);
	}
}
