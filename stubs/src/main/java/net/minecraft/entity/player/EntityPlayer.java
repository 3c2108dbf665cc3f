// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.EntityPlayer (host class, not rebuilt).
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private ItemStack field_71074_e;
	public int field_71072_f;
	public float field_71102_ce = 0.02F;
	private final GameProfile field_146106_i;

	public EntityPlayer(World world, GameProfile gameProfile) {
		super(world);
		this.field_146106_i = gameProfile;
		this.field_71069_bz = new Container();
		// The five crafting slots read from an inventory that always holds null and ignores
		// writes, unlike the game's crafting result and grid.
		IInventory none = new IInventory() {
			@Override
			public int func_70302_i_() {
				return 5;
			}

			@Override
			public ItemStack func_70301_a(int index) {
				return null;
			}

			@Override
			public void func_70299_a(int index, ItemStack stack) {
			}
		};
		for (int i = 0; i < 5; ++i) {
			this.field_71069_bz.field_75151_b.add(new Slot(none, i));
		}
		for (int i = 0; i < 4; ++i) {
			this.field_71069_bz.field_75151_b.add(new Slot(this.field_71071_by, 39 - i));
		}
		for (int i = 9; i < 36; ++i) {
			this.field_71069_bz.field_75151_b.add(new Slot(this.field_71071_by, i));
		}
		for (int i = 0; i < 9; ++i) {
			this.field_71069_bz.field_75151_b.add(new Slot(this.field_71071_by, i));
		}
		this.field_71070_bA = this.field_71069_bz;
	}

	public GameProfile func_146103_bH() {
		return this.field_146106_i;
	}

	@Override
	public String func_70005_c_() {
		return this.field_146106_i.getName();
	}

	@Override
	public UUID func_110124_au() {
		return this.field_146106_i.getId();
	}

	public ItemStack func_70694_bm() {
		return this.field_71071_by.func_70448_g();
	}

	@Override
	public ItemStack func_71124_b(int slot) {
		return slot == 0 ? this.field_71071_by.func_70448_g() : this.field_71071_by.field_70460_b[slot - 1];
	}

	public void func_71008_a(ItemStack stack, int duration) {
		this.field_71074_e = stack;
		this.field_71072_f = duration;
	}

	public ItemStack func_71011_bu() {
		return this.field_71074_e;
	}

	public boolean func_71039_bw() {
		return this.field_71074_e != null;
	}

	public int func_71057_bx() {
		return this.func_71039_bw() ? this.field_71074_e.func_77988_m() - this.field_71072_f : 0;
	}

	public void func_71034_by() {
		this.field_71074_e = null;
		this.field_71072_f = 0;
	}

	public void func_71049_a(EntityPlayer oldPlayer, boolean respawnFromEnd) {
		// Copies the inventory whatever respawnFromEnd is; the game copies it only when leaving
		// the End or under keepInventory.
		System.arraycopy(oldPlayer.field_71071_by.field_70462_a, 0, this.field_71071_by.field_70462_a, 0, this.field_71071_by.field_70462_a.length);
		System.arraycopy(oldPlayer.field_71071_by.field_70460_b, 0, this.field_71071_by.field_70460_b, 0, this.field_71071_by.field_70460_b.length);
		this.field_71071_by.field_70461_c = oldPlayer.field_71071_by.field_70461_c;
	}
}
