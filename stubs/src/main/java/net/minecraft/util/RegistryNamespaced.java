// Stand-in for Minecraft 1.8.9's net.minecraft.util.RegistryNamespaced (host class, not rebuilt).
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
	protected final Map<K, V> registryObjects = new HashMap<>();

	public V func_82594_a(K name) {
		return this.registryObjects.get(name);
	}

	public void func_82595_a(K name, V value) {
		this.registryObjects.put(name, value);
	}
}
