package renviVik;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Movement of the player and checks on other entities. The five flags are the client options that
 * the option buttons toggle and the client file keeps.
 */
@SideOnly(Side.CLIENT)
public final class MovementUtil {
	public static boolean flagA;
	public static boolean flagB;
	public static boolean flagC;
	public static boolean flagD;
	public static boolean flagE;

	private MovementUtil() {
	}

	/** True while a movement key (forward, back or strafe) is held. */
	public static boolean isMoving() {
		final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		return player != null && (player.field_71158_b.field_78900_b != 0.0F || player.field_71158_b.field_78902_a != 0.0F);
	}

	/** The direction the movement keys point to, in radians. */
	private static double getDirection() {
		final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		float yaw = player.field_70177_z;
		final float forward = player.field_71158_b.field_78900_b;
		final float strafe = player.field_71158_b.field_78902_a;
		float factor = 1.0F;
		if (forward < 0.0F) {
			yaw += 180.0F;
			factor = -0.5F;
		} else if (forward > 0.0F) {
			factor = 0.5F;
		}
		if (strafe > 0.0F) {
			yaw -= 90.0F * factor;
		} else if (strafe < 0.0F) {
			yaw += 90.0F * factor;
		}
		return Math.toRadians(yaw);
	}

	/** Sets the horizontal motion to the given speed in the direction of the movement keys. */
	public static void setSpeed(final float speed) {
		final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		final double direction = getDirection();
		player.field_70159_w = -Math.sin(direction) * speed;
		player.field_70179_y = Math.cos(direction) * speed;
	}

	/**
	 * A living entity other than the player that is alive and not taken for a bot. With
	 * excludeTeammates, entities on the player's team are left out as well.
	 */
	public static boolean isValidTarget(final Entity entity, final boolean excludeTeammates) {
		final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		if (!(entity instanceof EntityLivingBase) || entity == player) {
			return false;
		}
		final EntityLivingBase living = (EntityLivingBase) entity;
		if (living.func_110143_aJ() <= 0.0F || AntiBot.isBot(living)) {
			return false;
		}
		return !excludeTeammates || !isTeammate(living);
	}

	/** The team colour (the first colour code of the display name) is the player's own. */
	public static boolean isTeammate(final EntityLivingBase entity) {
		final String own = Minecraft.func_71410_x().field_71439_g.func_145748_c_().func_150254_d();
		final String other = entity.func_145748_c_().func_150254_d();
		return own.length() > 1 && other.length() > 1 && own.charAt(0) == '§' && other.charAt(0) == '§'
				&& own.charAt(1) == other.charAt(1);
	}

	/** The name the tab list shows for the entry. */
	public static String getName(final NetworkPlayerInfo networkPlayerInfo) {
		return networkPlayerInfo.func_178854_k() != null ? networkPlayerInfo.func_178854_k().func_150254_d()
				: networkPlayerInfo.func_178845_a().getName();
	}
}
