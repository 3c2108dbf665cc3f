package renviVik;

import java.awt.Color;
import java.io.UnsupportedEncodingException;
import java.util.List;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecartChest;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.tileentity.TileEntityEnderChest;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.tileentity.TileEntityHopper;

import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "StorageESP", description = "Allows you to see chets, dispensers, etc. through walls.", category = Category.RENDER)
public class StorageESP extends Module {
	
	private final ModeSetting mode = new ModeSetting(strings[0], new String[] {strings[1], strings[2], strings[3]}, strings[4]);
	private final BooleanSetting chests = new BooleanSetting(strings[5], true);
	private final BooleanSetting enderChests = new BooleanSetting(strings[6], true);
	private final BooleanSetting furnaces = new BooleanSetting(strings[7], true);
	private final BooleanSetting dispensers = new BooleanSetting(strings[8], true);
	private final BooleanSetting hoppers = new BooleanSetting(strings[9], true);

	public StorageESP() {
		
		Client.instance.commandManager.register(new ModeCommand(this, strings[10], null));
	}

	@EventHandler
	public void onRender(FloatWrapper event) {
		try {
		if (!isEnabled())
			return;
		final String mode = this.mode.getValue();
		RandomUtil.disableViewBobbing();
		RenderUtil.refreshFramebuffer();
		float gamma = mc.field_71474_y.field_74333_Y;
		mc.field_71474_y.field_74333_Y = 100000f;

		final List<TileEntity> tileEntities = mc.field_71441_e.field_147482_g;
		for (TileEntity entity: tileEntities) {
			Color color = null;
			if (chests.getValue() && entity instanceof TileEntityChest && !IgnoredChests.positions.contains(entity.func_174877_v()))
				color = Color.CYAN;
			if (enderChests.getValue() && entity instanceof TileEntityEnderChest && !IgnoredChests.positions.contains(entity.func_174877_v()))
				color = Color.MAGENTA;
			if (furnaces.getValue() && entity instanceof TileEntityFurnace)
				color = Color.BLACK;
			if (dispensers.getValue() && entity instanceof TileEntityDispenser)
				color = Color.BLACK;
			if (hoppers.getValue() && entity instanceof TileEntityHopper)
				color = Color.GRAY;
			if (color == null)
				continue;
			
			if(entity instanceof TileEntityChest || entity instanceof TileEntityEnderChest) {
				String selected = mode.toLowerCase();
				if (selected.equals(strings[11])) {
					RenderUtil.renderBlockOutline(entity.func_174877_v(), color);
				} else if (selected.equals(strings[12])) {
					RenderUtil.setColor(color);
					RenderUtil.setupLineRendering(3f);
					TileEntityRendererDispatcher.field_147556_a.func_180546_a(entity, event.getPartialTicks(), -1);
					RenderUtil.setupStencilErase();
                    TileEntityRendererDispatcher.field_147556_a.func_180546_a(entity, event.getPartialTicks(), -1);
                    RenderUtil.setupStencilFill();
                    TileEntityRendererDispatcher.field_147556_a.func_180546_a(entity, event.getPartialTicks(), -1);
                    RenderUtil.setupOverlay(color);
                    TileEntityRendererDispatcher.field_147556_a.func_180546_a(entity, event.getPartialTicks(), -1);
                    RenderUtil.restoreGlState();
				} else if (selected.equals(strings[13])) {
					GL11.glPushMatrix();
					GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
					GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_LINE);
					GL11.glDisable(GL11.GL_TEXTURE_2D);
					GL11.glDisable(GL11.GL_LIGHTING);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_LINE_SMOOTH);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					TileEntityRendererDispatcher.field_147556_a.func_180546_a(entity, event.getPartialTicks(), -1);
					RenderUtil.setColor(color);
					GL11.glLineWidth(1.5f);
					TileEntityRendererDispatcher.field_147556_a.func_180546_a(entity, event.getPartialTicks(), -1);
					GL11.glPopAttrib();
					GL11.glPopMatrix();
				}
				continue;
			}
			RenderUtil.renderBlockOutline(entity.func_174877_v(), color);
		}

		final List<Entity> entityList = mc.field_71441_e.field_72996_f;
		for (final Entity entity: entityList) {
			if (entity instanceof EntityMinecartChest)
				RenderUtil.renderEntityBox(entity, Color.CYAN);
		}

		RenderUtil.setColor(new Color(255, 255, 255, 255));
		mc.field_71474_y.field_74333_Y = gamma;
		} catch(Exception ignored) {}
	}
	
	private static String[] strings;
	private static String[] encoded;
	
	static {
		// The encoded string parts are carried in the source file name attribute, separated by U+205F
		encoded = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		
		strings = new String[14];
		initStrings();

	}

	static ModeSetting getMode(StorageESP esp) {
		return esp.mode;
	}

	private static void initStrings() {
		strings[0] = decodeShifted(encoded[0], encoded[1]);
		strings[1] = reverseShift(encoded[2], encoded[3]);
		strings[2] = decodeSumShift(encoded[4], encoded[5]);
		strings[3] = reverseShift(encoded[6], encoded[7]);
		strings[4] = decodeSumShift(encoded[8], encoded[9]);
		strings[5] = reverseShift(encoded[10], encoded[11]);
		strings[6] = reverseShift(encoded[12], encoded[13]);
		strings[7] = decodeShifted(encoded[14], encoded[15]);
		strings[8] = reverseShift(encoded[16], encoded[17]);
		strings[9] = decodeShifted(encoded[18], encoded[19]);
		strings[10] = xorDecode(encoded[20], encoded[21]);
		strings[11] = xorDecode(encoded[22], encoded[23]);
		strings[12] = decodeShifted(encoded[24], encoded[25]);
		strings[13] = xorDecode(encoded[26], encoded[27]);
	}

	private static String xorDecode(String s, String key) {
		char[] keyArray = key.toCharArray();
		StringBuilder decodedString = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			decodedString.append((char) (s.charAt(i) ^ keyArray[i % keyArray.length]));

		}
		return decodedString.toString();

	}
	
	// Characters are shifted numbers separated by ';', each offset by the key's character sum
	private static String decodeShifted(String encodedWithShift, String key) {
		if (encodedWithShift.isEmpty())
			return "";
	    
		int shiftKey = 0;
		for (char c : key.toCharArray()) {
	        shiftKey += c;
	    }

	    StringBuilder encodedWithoutKey = new StringBuilder();
	    for (char c : encodedWithShift.toCharArray()) {
	        encodedWithoutKey.append((char) (c - 0x30B9));
	    }
	    
	    StringBuilder decoded = new StringBuilder();
	    String[] numbers = encodedWithoutKey.toString().split(";");
	    for (String num : numbers) {
	        decoded.append((char) (Integer.parseInt(num) - shiftKey));
	    }
	    return decoded.toString();
	    
	}

	private static String reverseShift(String s, String key) {
		StringBuilder reversed = new StringBuilder();
		for (char c : s.toCharArray()) {
			try {
				reversed.append((char) (c - 50067 - key.getBytes("UTF-8").length));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return reversed.reverse().toString();
	}

	private static String decodeSumShift(String encoded, String key) {
		long sum = 0;
		for (char c : key.toCharArray()) {
			sum += (long) c;
		}
		sum += key.length();

		StringBuilder decoded = new StringBuilder();
		for (char c : encoded.toCharArray()) {
			decoded.append((char) ((c - sum - key.length())));
		}
		return decoded.toString();
	}
}
