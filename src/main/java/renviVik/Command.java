package renviVik;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public abstract class Command {
	protected static final Minecraft mc = Minecraft.func_71410_x();
	private final String name;
	private final String[] aliases;

	public Command(String name, String[] aliases) {
		this.name = name;
		this.aliases = aliases;
	}

	public abstract void execute(String[] args);

	public String getName() {
		return this.name;
	}

	public String[] getAliases() {
		return this.aliases;
	}

	public void sendMessage(String message) {
		ChatMessages.sendChatMessage(message);
	}

	public void sendUsage(String usage) {
		this.sendMessage(usage);
	}

	public void chatSyntaxError() {
		this.sendMessage("Invalid syntax.");
	}
}
