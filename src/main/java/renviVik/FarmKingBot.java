package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C02PacketUseEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;

import org.lwjgl.input.Keyboard;

@ModuleInfo(name = "FarmKingBot", description = "Allows you to play FarmKing while your are afk.", category = Category.PLAYER)
public class FarmKingBot extends Module {
	private static String[] lookupNames;
	private static String[] fileNameParts;

	@EventHandler
	public void onUpdate(final IntegrityCheckB event) {
		if (!isEnabled()) return;

		BlockPos nextBlockPos = null;

		for (Entity entity : mc.field_71441_e.field_72996_f) {
			if ((entity instanceof EntityItemFrame)) {
				EntityItemFrame entityItemFrame = (EntityItemFrame) entity;

				if (entityItemFrame.func_82335_i() == null || entityItemFrame.func_82335_i().func_77973_b() == null) continue;

				ItemStack itemStack = entityItemFrame.func_82335_i();
				Item slotItem = itemStack.func_77973_b();

				if (slotItem.func_77658_a().equals(lookupNames[0]) && itemStack.func_77952_i() == 5) {
					nextBlockPos = entity.func_180425_c();

					if (mc.field_71439_g.func_70068_e(entity) <= 21.4F) RandomUtil.sendPacket(new C02PacketUseEntity(entity, C02PacketUseEntity.Action.INTERACT));
				}
			}
		}

		if (nextBlockPos == null) {
			searchBlockLoop: for (int x = -40; x < 40; x++) {
				for (int y = 40; y > -40; y--) {
					for (int z = -40; z < 40; z++) {
						final int xPos = (int) mc.field_71439_g.field_70165_t + x;
						final int yPos = (int) mc.field_71439_g.field_70163_u + y;
						final int zPos = (int) mc.field_71439_g.field_70161_v + z;

						final BlockPos blockPos = new BlockPos(xPos, yPos, zPos);
						final Block block = mc.field_71441_e.func_180495_p(blockPos).func_177230_c();

						if (!(block instanceof BlockTallGrass)) continue;

						nextBlockPos = blockPos;

						if (mc.field_71439_g.func_174818_b(blockPos) <= 21.4F) {
							mc.field_71439_g.func_71038_i();
							mc.field_71442_b.func_180511_b(blockPos, EnumFacing.DOWN);
						}

						break searchBlockLoop;
					}
				}
			}
		}

		if (nextBlockPos != null) {
			double xDiff = nextBlockPos.func_177958_n() + 0.5 - RandomUtil.getPlayer().field_70165_t;
			double yDiff = nextBlockPos.func_177956_o() + 0.5 - (RandomUtil.getPlayer().func_174813_aQ().field_72338_b + RandomUtil.getPlayer().func_70047_e());
			double zDiff = nextBlockPos.func_177952_p() + 0.5 - RandomUtil.getPlayer().field_70161_v;

			double xzDiff = MathHelper.func_76133_a(xDiff * xDiff + zDiff * zDiff);

			float yaw = (float) (Math.atan2(zDiff, xDiff) * 180.0 / Math.PI) - 90.0F;
			float pitch = (float) -(Math.atan2(yDiff, xzDiff) * 180.0 / Math.PI);

			mc.field_71439_g.field_70177_z = RandomUtil.getPlayer().field_70177_z
					+ MathHelper.func_76142_g(yaw - RandomUtil.getPlayer().field_70177_z);
			mc.field_71439_g.field_70125_A = RandomUtil.getPlayer().field_70125_A
					+ MathHelper.func_76142_g(pitch - RandomUtil.getPlayer().field_70125_A);

			if (mc.field_71439_g.field_70123_F && mc.field_71439_g.field_70122_E) mc.field_71439_g.func_70664_aZ();

			RandomUtil.setKeyBindingState(mc.field_71474_y.field_74351_w, true);
		} else {
			RandomUtil.setKeyBindingState(mc.field_71474_y.field_74351_w, false);
		}
	}

	@Override
	public void onDisable() {
		if (!Keyboard.isKeyDown(mc.field_71474_y.field_74351_w.func_151463_i())) RandomUtil.setKeyBindingState(mc.field_71474_y.field_74351_w, false);

		super.onDisable();
	}

	static {
		checkClassHash();
		fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		lookupNames = new String[1];
		initLookupNames();
	}

	private static void initLookupNames() {
		final String text = fileNameParts[0];
		fileNameParts[0] = null;
		final String key = fileNameParts[1];
		fileNameParts[1] = null;
		lookupNames[0] = xorString(text, key);
	}

	private static void checkClassHash() {
		// The Throwable for a hash mismatch is not caught below and leaves the method unchecked
		try {
			try {

				InputStream fis = AtAllProvider.class.getResourceAsStream("/" + AtAllProvider.class.getName().replace('.', '/') + ".class");

				byte[] dataBytes = new byte[1024];

				MessageDigest md5Digest = MessageDigest.getInstance("MD5");

				int read;

				do {
					read = fis.read(dataBytes);

					if (read > 0)
						md5Digest.update(dataBytes, 0, read);
				} while (read != -1);

				fis.close();

				byte[] mdBytes = md5Digest.digest();

				if (!DatatypeConverter.printHexBinary(mdBytes).equals("0BEB3A90E17D52AD334583D80FCDBBB4")) {

					throw new Throwable("0.64601004");

				}
			} catch (final Exception e) {

				e.printStackTrace();

			}
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}

	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static String xorString(final String text, final String key) {
		final char[] keyChars = key.toCharArray();

		final StringBuilder output = new StringBuilder();

		for (int i = 0; i < text.length(); i++) {
			output.append((char) (text.charAt(i) ^ keyChars[i % keyChars.length]));
		}

		return output.toString();
	}

}
