// Stand-in for Minecraft 1.8.9's net.minecraft.entity.Entity (host class, not rebuilt).
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;
	private int field_145783_c = nextEntityID++;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	private AxisAlignedBB field_70121_D = new AxisAlignedBB(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70124_G;
	public boolean field_70132_H;
	public boolean field_70134_J;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70143_R;
	public boolean field_70145_X;
	public int field_70173_aa;
	public boolean field_70171_ac;
	public boolean inLava;
	public boolean invisible;
	public boolean sneaking;
	public boolean sprinting;
	public String entityName = "";
	protected UUID field_96093_i = UUID.randomUUID();

	public Entity(World world) {
		this.field_70170_p = world;
		this.func_70107_b(0.0, 0.0, 0.0);
	}

	public int func_145782_y() {
		return this.field_145783_c;
	}

	public void func_145769_d(int id) {
		this.field_145783_c = id;
	}

	/**
	 * Returns this field, empty by default; the game gives the custom name or the translated
	 * entity type name.
	 */
	public String func_70005_c_() {
		return this.entityName;
	}

	public IChatComponent func_145748_c_() {
		return new ChatComponentText(this.func_70005_c_());
	}

	public UUID func_110124_au() {
		return this.field_96093_i;
	}

	public AxisAlignedBB func_174813_aQ() {
		return this.field_70121_D;
	}

	public void func_174826_a(AxisAlignedBB boundingBox) {
		this.field_70121_D = boundingBox;
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float halfWidth = this.field_70130_N / 2.0F;
		this.func_174826_a(new AxisAlignedBB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + this.field_70131_O, z + halfWidth));
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		this.field_70142_S = x;
		this.field_70137_T = y;
		this.field_70136_U = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	public void func_82149_j(Entity entity) {
		this.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
	}

	public float func_70032_d(Entity entity) {
		return (float) Math.sqrt(this.func_70068_e(entity));
	}

	public double func_70068_e(Entity entity) {
		double x = this.field_70165_t - entity.field_70165_t;
		double y = this.field_70163_u - entity.field_70163_u;
		double z = this.field_70161_v - entity.field_70161_v;
		return x * x + y * y + z * z;
	}

	public double func_174818_b(BlockPos pos) {
		double x = this.field_70165_t - pos.func_177958_n();
		double y = this.field_70163_u - pos.func_177956_o();
		double z = this.field_70161_v - pos.func_177952_p();
		return x * x + y * y + z * z;
	}

	public float func_70047_e() {
		return this.field_70131_O * 0.85F;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public EnumFacing func_174811_aO() {
		int quarter = (int) Math.floor(this.field_70177_z * 4.0F / 360.0F + 0.5) & 3;
		return new EnumFacing[] {EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST}[quarter];
	}

	public boolean func_70090_H() {
		return this.field_70171_ac;
	}

	/**
	 * Reads a field set from outside; the game checks the world for lava in the bounding box.
	 */
	public boolean func_180799_ab() {
		return this.inLava;
	}

	/**
	 * Plain fields here; in the game invisibility, sneaking and sprinting are bits in the entity's
	 * data watcher.
	 */
	public boolean func_82150_aj() {
		return this.invisible;
	}

	public boolean func_70093_af() {
		return this.sneaking;
	}

	public boolean func_70051_ag() {
		return this.sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}
}
