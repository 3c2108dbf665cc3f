package renviVik;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class CommandManager {
	private static final List<Command> commands = new ArrayList<>();

	public void registerCommands() {
		this.register(new BindListCommand());
		this.register(new CommandRunner());
		this.register(new ItemRenameCommand());
		this.register(new GiveCommand());
		this.register(new SelectionCommand());
		this.register(new ServerInfo());
		this.register(new AnimatedHud());
		this.register(new SoundCommand2());
	}

	public void register(Command command) {
		commands.add(command);
	}

	public static List<Command> getCommands() {
		return commands;
	}

	public boolean runCommand(String line) {
		final String[] args = line.trim().split(" +");
		final Command command = findCommand(args[0]);
		if (command == null) {
			return false;
		}
		command.execute(args);
		return true;
	}

	public static Command findCommand(String name) {
		for (final Command command : commands) {
			if (command.getName().equalsIgnoreCase(name)) {
				return command;
			}
			if (command.getAliases() == null) {
				continue;
			}
			for (final String alias : command.getAliases()) {
				if (alias.equalsIgnoreCase(name)) {
					return command;
				}
			}
		}
		return null;
	}
}
