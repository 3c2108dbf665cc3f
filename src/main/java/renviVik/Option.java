/*
 * A draggable, collapsible panel for the client GUI that owns a list of Viewport children and
 * shows at most ListenerRegistry.visibleRows of them at a time. Each draw call moves the panel
 * while dragging, recomputes the content height, turns mouse wheel movement into a scroll offset,
 * passes itself to the shared renderer, then lays out the visible window of children. Clicks start
 * a drag, toggle expansion with a sound or go to children that are already revealed.
 * updateAnimation moves expandProgress toward contentHeight or zero, and that value decides which
 * children are drawn and clicked. The static setup checks a class file's MD5 hash and then builds
 * the sound name from the source file name.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;

@SideOnly(Side.CLIENT)
public abstract class Option {
	private final String label;
	private int posX;
	private int posY;
	/**
	 * Offset from the mouse to the panel corner, captured on left press so the panel keeps its
	 * grip point while dragged.
	 */
	private int dragOffsetX;
	private int dragOffsetY;
	private final int width;
	private final int height;
	/**
	 * Drives which children are laid out; scrollIndex moves under the same wheel rules but is only
	 * read through getScrollIndex.
	 */
	private int scrollOffset;
	private int scrollIndex;
	private boolean expanded;
	private boolean dragging;
	private boolean overflowing;
	private final List<Viewport> children;
	private boolean visible;
	private float contentHeight;
	/**
	 * Pixels of content currently revealed below the header, stepped one at a time by
	 * updateAnimation.
	 */
	private int expandProgress;
	/**
	 * Holds one decoded entry, used as the resource path of the sound played on expand or
	 * collapse.
	 */
	private static String[] strings;
	private static String[] encryptedParts;

	static {
		verifyIntegrity();
		// the encrypted string data and its key are carried in the source file name
		encryptedParts = new Exception().getStackTrace()[0].getFileName()
				.split("\u205f");
		strings = new String[1];
		decryptStrings();
	}

	public Option(String label, int posX, int posY, int width, int height,
			boolean expanded) {
		this.label = label;
		this.children = new ArrayList<>();
		this.overflowing = false;

		this.posX = posX;
		this.posY = posY;
		this.width = width;
		this.height = height;
		this.expanded = expanded;

		this.visible = true;

		// Runs before a subclass's own field initializers, so an init override can rely only on
		// state assigned here.
		init();
	}

	public abstract void init();

	public void draw(int mouseX, int mouseY, float partialTicks) {
		if (!visible) {
			return;
		}
		// Each axis is updated on its own and a negative target is ignored, so the panel never
		// moves past the left or top edge.
		if (dragging) {
			int nextX = dragOffsetX + mouseX;
			int nextY = dragOffsetY + mouseY;

			if (nextX > -1) {
				posX = nextX;
			}
			if (nextY > -1) {
				posY = nextY;
			}
		}
		// The content height counts only the first visibleRows children, at height + 1 each; the
		// minus one drops the trailing gap.
		contentHeight = computeContentHeight() - 1;

		overflowing = children.size() >= ListenerRegistry.visibleRows;

		// The wheel is read only over a 100-pixel-wide strip covering the 19-pixel header plus the
		// content; getDWheel returns the movement since its last call.
		if (Mouse.hasWheel() && mouseX >= getPosX()
				&& mouseX <= getPosX() + 100
				&& mouseY >= getPosY()
				&& mouseY <= getPosY() + 19 + contentHeight) {
			int wheel = Mouse.getDWheel();
			if (wheel < 0) {
				// Scrolling down stops at children.size() - visibleRows; with 8 children and
				// visibleRows 5, the offset tops out at 3.
				if (scrollOffset < children.size() - ListenerRegistry.visibleRows) {
					scrollOffset += 1;
					if (scrollOffset < 0) {
						scrollOffset = 0;
					}
				}
			} else if (wheel > 0) {
				scrollOffset -= 1;

				if (scrollOffset < 0) {
					scrollOffset = 0;
				}
			}
			if (wheel < 0) {
				if (scrollIndex < children.size() - ListenerRegistry.visibleRows) {
					scrollIndex += 1;
				}
			} else if (wheel > 0 && scrollIndex >= 1) {
				scrollIndex -= 1;
			}
		}
		ListenerRegistry.renderer.handleComponent(mouseX, mouseY, this);

		// Children stack from just above the header's bottom edge, with a one-pixel gap after
		// each.
		int offsetY = posY + height - 2;

		int currentIndex = 0;
		for (Viewport child : children) {
			currentIndex++;

			// Only children at 1-based positions scrollOffset+1 through scrollOffset+visibleRows
			// are shown. With offset 3 and visibleRows 5, that is children 4 to 8; the rest are
			// disabled.
			if (currentIndex <= scrollOffset
					|| currentIndex >= scrollOffset + ListenerRegistry.visibleRows + 1 || scrollOffset >= children.size()) {
				child.setEnabled(false);

				continue;
			}
			child.setPosition(posX, offsetY);
			child.setWidth(getWidth());

			// Children below the current expandProgress are placed but not drawn, so they
			// appear as the panel unfolds.
			if (offsetY <= getPosY() + expandProgress) {
				child.draw(mouseX, mouseY, partialTicks);
			}
			offsetY += child.getHeight() + 1;
			child.setEnabled(true);
		}
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (!visible) {
			return;
		}
		if ((mouseButton == 0) && (isMouseOver(mouseX, mouseY))) {
			dragOffsetX = (posX - mouseX);
			dragOffsetY = (posY - mouseY);
			dragging = true;
			return;
		}
		if ((mouseButton == 1) && (isMouseOver(mouseX, mouseY))) {
			expanded = (!expanded);

			// Toggling plays the sound named by strings[0] at pitch 1.0.
			RandomUtil.getMinecraft().func_147118_V().func_147682_a(PositionedSoundRecord
					.func_147674_a(new ResourceLocation(strings[0]), 1.0F));
			return;
		}
		// Only children whose top is within the revealed area receive the click, so hidden rows of
		// a collapsing panel ignore input.
		for (Viewport child : children) {
			if (child.getY() <= getPosY() + expandProgress) {
				child.mouseClicked(mouseX, mouseY, mouseButton);
			}
		}
	}

	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
		if (!visible) {
			return;
		}
		if (mouseButton == 0) {
			dragging = false;
		}
		// Release goes to children only while expanded; a left release always ends dragging first.
		if (!expanded) {
			return;
		}

		for (Viewport child : children) {
			child.mouseReleased(mouseX, mouseY, mouseButton);
		}
	}

	void updateAnimation() {
		// Steps one pixel per call and clamps, so with contentHeight 38 a full unfold takes 38
		// calls and a fold back to zero takes as many.
		if (expanded) {
			if (expandProgress < contentHeight) {
				expandProgress += 1;
			}
			if (expandProgress > contentHeight) {
				expandProgress = (int) contentHeight;
			}
		} else {
			if (expandProgress > 0) {
				expandProgress -= 1;
			}
			if (expandProgress < 0) {
				expandProgress = 0;
			}
		}
	}

	public String getLabel() {
		return this.label;
	}

	public int getPosX() {
		return this.posX;
	}

	public int getPosY() {
		return this.posY;
	}

	public void setPosX(int posX) {
		this.posX = posX;
	}

	public void setPosY(int posY) {
		this.posY = posY;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public boolean isOverflowing() {
		return this.overflowing;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public boolean isExpanded() {
		return this.expanded;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public List<Viewport> getChildren() {
		return this.children;
	}

	public int getExpandProgress() {
		return this.expandProgress;
	}

	public int getScrollIndex() {
		return this.scrollIndex;
	}

	private int computeContentHeight() {
		int contentHeight = 0;
		int currentIndex = 0;
		for (Viewport child : children) {
			// Rows past visibleRows are skipped without counting; with three 12-pixel children and
			// visibleRows 5 the sum is 39.
			if (currentIndex >= ListenerRegistry.visibleRows)
				continue;
			contentHeight += child.getHeight() + 1;
			currentIndex++;
		}
		return contentHeight;
	}

	boolean isMouseOver(int mouseX, int mouseY) {
		// The box is centred by half of (text width minus 100) and padded by 19 on each side; for
		// text 60 pixels wide the offset is -40 and the hit range runs from posX+1 to posX+99.
		float labelOffset = RandomUtil.getMinecraft().field_71466_p
				.func_78256_a(StringUtils.func_76338_a(this.label)) - 100.0F;
		return mouseX >= this.posX - labelOffset / 2.0F - 19.0F
				&& mouseX <= this.posX - labelOffset / 2.0F + RandomUtil
						.getMinecraft().field_71466_p.func_78256_a(
								StringUtils.func_76338_a(this.label)) + 19.0F
				&& mouseY >= this.posY
				&& mouseY <= this.posY + this.height - (this.expanded ? 2 : 0);
	}

	private static void decryptStrings() {
		String[] target = strings;
		String data = encryptedParts[0];
		// Both parts are cleared once read, so this can run only once.
		encryptedParts[0] = null;
		String key = encryptedParts[1];
		encryptedParts[1] = null;
		target[0] = decrypt(data, key);
	}

	private static String decrypt(String data, String key) {
		long shift = 0L;
		char[] keyChars = key.toCharArray();
		for (int i = 0; i < keyChars.length; i++) {
			shift += (long) keyChars[i];
		}
		shift += (long) key.length();

		StringBuilder builder = new StringBuilder();
		char[] dataChars = data.toCharArray();
		for (int i = 0; i < dataChars.length; i++) {
			// Each char is lowered by the sum of the key's chars plus twice the key length; a key
			// of two chars summing to 195 gives a total shift of 199.
			builder.append((char) (int) (dataChars[i] - shift - key.length()));
		}
		return builder.toString();
	}

	// compares the MD5 of a class file against the expected hash
	private static void verifyIntegrity() {
		try {
			try {
				// A missing resource or failed read is caught below as an Exception, printed, and
				// class setup goes on.
				InputStream stream = IntegrityTarget.class
						.getResourceAsStream("/" + IntegrityTarget.class.getName().replace('.', '/') + ".class");
				byte[] buffer = new byte[1024];
				MessageDigest digest = MessageDigest.getInstance("MD5");
				int read;
				do {
					read = stream.read(buffer);
					if (read > 0) {
						digest.update(buffer, 0, read);
					}
				} while (read != -1);
				stream.close();
				if (!DatatypeConverter.printHexBinary(digest.digest()).equals("07EF77EA41F3A344C9362B328E072525")) {
					// A Throwable is not an Exception, so a hash mismatch skips the inner catch
					// and is rethrown unchecked by the outer one, which fails class
					// initialization.
					throw new Throwable("0.82486427");
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
