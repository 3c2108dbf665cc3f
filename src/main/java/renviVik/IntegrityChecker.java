/*
 * Draws the widgets of a click GUI and fills a table of display strings once, when the class is
 * loaded. The static initialiser first checks the MD5 of the ResourceHolder class file. It then
 * splits the class's own source file name into parts and decodes pairs of parts into 17 strings.
 * The handler methods read that static table, which is ready before any instance exists.
 * handleComponent draws an expandable group with its outline, label and scrollbar, handleText and
 * handleButton draw labels, and handleToggle draws a button's settings panel, where clicks inside
 * a row change a setting and play a sound.
 */
package renviVik;

import java.awt.Color;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;

@SideOnly(Side.CLIENT)
public class IntegrityChecker implements ClickHandler {
    /**
     * Holds the decoded labels, markers and sound locations, by index, for the handlers. Entries 0
     * to 16 are written once by initStrings.
     */
    private static String[] strings;
    /**
     * Holds the separated segments of the file name. initStrings reads them in pairs (payload at
     * 2i, key at 2i+1) and sets each pair to null once it is decoded, so at least 34 segments are
     * needed.
     */
    private static String[] parts;

    static {
        // The check runs before any decoding, so a hash mismatch stops initialisation before parts
        // or strings are set.
        verifyClassHash();
        // The encoded string table is carried in the class's source file attribute.
        parts = new Exception().getStackTrace()[0].getFileName().split("\u205f");

        // The size 17 matches the highest index, 16, written by initStrings.
        strings = new String[17];

        initStrings();
    }

    /**
     * Has nothing to set up, because all state is static and is filled by the static initialiser.
     */
    public IntegrityChecker() {

    }

    /**
     * Passes straight to the screen's func_146276_q_ and draws nothing itself.
     */
    @Override
    public void handleScreen(int mouseX, int mouseY, GuiScreen screen) {
        screen.func_146276_q_();
    }

    @Override
    public void handleComponent(int mouseX, int mouseY, Option expandableGroup) {
        float posX = expandableGroup.getPosX();
        // When the children overflow, the outline's left edge moves 4 pixels left so that the
        // scrollbar, drawn from posX - 2 to posX, falls inside it. The outline's height is 19 plus
        // the expand progress.
        int scrollWidth = expandableGroup.isOverflowing() ? 4 : 0;
        RenderUtil.drawOutlinedRect(posX - scrollWidth, expandableGroup.getPosY(), (float) expandableGroup.getPosX() + expandableGroup.getWidth(), expandableGroup.getPosY() + 19.0F + expandableGroup.getExpandProgress(), 1.0F, new Color(255, 255, 255, 90).hashCode(), Integer.MIN_VALUE);

        // The width is measured on strings[0] plus the label after StringUtils.func_76338_a, but
        // strings[1] plus the raw label is drawn. The x of posX - (width - 100) / 2 centres the
        // text in a 100-pixel band, so width 60 puts it at posX + 20, ending at posX + 80.
        float width = FontLoader.regularFont.func_78256_a(strings[0] + StringUtils.func_76338_a(expandableGroup.getLabel()));
        FontLoader.regularFont.func_78276_b(strings[1] + expandableGroup.getLabel(), (int) (expandableGroup.getPosX() - (width - 100.0F) / 2.0F), expandableGroup.getPosY() + 7, -16777216);

        if (expandableGroup.isOverflowing() && expandableGroup.getExpandProgress() > 0) {
            RenderUtil.drawRect((float) (expandableGroup.getPosX() - 2), (float) (expandableGroup.getPosY() + 21), (float) expandableGroup.getPosX(), (float) (expandableGroup.getPosY() + 16 + expandableGroup.getExpandProgress()), Integer.MAX_VALUE);
            // The thumb runs from posY + 20 + s to posY + 40 + s, where s = (expandProgress - 24)
            // / (children - 15) * scrollIndex. With progress 124, 25 children and scrollIndex 3,
            // the step is 10 and the thumb spans posY + 50 to posY + 70.
            RenderUtil.drawRect(expandableGroup.getPosX() - 2, expandableGroup.getPosY() + 30 + (expandableGroup.getExpandProgress() - 24.0F) / (expandableGroup.getChildren().size() - 15) * expandableGroup.getScrollIndex() - 10.0F, expandableGroup.getPosX(), expandableGroup.getPosY() + 40 + (expandableGroup.getExpandProgress() - 24.0F) / (expandableGroup.getChildren().size() - 15) * expandableGroup.getScrollIndex(), Integer.MIN_VALUE);
        }
    }

