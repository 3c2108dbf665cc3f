package renviVik;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSword;
import net.minecraft.network.Packet;
import net.minecraft.network.handshake.client.C00Handshake;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Static access to the game: the logger, the Minecraft instance and its player, and the fields of
 * the game that the modules read and write.
 */
@SideOnly(Side.CLIENT)
public final class RandomUtil {
	private static final Logger logger = LogManager.getLogger();
	private static final Random random = new Random();
	public static final Clicker clicker = new Clicker();

	private RandomUtil() {
	}

	public static Logger getLogger() {
		return logger;
	}

	public static Minecraft getMinecraft() {
		return Minecraft.func_71410_x();
	}

	public static EntityPlayerSP getPlayer() {
		return getMinecraft().field_71439_g;
	}

	public static Random getRandom() {
		return random;
	}

	public static void sendPacket(final Packet packet) {
		getMinecraft().func_147114_u().func_147297_a(packet);
	}

	public static void setTimerFloat(final float timerSpeed) {
		getMinecraft().field_71428_T.field_74278_d = timerSpeed;
	}

	public static float getTimerFloat() {
		return getMinecraft().field_71428_T.field_74278_d;
	}

	public static void setRightClickDelay(final int delay) {
		getMinecraft().field_71467_ac = delay;
	}

	public static int getRightClickDelay() {
		return getMinecraft().field_71467_ac;
	}

	/** The hit delay of the player controller. */
	public static void setBlockHitDelay(final int blockHitDelay) {
		getMinecraft().field_71442_b.field_78781_i = blockHitDelay;
	}

	/** The damage done so far to the block being broken. */
	public static float getCurBlockDamage() {
		return getMinecraft().field_71442_b.field_78770_f;
	}

	public static void setCurBlockDamage(final float curBlockDamage) {
		getMinecraft().field_71442_b.field_78770_f = curBlockDamage;
	}

	public static void setKeyBindingState(final KeyBinding keyBinding, final boolean pressed) {
		keyBinding.field_74513_e = pressed;
	}

	public static void disableViewBobbing() {
		getMinecraft().field_71474_y.field_74336_f = false;
	}

	/** Sets the player's speed in air (0.02 by default). */
	public static void setSpeedInAir(final float speedInAir) {
		getPlayer().field_71102_ce = speedInAir;
	}

	/** Reads the player's speed in air. */
	public static float getSpeedInAir(final EntityPlayer player) {
		return player.field_71102_ce;
	}

	/** Reads the entity's in-web flag. */
	public static boolean isInWeb(final Entity entity) {
		return entity.field_70134_J;
	}

	/** Sets the entity's in-web flag. */
	public static void setInWeb(final Entity entity, final boolean inWeb) {
		entity.field_70134_J = inWeb;
	}

	/** Sets the count of ticks left in the player's use of an item. */
	public static void setItemInUseCount(final EntityPlayer player, final int itemInUseCount) {
		player.field_71072_f = itemInUseCount;
	}

	public static float getSwordDamage(final ItemSword sword) {
		return sword.func_150931_i();
	}

	public static int[] getVelocity(final S12PacketEntityVelocity packet) {
		return new int[] {packet.field_149415_b, packet.field_149416_c, packet.field_149414_d};
	}

	public static void setVelocity(final S12PacketEntityVelocity packet, final int motionX, final int motionY, final int motionZ) {
		packet.field_149415_b = motionX;
		packet.field_149416_c = motionY;
		packet.field_149414_d = motionZ;
	}

	public static String getHostname(final C00Handshake packet) {
		return packet.field_149598_b;
	}

	public static int getPort(final C00Handshake packet) {
		return packet.field_149599_c;
	}

	/** The camera position of the render manager, with the partial ticks of the frame as scale. */
	public static PositionVector getRenderPosition() {
		final RenderManager renderManager = getMinecraft().func_175598_ae();
		return new PositionVector(renderManager.field_78725_b, renderManager.field_78726_c, renderManager.field_78723_d, getMinecraft().field_71428_T.field_74281_c);
	}

	/** Binds the texture with the given id. */
	public static void bindTexture(final int textureId) {
		GlStateManager.func_179144_i(textureId);
	}

	/** Clicks the mouse buttons as the game does on a press. */
	public static final class Clicker {
		public void leftClick() {
			getMinecraft().func_147116_af();
		}

		public void rightClick() {
			getMinecraft().func_147121_ag();
		}
	}
}
