// Stand-in for Minecraft 1.8.9's net.minecraft.block.Block (host class, not rebuilt).
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Block {
	private static final Map<Integer, Block> BLOCKS_BY_ID = new HashMap<>();
	private static final Map<Block, Integer> IDS_BY_BLOCK = new HashMap<>();
	private static final Map<ResourceLocation, Block> BLOCKS_BY_NAME = new HashMap<>();

	static {
		Block air = Blocks.field_150350_a;
	}

	private final IBlockState defaultBlockState = () -> this;
	protected final Material field_149764_J;
	public float field_149765_K = 0.6F;
	protected float field_149782_v;
	public String field_149770_b = "";
	private String localizedName = "";

	public Block(Material material) {
		this.field_149764_J = material;
	}

	public static void registerBlock(int id, String name, String localizedName, float hardness, Block block) {
		block.field_149770_b = name;
		block.localizedName = localizedName;
		block.field_149782_v = hardness;
		BLOCKS_BY_ID.put(id, block);
		IDS_BY_BLOCK.put(block, id);
		BLOCKS_BY_NAME.put(new ResourceLocation(name), block);
	}

	public static Block func_149729_e(int id) {
		return BLOCKS_BY_ID.get(id);
	}

	public static int func_149682_b(Block block) {
		Integer id = IDS_BY_BLOCK.get(block);
		return id == null ? -1 : id;
	}

	public static Block func_149684_b(String name) {
		Block block = BLOCKS_BY_NAME.get(new ResourceLocation(name));
		if (block == null) {
			try {
				return func_149729_e(Integer.parseInt(name));
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return block;
	}

	public IBlockState func_176223_P() {
		return this.defaultBlockState;
	}

	public String func_149732_F() {
		return this.localizedName;
	}

	public Material func_149688_o() {
		return this.field_149764_J;
	}

	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
		if (this.field_149764_J == Material.field_151579_a) {
			return null;
		}
		return new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	public float func_180647_a(EntityPlayer player, World world, BlockPos pos) {
		if (this.field_149782_v < 0.0F) {
			return 0.0F;
		}
		if (this.field_149782_v == 0.0F) {
			return 1.0F;
		}
		return 1.0F / this.field_149782_v / 30.0F;
	}
}
