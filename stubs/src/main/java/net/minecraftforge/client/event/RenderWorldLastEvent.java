// Stand-in for Forge 1.8.9's net.minecraftforge.client.event.RenderWorldLastEvent (host class, not rebuilt).
package net.minecraftforge.client.event;

public class RenderWorldLastEvent {
	public final float partialTicks;

	public RenderWorldLastEvent(float partialTicks) {
		this.partialTicks = partialTicks;
	}
}
