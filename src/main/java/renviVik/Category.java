package renviVik;

public enum Category {
	COMBAT("Combat"), EXPLOIT("Exploit"), FUN("Fun"), MISC("Misc"), MOVEMENT("Movement"), PLAYER("Player"), RENDER("Render"), WORLD("World");

	private final String name;

	Category(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
