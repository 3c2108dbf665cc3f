// Stand-in for Forge 1.8.9's net.minecraftforge.event.entity.player.AttackEntityEvent (host class, not rebuilt).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class AttackEntityEvent {
	public final EntityPlayer entityPlayer;
	public final Entity target;

	public AttackEntityEvent(EntityPlayer entityPlayer, Entity target) {
		this.entityPlayer = entityPlayer;
		this.target = target;
	}
}
