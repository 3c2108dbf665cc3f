package renviVik;

import net.minecraft.network.play.client.C01PacketChatMessage;

public class ChatListener {
	private static final String PREFIX = ".";
	// The command list is static, so this manager sees every registered command.
	private final CommandManager commandManager = new CommandManager();

	@EventHandler
	public void onPacket(PacketHolder event) {
		if (!(event.getPacket() instanceof C01PacketChatMessage)) {
			return;
		}
		final String message = ((C01PacketChatMessage) event.getPacket()).func_149439_c();
		if (!message.startsWith(PREFIX)) {
			return;
		}
		event.setCancelled(true);
		if (!this.commandManager.runCommand(message.substring(PREFIX.length()))) {
			ChatMessages.sendChatMessage("Unknown command.");
		}
	}
}