    @Override
    public void handleText(int x, int y, String text) {
        // The box's height is field_78288_b + 3, and the text is drawn half of field_78288_b below
        // y.
        int textWidth = FontLoader.regularFont.func_78256_a(text);
        // The box runs from x + 9 to x + textWidth + 14, and the text is drawn at x + 12, inside
        // it.
        RenderUtil.drawOutlinedRect(x + 9, y, x + textWidth + 14, y + FontLoader.regularFont.field_78288_b + 3, 1.0F, new Color(255, 255, 255, 90).hashCode(), Integer.MIN_VALUE);

        GlStateManager.func_179117_G();
        FontLoader.regularFont.func_78276_b(text, x + 12, y + FontLoader.regularFont.field_78288_b / 2, Integer.MAX_VALUE);
    }

    @Override
    public void handleButton(int mouseX, int mouseY, TextButton textButton) {
        GlStateManager.func_179117_G();
        // Uses the same centring as the group label, (width - 100) / 2 to the left of the button's
        // x, and places the text 6 pixels below its top.
        FontLoader.regularFont.func_78276_b(textButton.getText(), (int) (textButton.getX() - (FontLoader.regularFont.func_78256_a(textButton.getText()) - 100.0F) / 2.0F), textButton.getY() + 6, textButton.getColor());
    }

    @Override
    public void handleToggle(int mouseX, int mouseY, ToggleSoundButton toggleSoundButton) {
        Minecraft minecraft = RandomUtil.getMinecraft();
        // java.awt.Color.hashCode returns the packed ARGB value, so it serves as the int colour
        // for enabled names, selected values and slider thumbs.
        int color = ClickGui.getColor().hashCode();
        GlStateManager.func_179117_G();
        FontLoader.regularFont.func_78276_b(toggleSoundButton.getText(), (int) (toggleSoundButton.getX() - (FontLoader.regularFont.func_78256_a(toggleSoundButton.getText()) - 100.0F) / 2.0F), toggleSoundButton.getY() + 6, toggleSoundButton.getOwner().isEnabled() ? color : Integer.MAX_VALUE);

        List<Value> list = toggleSoundButton.getOwner().getSettings();
        if (!list.isEmpty()) {
            // The strings[2] marker appears whenever the owner has settings, whether or not the
            // panel is open.
            FontLoader.regularFont.func_78276_b(strings[2], toggleSoundButton.getX() + toggleSoundButton.getOffset() - 8, toggleSoundButton.getY() + toggleSoundButton.getHeight() / 2, Color.WHITE.hashCode());

            if (toggleSoundButton.isToggled()) {
                // Sorts the list returned by getSettings in place, by index, so rows keep a stable
                // order from frame to frame.
                list.sort(Comparator.comparingInt(Value::getIndex));
                // rowY is the running y of the next row. Text rows add 12 and slider rows add 22,
                // which gives the panel height.
                int rowY = toggleSoundButton.getY() + 4;
                // Each row first raises the panel width (progress) to fit its own text plus
                // padding, and never lowers it. A wider row later in the list therefore widens
                // only the rows after it in this frame, and all rows from the next frame on.
                for (Value value : list) {
                    if (value instanceof BooleanSetting) {
                        String name = value.getName();
                        float width = FontLoader.regularFont.func_78256_a(name);
                        if (toggleSoundButton.getProgress() < width + 8.0F) {
                            toggleSoundButton.setProgress(width + 8.0F);
                        }

                        RenderUtil.drawRect((float) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4), (float) (rowY + 2), toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress(), (float) (rowY + 14), Integer.MIN_VALUE);
                        // The click fires only while button 0 is down and isMouseUp is true. All
                        // rows in one frame read the same flag, because updateMouseState runs once
                        // after the loop. The cast needs the value to be a Boolean.
                        if (mouseX >= toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4 && mouseX <= toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress() && mouseY >= rowY + 2 && mouseY <= rowY + 14 && Mouse.isButtonDown(0) && toggleSoundButton.isMouseUp()) {
                            value.setValue(!(Boolean) value.getValue());
                            minecraft.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[3]), 1.0F));
                        }

                        GlStateManager.func_179117_G();
                        FontLoader.regularFont.func_78276_b(name, toggleSoundButton.getX() + toggleSoundButton.getOffset() + 6, rowY + 4, (Boolean) value.getValue() ? color : Integer.MAX_VALUE);
                        rowY += 12;
                    } else if (value instanceof ModeSetting) {
                        ModeSetting modeSetting = (ModeSetting) value;
                        String name = value.getName();
                        float width = FontLoader.regularFont.func_78256_a(name);
                        if (toggleSoundButton.getProgress() < width + 16.0F) {
                            toggleSoundButton.setProgress(width + 16.0F);
                        }
                        RenderUtil.drawRect((float) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4), (float) (rowY + 2), toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress(), (float) (rowY + 14), Integer.MIN_VALUE);

