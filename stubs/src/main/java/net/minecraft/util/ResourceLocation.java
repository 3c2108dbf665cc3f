// Stand-in for Minecraft 1.8.9's net.minecraft.util.ResourceLocation (host class, not rebuilt).
package net.minecraft.util;

public class ResourceLocation {
	private final String resourceDomain;
	private final String resourcePath;

	public ResourceLocation(String resourceName) {
		int colon = resourceName.indexOf(':');
		// An empty domain, as in ":x", stays empty in this stub, unlike Minecraft, which uses
		// minecraft.
		this.resourceDomain = colon < 0 ? "minecraft" : resourceName.substring(0, colon).toLowerCase();
		this.resourcePath = colon < 0 ? resourceName : resourceName.substring(colon + 1);
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ResourceLocation)) {
			return false;
		}
		ResourceLocation location = (ResourceLocation) other;
		return this.resourceDomain.equals(location.resourceDomain) && this.resourcePath.equals(location.resourcePath);
	}

	@Override
	public int hashCode() {
		return 31 * this.resourceDomain.hashCode() + this.resourcePath.hashCode();
	}

	@Override
	public String toString() {
		return this.resourceDomain + ":" + this.resourcePath;
	}
}
