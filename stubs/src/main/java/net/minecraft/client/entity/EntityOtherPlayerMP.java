// Stand-in for Minecraft 1.8.9's net.minecraft.client.entity.EntityOtherPlayerMP (host class, not rebuilt).
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

public class EntityOtherPlayerMP extends AbstractClientPlayer {
	public EntityOtherPlayerMP(World world, GameProfile gameProfile) {
		super(world, gameProfile);
	}
}