                        GlStateManager.func_179117_G();
                        FontLoader.regularFont.func_78276_b(strings[4] + name, toggleSoundButton.getX() + toggleSoundButton.getOffset() + 6, rowY + 4, 16777215);

                        // The expanded and collapsed markers sit 5 and 6 pixels in from the right
                        // edge of the row.
                        FontLoader.regularFont.func_78276_b(modeSetting.expanded ? strings[5] : strings[6], (int) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress() - (modeSetting.expanded ? 5 : 6)), rowY + 4, 16777215);

                        if (mouseX >= toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4 && mouseX <= toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress() && mouseY >= rowY + 2 && mouseY <= rowY + 14 && Mouse.isButtonDown(0) && toggleSoundButton.isMouseUp()) {
                            modeSetting.expanded = !modeSetting.expanded;
                            minecraft.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[7]), 1.0F));
                        }

                        rowY += 12;

                        // Every option is measured even while the mode is collapsed, so the panel
                        // is already wide enough when it opens. Rows are drawn and rowY advances
                        // only when expanded.
                        for (String option : modeSetting.names) {
                            float optionWidth = FontLoader.regularFont.func_78256_a(strings[8] + option);
                            if (toggleSoundButton.getProgress() < optionWidth + 8.0F) {
                                toggleSoundButton.setProgress(optionWidth + 8.0F);
                            }

                            // Each option row is measured with the strings[8] prefix, but drawn as
                            // strings[10] at +6 and the option at +14.
                            if (modeSetting.expanded) {
                                RenderUtil.drawRect((float) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4), (float) (rowY + 2), toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress(), (float) (rowY + 14), Integer.MIN_VALUE);

                                if (mouseX >= toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4 && mouseX <= toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress() && mouseY >= rowY + 2 && mouseY <= rowY + 14 && Mouse.isButtonDown(0) && toggleSoundButton.isMouseUp()) {
                                    modeSetting.setValue(option);
                                    minecraft.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[9]), 1.0F));
                                }

                                GlStateManager.func_179117_G();
                                FontLoader.regularFont.func_78276_b(strings[10], toggleSoundButton.getX() + toggleSoundButton.getOffset() + 6, rowY + 4, Integer.MAX_VALUE);

                                // The selected option, matched ignoring case, is drawn in the accent
                                // colour.
                                FontLoader.regularFont.func_78276_b(option, toggleSoundButton.getX() + toggleSoundButton.getOffset() + 14, rowY + 4, modeSetting.selected != null && modeSetting.selected.equalsIgnoreCase(option) ? color : Integer.MAX_VALUE);
                                rowY += 12;
                            }
                        }
                    } else if (value instanceof FloatSetting) {
                        FloatSetting floatSetting = (FloatSetting) value;
                        // The value is shown rounded to one decimal place through roundToScale, so
                        // a stored 2.25 is displayed as 2.3.
                        String string = value.getName() + strings[11] + this.roundToScale(floatSetting.value);
                        float textWidth = FontLoader.regularFont.func_78256_a(string);
                        if (toggleSoundButton.getProgress() < textWidth + 8.0F) {
                            toggleSoundButton.setProgress(textWidth + 8.0F);
                        }
                        RenderUtil.drawRect((float) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4), (float) (rowY + 2), toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress(), (float) (rowY + 24), Integer.MIN_VALUE);
                        RenderUtil.drawRect((float) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + 8), (float) (rowY + 18), toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress() - 4.0F, (float) (rowY + 19), Integer.MAX_VALUE);

                        // The thumb maps value from [min, max] across progress - 12 pixels, and
                        // its 3-pixel block starts 8 pixels in. With progress 112, min 0, max 10
                        // and value 5, the offset is 50, so the block covers x + offset + 58 to
                        // 61.
                        float thumbX = toggleSoundButton.getX() + toggleSoundButton.getOffset() + (toggleSoundButton.getProgress() - 12.0F) * (floatSetting.value - floatSetting.min) / (floatSetting.max - floatSetting.min);
                        RenderUtil.drawRect(8.0F + thumbX, (float) (rowY + 15), thumbX + 11.0F, (float) (rowY + 21), color);

                        // Sliders do not check isMouseUp, so the value follows the mouse on every
                        // frame while the button is held inside the band from rowY + 15 to rowY +
                        // 21.
                        if (mouseX >= toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4 && mouseX <= toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress() - 4.0F && mouseY >= rowY + 15 && mouseY <= rowY + 21 && Mouse.isButtonDown(0)) {
                            // This inverts the thumb mapping. The ratio is passed through
                            // func_151237_a with 0.0 and 1.0. For the example above, mouseX at x +
                            // offset + 58 gives 50 / 100 = 0.5, so the new value is 0 + 10 * 0.5 =
                            // 5.0, rounded to one decimal place.
                            double fraction = MathHelper.func_151237_a((mouseX - toggleSoundButton.getX() - toggleSoundButton.getOffset() - 8) / (toggleSoundButton.getProgress() - 12.0F), 0.0, 1.0);
                            floatSetting.setValue(this.roundToScale((float) (floatSetting.min + (floatSetting.max - floatSetting.min) * fraction)));
                        }

                        GlStateManager.func_179117_G();
                        FontLoader.regularFont.func_78276_b(string, toggleSoundButton.getX() + toggleSoundButton.getOffset() + 6, rowY + 4, 16777215);
                        rowY += 22;
                    } else if (value instanceof IntRangeSetting) {
                        IntRangeSetting intRangeSetting = (IntRangeSetting) value;
                        String string = value.getName() + strings[12] + intRangeSetting.value;
                        float textWidth = FontLoader.regularFont.func_78256_a(string);
                        if (toggleSoundButton.getProgress() < textWidth + 8.0F) {
                            toggleSoundButton.setProgress(textWidth + 8.0F);
                        }
                        RenderUtil.drawRect((float) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4), (float) (rowY + 2), toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress(), (float) (rowY + 24), Integer.MIN_VALUE);
                        RenderUtil.drawRect((float) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + 8), (float) (rowY + 18), toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress() - 4.0F, (float) (rowY + 19), Integer.MAX_VALUE);

                        float thumbX = toggleSoundButton.getX() + toggleSoundButton.getOffset() + (toggleSoundButton.getProgress() - 12.0F) * (intRangeSetting.value - intRangeSetting.min) / (intRangeSetting.max - intRangeSetting.min);
                        RenderUtil.drawRect(8.0F + thumbX, (float) (rowY + 15), thumbX + 11.0F, (float) (rowY + 21), color);

                        if (mouseX >= toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4 && mouseX <= toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress() && mouseY >= rowY + 15 && mouseY <= rowY + 21 && Mouse.isButtonDown(0)) {
                            double fraction = MathHelper.func_151237_a((mouseX - toggleSoundButton.getX() - toggleSoundButton.getOffset() - 8) / (toggleSoundButton.getProgress() - 12.0F), 0.0, 1.0);
                            // The cast truncates, so max is reached only at a fraction of 1. For
                            // example, min 1, max 10 and fraction 0.95 give 9.55, which becomes 9.
                            intRangeSetting.setValue(Integer.valueOf((int) (intRangeSetting.min + (intRangeSetting.max - intRangeSetting.min) * fraction)));
                        }

                        GlStateManager.func_179117_G();
                        FontLoader.regularFont.func_78276_b(string, toggleSoundButton.getX() + toggleSoundButton.getOffset() + 6, rowY + 4, 16777215);
                        rowY += 22;
                    } else if (value instanceof IntSetting) {
                        IntSetting intSetting = (IntSetting) value;
                        // The label joins the name, strings[13], the result of
                        // Block.func_149729_e(value).func_149732_F(), strings[14], the number and
                        // strings[15].
                        String string = value.getName() + strings[13] + Block.func_149729_e(intSetting.value).func_149732_F() + strings[14] + intSetting.value + strings[15];
                        float textWidth = FontLoader.regularFont.func_78256_a(string);
                        if (toggleSoundButton.getProgress() < textWidth + 8.0F) {
                            toggleSoundButton.setProgress(textWidth + 8.0F);
                        }
                        RenderUtil.drawRect((float) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4), (float) (rowY + 2), toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress(), (float) (rowY + 24), Integer.MIN_VALUE);
                        RenderUtil.drawRect((float) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + 8), (float) (rowY + 18), toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress() - 4.0F, (float) (rowY + 19), Integer.MAX_VALUE);

                        // The range is fixed at 1 to 197 instead of coming from the setting. A
                        // value of 99 gives 98 / 196, which puts the thumb halfway along.
                        float thumbX = toggleSoundButton.getX() + toggleSoundButton.getOffset() + (toggleSoundButton.getProgress() - 12.0F) * (intSetting.value - 1) / 196.0F;
                        RenderUtil.drawRect(8.0F + thumbX, (float) (rowY + 15), thumbX + 11.0F, (float) (rowY + 21), color);

                        if (mouseX >= toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4 && mouseX <= toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress() && mouseY >= rowY + 15 && mouseY <= rowY + 21 && Mouse.isButtonDown(0)) {
                            double fraction = MathHelper.func_151237_a((mouseX - toggleSoundButton.getX() - toggleSoundButton.getOffset() - 8) / (toggleSoundButton.getProgress() - 12.0F), 0.0, 1.0);
                            // 1 + 196 * fraction truncated. For example, fraction = 0.5 gives 99.
                            intSetting.setValue(Integer.valueOf((int) (1.0 + 196 * fraction)));
                        }

                        GlStateManager.func_179117_G();
                        FontLoader.regularFont.func_78276_b(string, toggleSoundButton.getX() + toggleSoundButton.getOffset() + 6, rowY + 4, 16777215);
                        rowY += 22;
                    } else {
                        // Any other setting type is drawn as text only, 12 pixels tall. String
                        // concatenation turns a null value into the word null.
                        String string = value.getName() + strings[16] + value.getValue();
                        float textWidth = FontLoader.regularFont.func_78256_a(string);
                        if (toggleSoundButton.getProgress() < textWidth + 8.0F) {
                            toggleSoundButton.setProgress(textWidth + 8.0F);
                        }
                        RenderUtil.drawRect((float) (toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4), (float) (rowY + 2), toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress(), (float) (rowY + 14), Integer.MIN_VALUE);
                        GlStateManager.func_179117_G();
                        FontLoader.regularFont.func_78276_b(string, toggleSoundButton.getX() + toggleSoundButton.getOffset() + 6, rowY + 4, 16777215);
                        rowY += 12;
                    }
                }

                // This runs after every row has read isMouseUp, so the flag that the rows saw in
                // this frame is not changed in the middle of the frame.
                toggleSoundButton.updateMouseState();
                // The frame is drawn only when at least one row advanced rowY and the panel has a
                // width.
                if (toggleSoundButton.getProgress() > 0.0F && rowY > toggleSoundButton.getY() + 4) {
                    // The frame spans from y + 6 down to two pixels below the last row's top,
                    // which encloses every row drawn.
                    RenderUtil.drawOutlinedRect(toggleSoundButton.getX() + toggleSoundButton.getOffset() + 4, toggleSoundButton.getY() + 6, toggleSoundButton.getX() + toggleSoundButton.getOffset() + toggleSoundButton.getProgress(), rowY + 2, 1.0F, Integer.MIN_VALUE, 0);
                }
            }
        }
    }

    /**
     * The value is built from Float.toString, so 0.1f becomes exactly 0.1 rather than the float's
     * full binary expansion. Rounding is half up at one decimal place, so 2.35f becomes 2.4.
     */
    private BigDecimal roundToScale(float f) {
        BigDecimal bigDecimal = new BigDecimal(Float.toString(f));
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bigDecimal;
    }

    /**
     * Each entry i is decoded from parts 2i and 2i + 1 by one of four decoders, and the choice of
     * decoder is fixed for each index.
     */
    private static void initStrings() {
        strings[0] = decodeXor(parts[0], parts[1]);
        parts[0] = null;
        parts[1] = null;
        strings[1] = decodeNumeric(parts[2], parts[3]);
        parts[2] = null;
        parts[3] = null;
        strings[2] = decodeShift(parts[4], parts[5]);
        parts[4] = null;
        parts[5] = null;
        strings[3] = decodeNumeric(parts[6], parts[7]);
        parts[6] = null;
        parts[7] = null;
        strings[4] = decodeXor(parts[8], parts[9]);
        parts[8] = null;
        parts[9] = null;
        strings[5] = decodeKeyed(parts[10], parts[11]);
        parts[10] = null;
        parts[11] = null;
        strings[6] = decodeNumeric(parts[12], parts[13]);
        parts[12] = null;
        parts[13] = null;
        strings[7] = decodeNumeric(parts[14], parts[15]);
        parts[14] = null;
        parts[15] = null;
        strings[8] = decodeNumeric(parts[16], parts[17]);
        parts[16] = null;
        parts[17] = null;
        strings[9] = decodeKeyed(parts[18], parts[19]);
        parts[18] = null;
        parts[19] = null;
        strings[10] = decodeNumeric(parts[20], parts[21]);
        parts[20] = null;
        parts[21] = null;
        strings[11] = decodeNumeric(parts[22], parts[23]);
        parts[22] = null;
        parts[23] = null;
        strings[12] = decodeNumeric(parts[24], parts[25]);
        parts[24] = null;
        parts[25] = null;
        strings[13] = decodeNumeric(parts[26], parts[27]);
        parts[26] = null;
        parts[27] = null;
        strings[14] = decodeXor(parts[28], parts[29]);
        parts[28] = null;
        parts[29] = null;
        strings[15] = decodeNumeric(parts[30], parts[31]);
        parts[30] = null;
        parts[31] = null;
        strings[16] = decodeXor(parts[32], parts[33]);
        parts[32] = null;
        parts[33] = null;
    }

    /**
     * XORs each character with a key character, cycling through the key, so with a 3-character
     * key, index 4 uses key character 1. An empty payload returns an empty string, and an empty
     * key makes the modulo throw ArithmeticException.
     */
    private static String decodeXor(String string, String key) {
        char[] keyCharArray = key.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            builder.append((char) (string.charAt(i) ^ keyCharArray[i % keyCharArray.length]));
        }
        return builder.toString();
    }

    /**
     * The early return stops an empty payload from splitting into a single empty number that
     * parseInt would reject. Each character is shifted down by a fixed amount to form
     * semicolon-separated integers, and each integer minus the key's character sum becomes one
     * output character. For example, 300;310 with a key sum of 200 gives characters 100 and 110.
     */
    private static String decodeNumeric(String string, String key) {
        if (string.isEmpty()) {
            return "";
        }
        int keySum = 0;
        for (char c : key.toCharArray()) {
            keySum += c;
        }
        StringBuilder builder = new StringBuilder();
        for (char c : string.toCharArray()) {
            builder.append((char) (c - 12473));
        }
        StringBuilder chars = new StringBuilder();
        for (String number : builder.toString().split(";")) {
            chars.append((char) (Integer.parseInt(number) - keySum));
        }
        return chars.toString();
    }

    /**
     * Subtracts a fixed amount plus the key's UTF-8 byte length from each character, then reverses
     * the result, so the last payload character becomes the first. UTF-8 is a charset every Java
     * runtime must support, so the catch branch does not run in practice.
     */
    private static String decodeShift(String string, String key) {
        StringBuilder builder = new StringBuilder();
        for (char c : string.toCharArray()) {
            try {
                builder.append((char) (c - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                unsupportedEncodingException.printStackTrace();
            }
        }
        return builder.reverse().toString();
    }

    /**
     * The key length is counted twice, once in keySum and again when it is subtracted. A
     * 3-character key whose characters sum to 300 gives a keySum of 303, and each character is
     * reduced by 306. The char cast wraps modulo 65536.
     */
    private static String decodeKeyed(String string, String key) {
        long keySum = 0L;
        for (char c : key.toCharArray()) {
            keySum += c;
        }
        keySum += key.length();

        StringBuilder builder = new StringBuilder();
        for (char c : string.toCharArray()) {
            builder.append((char) (int) (c - keySum - key.length()));
        }
        return builder.toString();
    }

    // Aborts class initialisation when the referenced class file does not have the expected MD5.
    private static void verifyClassHash() {
        try {
            // The resource path is built from the class's binary name, so a.b.C becomes
            // /a/b/C.class, the class file itself.
            InputStream inputStream = ResourceHolder.class.getResourceAsStream("/" + ResourceHolder.class.getName().replace('.', '/') + ".class");
            byte[] byArray = new byte[1024];
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            int read;
            do {
                // Reads in 1024-byte chunks until read returns -1, and only the bytes actually
                // read are added to the digest.
                read = inputStream.read(byArray);
                if (read > 0) {
                    messageDigest.update(byArray, 0, read);
                }
            } while (read != -1);

            inputStream.close();
            // printHexBinary gives uppercase hex, and equals is case-sensitive, so the expected
            // value must also be uppercase.
            if (!DatatypeConverter.printHexBinary(messageDigest.digest()).equals("311A2A17B705AC29ABA30D35D5290713")) {
                // The thrown Throwable is not an Exception, so the catch below lets it pass out of
                // the static initialiser. Read errors and a missing algorithm are caught, printed,
                // and initialisation continues.
                throw sneakyThrow(new Throwable("0.29181135"));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Lets a checked Throwable be thrown without a throws clause: the cast to T is erased and
     * never checked at run time. The RuntimeException return type lets callers write throw
     * sneakyThrow(...), although the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
