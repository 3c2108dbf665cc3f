// Stand-in for Minecraft 1.8.9's net.minecraft.client.Minecraft (host class, not rebuilt).
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Session;
import net.minecraft.util.Timer;

public class Minecraft {
	private static Minecraft field_71432_P;
	public final File field_71412_D;
	public GameSettings field_71474_y = new GameSettings();
	public Timer field_71428_T = new Timer();
	public EntityPlayerSP field_71439_g;
	public WorldClient field_71441_e;
	public PlayerControllerMP field_71442_b;
	public NetHandlerPlayClient netHandler;
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	public MovingObjectPosition field_71476_x;
	public RenderGlobal field_71438_f = new RenderGlobal();
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public int field_71467_ac;
	public Framebuffer field_147124_at = new Framebuffer();
	public ServerData currentServerData;
	public Session session;
	public volatile boolean running = true;
	private final SoundHandler field_147127_av = new SoundHandler();
	private final TextureManager field_71446_o = new TextureManager();
	private final RenderManager field_175616_W = new RenderManager();
	private final RenderItem field_175621_X = new RenderItem();

	public Minecraft(File gameDir) {
		this.field_71412_D = gameDir;
		field_71432_P = this;
	}

	public static Minecraft func_71410_x() {
		return field_71432_P;
	}

	public void func_147116_af() {
		this.field_71439_g.func_71038_i();
	}

	public void func_147121_ag() {
		this.field_71442_b.func_78769_a(this.field_71439_g, this.field_71441_e, this.field_71439_g.field_71071_by.func_70448_g());
	}

	public Framebuffer func_147110_a() {
		return this.field_147124_at;
	}

	public void func_147108_a(GuiScreen screen) {
		this.field_71462_r = screen;
		if (screen != null) {
			screen.field_146297_k = this;
		}
	}

	public NetHandlerPlayClient func_147114_u() {
		return this.netHandler;
	}

	public SoundHandler func_147118_V() {
		return this.field_147127_av;
	}

	public TextureManager func_110434_K() {
		return this.field_71446_o;
	}

	public RenderManager func_175598_ae() {
		return this.field_175616_W;
	}

	public RenderItem func_175599_af() {
		return this.field_175621_X;
	}

	public ServerData func_147104_D() {
		return this.currentServerData;
	}

	public Session func_110432_I() {
		return this.session;
	}

	public void func_71400_g() {
		this.running = false;
	}
}
