package renviVik;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Packet;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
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

	@SubscribeEvent
	public void onConnect(FMLNetworkEvent.ClientConnectedToServerEvent event) {
		event.manager.channel().pipeline().addBefore("packet_handler", "renvivik_packets", new ChannelDuplexHandler() {
			@Override
			public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
				if (!cancelled(msg)) {
					super.channelRead(ctx, msg);
				}
			}

			@Override
			public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
				if (!cancelled(msg)) {
					super.write(ctx, msg, promise);
				}
			}
		});
	}

	private static boolean cancelled(Object packet) {
		return Client.instance.eventBus.post(new PacketHolder((Packet) packet)).isCancelled();
	}

	@SubscribeEvent
	public void onAttack(AttackEntityEvent event) {
		if (event.entityPlayer == Minecraft.func_71410_x().field_71439_g) {
			Client.instance.eventBus.post(new AttackEvent(event.target));
		}
	}

	@SubscribeEvent
	public void onMouse(MouseEvent event) {
		MovingObjectPosition hit = Minecraft.func_71410_x().field_71476_x;
		if (event.button == 0 && event.buttonstate && hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
			Client.instance.eventBus.post(new BlockActionEvent(hit.func_178782_a(), hit.field_178784_b));
		}
	}
}
