// Stand-in for Minecraft 1.8.9's net.minecraft.client.multiplayer.PlayerControllerMP (host class, not rebuilt).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C07PacketPlayerDigging;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class PlayerControllerMP {
	private final Minecraft field_78776_a;
	private final NetHandlerPlayClient field_78774_b;
	public float field_78770_f;
	public int field_78781_i;
	public int field_78777_l;
	public boolean creativeMode;

	public PlayerControllerMP(Minecraft minecraft, NetHandlerPlayClient netHandler) {
		this.field_78776_a = minecraft;
		this.field_78774_b = netHandler;
	}

	public boolean func_180511_b(BlockPos pos, EnumFacing facing) {
		this.field_78774_b.func_147297_a(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.START_DESTROY_BLOCK, pos, facing));
		return true;
	}

	public boolean func_178888_a(BlockPos pos, EnumFacing facing) {
		this.field_78776_a.field_71441_e.blockStates.put(pos, Blocks.field_150350_a.func_176223_P());
		return true;
	}

	public boolean func_78762_g() {
		return !this.creativeMode;
	}

	public void func_78765_e() {
		this.field_78777_l = this.field_78776_a.field_71439_g.field_71071_by.field_70461_c;
	}

	public void func_78766_c(EntityPlayer player) {
		this.field_78774_b.func_147297_a(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.RELEASE_USE_ITEM, BlockPos.field_177992_a, EnumFacing.DOWN));
		player.func_71034_by();
	}

	public boolean func_78769_a(EntityPlayer player, World world, ItemStack stack) {
		if (stack == null) {
			return false;
		}
		ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result;
		return true;
	}

	public ItemStack func_78753_a(int windowId, int slotId, int mouseButton, int mode, EntityPlayer player) {
		Slot slot = player.field_71070_bA.func_75139_a(slotId);
		ItemStack stack = slot.func_75211_c();
		if (mode == 4) {
			slot.func_75215_d(null);
		}
		return stack;
	}
}
