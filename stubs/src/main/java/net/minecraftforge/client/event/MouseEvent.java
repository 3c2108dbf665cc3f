// Stand-in for Forge 1.8.9's net.minecraftforge.client.event.MouseEvent (host class, not rebuilt).
package net.minecraftforge.client.event;

public class MouseEvent {
	public final int button;
	public final boolean buttonstate;

	public MouseEvent(int button, boolean buttonstate) {
		this.button = button;
		this.buttonstate = buttonstate;
	}
}
