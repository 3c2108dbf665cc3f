// Stand-in for Minecraft 1.8.9's net.minecraft.client.entity.EntityPlayerSP (host class, not rebuilt).
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MovementInput;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
	public MovementInput field_71158_b = new MovementInput();
	public final List<IChatComponent> receivedChat = new ArrayList<>();

	public EntityPlayerSP(World world, GameProfile gameProfile) {
		super(world, gameProfile);
	}

	public void func_71053_j() {
		this.field_71070_bA = this.field_71069_bz;
		Minecraft minecraft = Minecraft.func_71410_x();
		if (minecraft != null) {
			minecraft.field_71462_r = null;
		}
	}

	public void func_145747_a(IChatComponent component) {
		this.receivedChat.add(component);
	}
}
