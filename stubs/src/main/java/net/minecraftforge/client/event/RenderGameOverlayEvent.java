// Stand-in for Forge 1.8.9's net.minecraftforge.client.event.RenderGameOverlayEvent (host class, not rebuilt).
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent {
	public final float partialTicks;

	public RenderGameOverlayEvent(float partialTicks) {
		this.partialTicks = partialTicks;
	}

	public static class Text extends RenderGameOverlayEvent {
		public Text(float partialTicks) {
			super(partialTicks);
		}
	}
}
