// Stand-in for Minecraft 1.8.9's net.minecraft.util.Session (host class, not rebuilt).
package net.minecraft.util;

public class Session {
	private final String username;
	private final Session.Type sessionType;

	/**
	 * Minecraft's constructor also takes a player id and a token.
	 */
	public Session(String username, Session.Type sessionType) {
		this.username = username;
		this.sessionType = sessionType;
	}

	public String func_111285_a() {
		return this.username;
	}

	public Session.Type func_152428_f() {
		return this.sessionType;
	}

	public enum Type {
		LEGACY,
		MOJANG
	}
}
