// Stand-in for Minecraft 1.8.9's net.minecraft.world.World (host class, not rebuilt).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;

public abstract class World {
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	public final Map<BlockPos, IBlockState> blockStates = new HashMap<>();
	public final Map<Integer, BlockPos> breakingBlocks = new HashMap<>();
	public final Map<Integer, Integer> breakingProgress = new HashMap<>();

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = this.blockStates.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : this.field_72996_f) {
			if (entity.func_145782_y() == id) {
				return entity;
			}
		}
		return null;
	}

	/**
	 * Adds at most one box per block and no entity boxes in this stub, unlike Minecraft, which
	 * starts a block lower and also adds nearby entities.
	 */
	public List<AxisAlignedBB> func_72945_a(Entity entity, AxisAlignedBB box) {
		List<AxisAlignedBB> boxes = new ArrayList<>();
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); ++x) {
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); ++y) {
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); ++z) {
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = this.func_180495_p(pos);
					AxisAlignedBB blockBox = state.func_177230_c().func_180640_a(this, pos, state);
					if (blockBox != null && blockBox.func_72326_a(box)) {
						boxes.add(blockBox);
					}
				}
			}
		}
		return boxes;
	}

	/**
	 * Stores progress in this stub, unlike Minecraft's World, which only passes it to listeners.
	 */
	public void func_175715_c(int breakerId, BlockPos pos, int progress) {
		if (progress < 0 || progress >= 10) {
			this.breakingBlocks.remove(breakerId);
			this.breakingProgress.remove(breakerId);
		} else {
			this.breakingBlocks.put(breakerId, pos);
			this.breakingProgress.put(breakerId, progress);
		}
	}
}
