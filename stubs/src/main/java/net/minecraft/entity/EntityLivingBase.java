// Stand-in for Minecraft 1.8.9's net.minecraft.entity.EntityLivingBase (host class, not rebuilt).
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public boolean field_82175_bq;
	public int field_70737_aN;
	public float field_70726_aT;
	public float field_70747_aH = 0.02F;
	public float field_70759_as;
	public float field_70702_br;
	public float health = 20.0F;
	public boolean onLadder;
	private final ItemStack[] equipment = new ItemStack[5];

	public EntityLivingBase(World world) {
		super(world);
	}

	public float func_110143_aJ() {
		return this.health;
	}

	public boolean func_70617_f_() {
		return this.onLadder;
	}

	public void func_70664_aZ() {
		this.field_70181_x = 0.42;
	}

	public void func_71038_i() {
		this.field_82175_bq = true;
	}

	public ItemStack func_71124_b(int slot) {
		return this.equipment[slot];
	}

	/**
	 * Walks the eye-to-eye line in 0.1-block steps and fails on any non-air block; the game
	 * ray-traces instead.
	 */
	public boolean func_70685_l(Entity entity) {
		double x = this.field_70165_t;
		double y = this.field_70163_u + this.func_70047_e();
		double z = this.field_70161_v;
		double dx = entity.field_70165_t - x;
		double dy = entity.field_70163_u + entity.func_70047_e() - y;
		double dz = entity.field_70161_v - z;
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		for (double step = 0.0; step < length; step += 0.1) {
			IBlockState state = this.field_70170_p.func_180495_p(new BlockPos(x + dx * step / length, y + dy * step / length, z + dz * step / length));
			if (state.func_177230_c().func_149688_o() != Material.field_151579_a) {
				return false;
			}
		}
		return true;
	}
}
