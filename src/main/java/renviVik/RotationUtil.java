package renviVik;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Turns the player towards entities and blocks.
 */
@SideOnly(Side.CLIENT)
public final class RotationUtil {
	private RotationUtil() {
	}

	/** Yaw and pitch from the player's eyes to the point. */
	private static float[] getRotations(final double x, final double y, final double z) {
		final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		final double diffX = x - player.field_70165_t;
		final double diffY = y - (player.field_70163_u + player.func_70047_e());
		final double diffZ = z - player.field_70161_v;
		final double horizontal = Math.sqrt(diffX * diffX + diffZ * diffZ);
		final float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0F;
		final float pitch = (float) -(Math.atan2(diffY, horizontal) * 180.0D / Math.PI);
		return new float[] {yaw, pitch};
	}

	private static float[] getRotations(final Entity entity) {
		return getRotations(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
	}

	/** Degrees the player's yaw and pitch are away from looking at the entity. */
	public static float getAngleDistance(final Entity entity) {
		final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		final float[] rotations = getRotations(entity);
		final float yawDiff = MathHelper.func_76142_g(rotations[0] - player.field_70177_z);
		final float pitchDiff = rotations[1] - player.field_70125_A;
		return (float) Math.sqrt(yawDiff * yawDiff + pitchDiff * pitchDiff);
	}

	/** Turns the player towards the entity by at most the given degrees on each axis. */
	public static void aimAtWithSpread(final Entity entity, final float maxTurn) {
		final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		final float[] rotations = getRotations(entity);
		final float yawDiff = MathHelper.func_76142_g(rotations[0] - player.field_70177_z);
		final float pitchDiff = rotations[1] - player.field_70125_A;
		player.field_70177_z += Math.max(-maxTurn, Math.min(maxTurn, yawDiff));
		player.field_70125_A += Math.max(-maxTurn, Math.min(maxTurn, pitchDiff));
	}

	/** Turns the player to look at the centre of the block. */
	public static void aimAtBlock(final BlockPos pos) {
		final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		final float[] rotations = getRotations(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
		player.field_70177_z += MathHelper.func_76142_g(rotations[0] - player.field_70177_z);
		player.field_70125_A = rotations[1];
	}
}
