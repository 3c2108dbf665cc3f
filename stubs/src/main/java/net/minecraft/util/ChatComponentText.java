// Stand-in for Minecraft 1.8.9's net.minecraft.util.ChatComponentText (host class, not rebuilt).
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	@Override
	public String func_150254_d() {
		return this.text;
	}

	@Override
	public String func_150260_c() {
		return StringUtils.func_76338_a(this.text);
	}
}
