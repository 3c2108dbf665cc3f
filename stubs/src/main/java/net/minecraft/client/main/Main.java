// Stand-in for Minecraft 1.8.9's launcher net.minecraft.client.main.Main (host, not rebuilt): it makes the game
// with a game directory, loads the mod and calls its init handler, then prints what came back.
package net.minecraft.client.main;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import renviVik.RenviVikMod;

public class Main {
	public static void main(String[] args) {
		final File gameDir = new File(args.length > 0 ? args[0] : "run");
		gameDir.mkdirs();
		new Minecraft(gameDir);
		try {
			new RenviVikMod().init(new FMLInitializationEvent());
			System.out.println("Mod started");
		} catch (Throwable thrown) {
			System.out.println("Mod stopped: " + thrown);
			for (Throwable cause = thrown.getCause(); cause != null; cause = cause.getCause()) {
				System.out.println("Caused by: " + cause);
			}
		}
	}
}
