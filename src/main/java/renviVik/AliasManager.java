package renviVik;

import java.util.ArrayList;
import java.util.List;

public class AliasManager {
	public final List<ColorEntry> entries = new ArrayList<>();

	public void addAlias(String name, String command) {
		this.entries.add(new ColorEntry(name, command));
	}

	public void addAlias(String name) {
		this.addAlias(name, name);
	}

	public static class ColorEntry {
		private final String name;
		private final String command;

		public ColorEntry(String name, String command) {
			this.name = name;
			this.command = command;
		}

		public String getName() {
			return this.name;
		}

		public String getCommand() {
			return this.command;
		}
	}
}
