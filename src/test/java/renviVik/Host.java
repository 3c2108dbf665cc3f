/*
 * Gives the tests one shared Minecraft client, reusing the instance the getter returns when there
 * is one. Each newPlayer call rebuilds the world, net handler, controller and player, so state
 * from one test does not carry over to the next.
 */
package renviVik;

import java.io.File;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;

/** The stand-in game the tests run the mod's jobs in: one Minecraft, a fresh world and player per test. */
final class Host {
	static final Minecraft mc = Minecraft.func_71410_x() != null ? Minecraft.func_71410_x() : new Minecraft(new File("target/test-run"));

	static EntityPlayerSP newPlayer() {
		mc.field_71441_e = new WorldClient();
		mc.netHandler = new NetHandlerPlayClient();
		// The controller is built after the net handler so that it is wired to the fresh one.
		mc.field_71442_b = new PlayerControllerMP(mc, mc.netHandler);
		// A random UUID gives each new player a distinct profile.
		mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Steve"));
		return mc.field_71439_g;
	}

	static String lastChat() {
		// Returns the text of the newest chat line, and throws when the player has received none.
		return mc.field_71439_g.receivedChat.get(mc.field_71439_g.receivedChat.size() - 1).func_150254_d();
	}
}
