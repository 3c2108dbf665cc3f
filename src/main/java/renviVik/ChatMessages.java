package renviVik;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.client.C01PacketChatMessage;
import net.minecraft.util.ChatComponentText;

public class ChatMessages {
	public static void sendChatMessage(String message) {
		Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(message));
	}

	public static void sendChat(String message) {
		Minecraft.func_71410_x().func_147114_u().func_147297_a(new C01PacketChatMessage(message));
	}
}
