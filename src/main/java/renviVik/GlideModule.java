package renviVik;

import net.minecraft.network.play.client.C03PacketPlayer.C04PacketPlayerPosition;

import org.lwjgl.input.Keyboard;

@ModuleInfo(name = "Glide", description = "Makes you glide.", category = Category.MOVEMENT, keyCode = Keyboard.KEY_Z)
public class GlideModule extends Module {
	
	@Override
	public void onEnable() {
		if (mc.field_71439_g==null) return;
		final double posX = mc.field_71439_g.field_70165_t;
		final double posY = mc.field_71439_g.field_70163_u;
		final double posZ = mc.field_71439_g.field_70161_v;
		for (int i = 0; i < (0x1a ^ 0x5b); i++) {
			RandomUtil.sendPacket(new C04PacketPlayerPosition(posX, posY + (0x39 ^ 0x39) + 0.049, posZ, false));
			RandomUtil.sendPacket(new C04PacketPlayerPosition(posX, posY, posZ, false));
		}
		RandomUtil.sendPacket(new C04PacketPlayerPosition(posX, posY, posZ, (0xbb ^ 0xbb) == 0));
		mc.field_71439_g.field_70159_w*=(0x64 ^ 0x64) + 0.1;
		mc.field_71439_g.field_70179_y*=(0xc2 ^ 0xc2) + 0.1;
	}
	
	@EventHandler
	public void onMotion(final MotionEvent event) {
		if (!this.isEnabled()) return;
		mc.field_71439_g.field_70181_x=-0.05;
		event.setPosY(-0.05);
		if (mc.field_71474_y.field_74311_E.func_151470_d()) event.setPosY(-0.5);
	}
	
}
