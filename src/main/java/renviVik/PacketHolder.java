package renviVik;

import net.minecraft.network.Packet;

public class PacketHolder extends BaseEntry {
	private final Packet packet;
	private boolean cancelled;

	public PacketHolder(Packet packet) {
		this.packet = packet;
	}

	public Packet getPacket() {
		return this.packet;
	}

	public boolean isCancelled() {
		return this.cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
