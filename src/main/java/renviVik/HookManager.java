package renviVik;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class HookManager {
	public HookManager() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase == TickEvent.Phase.START && Minecraft.func_71410_x().field_71439_g != null) {
			Client.instance.eventBus.post(new IntegrityCheckB());
		}
	}

	@SubscribeEvent
	public void onRenderWorld(RenderWorldLastEvent event) {
		Client.instance.eventBus.post(new FloatWrapper(event.partialTicks));
	}

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Text event) {
		Client.instance.eventBus.post(new RenderEvent());
	}
}
