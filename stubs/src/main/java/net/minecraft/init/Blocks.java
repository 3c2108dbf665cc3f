// Stand-in for Minecraft 1.8.9's net.minecraft.init.Blocks (host class, not rebuilt).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockLadder;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = register(0, "air", "Air", 0.0F, new BlockAir(Material.field_151579_a));
	/**
	 * Except air and the two ices, each block gets its own new Material, so the two mushroom
	 * blocks don't share one as in the game.
	 */
	public static final Block field_150474_ac = register(52, "mob_spawner", "Monster Spawner", 5.0F, new Block(new Material()));
	public static final Block field_150458_ak = register(60, "farmland", "Farmland", 0.6F, new Block(new Material()));
	public static final Block field_150470_am = register(62, "lit_furnace", "Furnace", 3.5F, new Block(new Material()));
	public static final Block field_150468_ap = register(65, "ladder", "Ladder", 0.4F, new BlockLadder(new Material()));
	public static final Block field_150432_aD = register(79, "ice", "Ice", 0.5F, new Block(Material.field_151588_w));
	public static final Block field_150420_aW = register(99, "brown_mushroom_block", "Mushroom", 0.2F, new Block(new Material()));
	public static final Block field_150419_aX = register(100, "red_mushroom_block", "Mushroom", 0.2F, new Block(new Material()));
	public static final Block field_150395_bd = register(106, "vine", "Vines", 0.2F, new BlockVine(new Material()));
	public static final Block field_150380_bt = register(122, "dragon_egg", "Dragon Egg", 3.0F, new Block(new Material()));
	public static final Block field_150483_bI = register(137, "command_block", "Command Block", -1.0F, new Block(new Material()));
	public static final Block field_180401_cv = register(166, "barrier", "Barrier", -1.0F, new Block(new Material()));
	public static final Block field_150403_cj = register(174, "packed_ice", "Packed Ice", 0.5F, new Block(Material.field_151598_x));

	private static Block register(int id, String name, String localizedName, float hardness, Block block) {
		Block.registerBlock(id, name, localizedName, hardness, block);
		return block;
	}
}
