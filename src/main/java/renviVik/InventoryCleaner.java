package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.regex.Pattern;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.network.play.client.C0DPacketCloseWindow;
import net.minecraft.network.play.client.C16PacketClientStatus;

@ModuleInfo(name = "InventoryCleaner", description = "Drop useless items. (Not for hotbar)", category = Category.PLAYER)
public class InventoryCleaner extends Module {

    private final IntRangeSetting maxDelay = new IntRangeSetting(decryptedStrings[0], 200, 0, 400);
    private final IntRangeSetting minDelay = new IntRangeSetting(decryptedStrings[1], 100, 0, 400);

    private final BooleanSetting inventoryOnly = new BooleanSetting(decryptedStrings[2], false);

    private final ElapsedTimer timer = new ElapsedTimer();

    public InventoryCleaner() {
        maxDelay.addListener(new ValueListener() {
            @Override
            public void beforeValueSet(Value setting, Object oldValue, Object newValue) {

            }

            @Override
            public void afterValueSet(Value setting, Object oldValue, Object newValue) {
                int currentMin = minDelay.getValue();

                if(currentMin > Integer.parseInt(String.valueOf(newValue))) {
                    setting.setValue(currentMin);
                }
            }
        });

        minDelay.addListener(new ValueListener() {
            @Override
            public void beforeValueSet(Value setting, Object oldValue, Object newValue) {

            }

            @Override
            public void afterValueSet(Value setting, Object oldValue, Object newValue) {
                int currentMax = maxDelay.getValue();

                if(currentMax < Integer.parseInt(String.valueOf(newValue))) {
                    setting.setValue(currentMax);
                }
            }
        });

        Client.instance.commandManager.register(new RangeRollCommand(this, decryptedStrings[5], null, minDelay, maxDelay));

        final int maxValue = maxDelay.getValue();
        final int minValue = minDelay.getValue();

        if(maxValue > minValue) delay = minValue + RandomUtil.getRandom().nextInt(maxValue - minValue);
        else
            delay = maxValue;
    }

    private long delay;

    @EventHandler
    public void onUpdate(FloatWrapper event) {
        if(!isEnabled()) return;

        if(!(timer.hasElapsed(delay) && (mc.field_71462_r instanceof GuiInventory || !inventoryOnly.getValue()))) return;

        for(int i = 9; i < 36; i++) {
            final ItemStack itemStack = mc.field_71439_g.field_71071_by.func_70301_a(i);

            if(itemStack != null) {
                if(shouldKeep(itemStack)) continue;

                // An open chest's own slots come before the player's inventory slots, and the chest stays open.
                final boolean chestOpen = mc.field_71439_g.field_71070_bA instanceof ContainerChest;
                final int slot = chestOpen ? ((ContainerChest) mc.field_71439_g.field_71070_bA).func_85151_d().func_70302_i_() - 9 + i : i;

                mc.func_147114_u().func_147297_a(new C16PacketClientStatus(C16PacketClientStatus.EnumState.OPEN_INVENTORY_ACHIEVEMENT));
                mc.field_71442_b.func_78753_a(mc.field_71439_g.field_71070_bA.field_75152_c, slot, 4, 4, mc.field_71439_g);
                if(!chestOpen) mc.func_147114_u().func_147297_a(new C0DPacketCloseWindow());

                timer.reset();

                final int maxValue = maxDelay.getValue();
                final int minValue = minDelay.getValue();

                if(maxValue > minValue) delay = minValue + RandomUtil.getRandom().nextInt(maxValue - minValue);
                else
                    delay = maxValue;
                break;
            }
        }
    }

    // Returns true when the stack is worth keeping; stacks for which this is false get dropped
    public boolean shouldKeep(ItemStack stack) {
        if(stack.func_77973_b() instanceof ItemSword) {
            final ItemSword itemSword = (ItemSword) stack.func_77973_b();

            float damage = RandomUtil.getSwordDamage(itemSword);
            String tooltip = "";

            for(String tip : stack.func_82840_a(mc.field_71439_g, true)) {
                if(tip.contains(decryptedStrings[6])) {
                    tooltip = tip;
                }
            }

            do {
                if(tooltip.equals(decryptedStrings[7])) {
                    break;
                }

                tooltip = tooltip.split(Pattern.quote(decryptedStrings[8]))[1];
                tooltip = tooltip.split(Pattern.quote(decryptedStrings[9]))[0];

                tooltip = tooltip.replace(decryptedStrings[10], decryptedStrings[11]);

                try {
                    damage = Float.valueOf(tooltip);
                } catch (Exception e) {
                    break;
                }

                break;
            } while(true);

            for(int i = 0; i < 36; i++) {
                final ItemStack other = mc.field_71439_g.field_71071_by.func_70301_a(i);

                if(other != null && other.func_77973_b() instanceof ItemSword) {
                    ItemSword otherSword = (ItemSword) other.func_77973_b();
                    float otherDamage = RandomUtil.getSwordDamage(otherSword);

                    String otherTooltip = "";

                    for(String otherTip : other.func_82840_a(mc.field_71439_g, true)) {
                        if(otherTip.contains(decryptedStrings[12])) {
                            otherTooltip = otherTip;
                        }
                    }

                    do {
                        if(otherTooltip.equals(decryptedStrings[13])) {
                            break;
                        }

                        otherTooltip = otherTooltip.split(Pattern.quote(decryptedStrings[14]))[1];
                        otherTooltip = otherTooltip.split(Pattern.quote(decryptedStrings[15]))[0];

                        otherTooltip = otherTooltip.replace(decryptedStrings[16], decryptedStrings[17]);

                        try {
                            otherDamage = Float.valueOf(otherTooltip);
                        } catch (Exception e) {
                            break;
                        }

                        break;
                    } while(true);

                    if(otherDamage >= damage && other != stack) return false;
                }
            }

            if(mc.field_71439_g.field_71070_bA != null && mc.field_71439_g.field_71070_bA instanceof ContainerChest) {
                final ContainerChest chest = (ContainerChest) mc.field_71439_g.field_71070_bA;

                for(int i = 0; i < chest.func_85151_d().func_70302_i_(); ++i)
                {
                    final ItemStack itemStack = chest.func_85151_d().func_70301_a(i);

                    if(itemStack != null && itemStack.func_77973_b() instanceof ItemSword)
                    {
                        ItemSword otherSword = (ItemSword) itemStack.func_77973_b();
                        float otherDamage = RandomUtil.getSwordDamage(otherSword);

                        String otherTooltip = "";

                        for(String otherTip : itemStack.func_82840_a(mc.field_71439_g, true)) {
                            if(otherTip.contains(decryptedStrings[18])) {
                                otherTooltip = otherTip;
                            }
                        }

                        do {
                            if(otherTooltip.equals(decryptedStrings[19])) {
                                break;
                            }

                            otherTooltip = otherTooltip.split(Pattern.quote(decryptedStrings[20]))[1];
                            otherTooltip = otherTooltip.split(Pattern.quote(decryptedStrings[21]))[0];

                            otherTooltip = otherTooltip.replace(decryptedStrings[22], decryptedStrings[23]);

                            try {
                                otherDamage = Float.valueOf(otherTooltip);
                            } catch (Exception e) {
                                break;
                            }

                            break;
                        } while(true);

                        if(otherDamage > damage && itemStack != stack) {
                            return false;
                        }
                    }
                }
            }

            return true;
        } else if(stack.func_77973_b() instanceof ItemArmor) {
            final ItemArmor itemArmor = (ItemArmor) stack.func_77973_b();

            final int target = 3 - itemArmor.field_77881_a;
            final int itemProtection = itemArmor.field_77879_b;

            final int[] best = new int[4];

            for(int i = 0; i < 4; ++i)
            {
                final ItemStack itemStack = mc.field_71439_g.field_71071_by.func_70440_f(i);

                if(itemStack != null && itemStack.func_77973_b() instanceof ItemArmor) best[i] = ((ItemArmor) itemStack.func_77973_b()).field_77879_b;
            }

            if(stack.func_77973_b() instanceof ItemArmor)
            {
                final ItemArmor sameArmor = (ItemArmor) stack.func_77973_b();

                final int index = 3 - sameArmor.field_77881_a;
                final int sameArmorProtection = sameArmor.field_77879_b;

                if(sameArmorProtection <= best[index]) return false;
            }

            for(int i = 0; i < 36; ++i)
            {
                final ItemStack itemStack = mc.field_71439_g.field_71071_by.func_70301_a(i);

                if(itemStack != null && itemStack.func_77973_b() instanceof ItemArmor)
                {
                    if(itemStack.hashCode() == stack.hashCode() && itemStack == stack) continue;

                    final ItemArmor armor = (ItemArmor) itemStack.func_77973_b();
                    final int index = 3 - armor.field_77881_a;

                    final int protection = armor.field_77879_b;

                    if(protection > best[index])
                    {
                        best[index] = protection;
                    }
                }
            }

            if(itemProtection <= best[target]) return false;

            if(mc.field_71439_g.field_71070_bA != null && mc.field_71439_g.field_71070_bA instanceof ContainerChest) {
                final ContainerChest chest = (ContainerChest) mc.field_71439_g.field_71070_bA;

                for(int i = 0; i < chest.func_85151_d().func_70302_i_(); ++i) {
                    final ItemStack itemStack = chest.func_85151_d().func_70301_a(i);

                    if(itemStack != null && itemStack.func_77973_b() instanceof ItemArmor) {
                        final ItemArmor armor = (ItemArmor) itemStack.func_77973_b();
                        final int index = 3 - armor.field_77881_a;

                        final int protection = armor.field_77879_b;

                        if(protection > best[index])
                        {
                            best[index] = protection;
                        }
                    }
                }

                if(itemProtection < best[target])
                    return false;
            }

            return true;
        } else if(stack.func_77973_b() instanceof ItemFood && !stack.func_77977_a().equals(decryptedStrings[24])) {
            return true;
        } else if(stack.func_77977_a().equals(decryptedStrings[25])) {
            return true;
        } else if(stack.func_77973_b() instanceof ItemBlock && !stack.func_77977_a().contains(decryptedStrings[26])) {
            return true;
        } else if(stack.func_77977_a().equals(decryptedStrings[27]) || stack.func_77977_a().equals(decryptedStrings[28])) {
            return true;
        } else if(stack.func_77973_b() instanceof ItemPotion) {
            return true;
        } else if(stack.func_77973_b() instanceof ItemTool) {
            if(stack.func_77973_b() instanceof ItemPickaxe) {
                final int miningLevel = stack.func_77973_b().func_77612_l();
                int bestLevel = 0;

                for(int i = 0; i < 36; ++i) {
                    final ItemStack itemStack = mc.field_71439_g.field_71071_by.func_70301_a(i);

                    if(itemStack != null && itemStack != stack && itemStack.func_77973_b() instanceof ItemPickaxe) {
                        final int level = itemStack.func_77973_b().func_77612_l();

                        if(level > bestLevel) {
                            bestLevel = level;
                        }
                    }
                }

                if(bestLevel == 0 || miningLevel > bestLevel) {
                    return true;
                }
            } else if(stack.func_77973_b() instanceof ItemAxe) {
                final int miningLevel = stack.func_77973_b().func_77612_l();
                int bestLevel = 0;

                for(int i = 0; i < 36; ++i) {
                    final ItemStack itemStack = mc.field_71439_g.field_71071_by.func_70301_a(i);

                    if(itemStack != null && itemStack != stack && itemStack.func_77973_b() instanceof ItemAxe) {
                        final int level = itemStack.func_77973_b().func_77612_l();

                        if(level > bestLevel) {
                            bestLevel = level;
                        }
                    }
                }

                if(bestLevel == 0 || miningLevel > bestLevel) {
                    return true;
                }
            }

            return false;
        } else if(stack.func_77973_b() instanceof ItemEnderPearl) {
            return true;
        } else if(stack.func_77973_b().func_77658_a().equals(decryptedStrings[29])) {
            for(int i = 0; i < 36; i++) {
                final ItemStack itemStack = mc.field_71439_g.field_71071_by.func_70301_a(i);

                if(itemStack != null && itemStack != stack && itemStack.func_77973_b() != null && itemStack.func_77973_b().func_77658_a().equals(decryptedStrings[30])) {
                    return false;
                }
            }

            return true;
        } else if(stack.func_77973_b() instanceof ItemBow) {
            if(stack.func_77986_q() != null && !stack.func_77986_q().func_82582_d()) return true;

            for(int i = 0; i < 36; i++) {
                final ItemStack itemStack = mc.field_71439_g.field_71071_by.func_70301_a(i);

                if(itemStack != null && itemStack != stack && itemStack.func_77973_b() != null && itemStack.func_77973_b() instanceof ItemBow && (itemStack.func_77986_q() == null || !itemStack.func_77986_q().func_82582_d())) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    private static String[] decryptedStrings;
    private static String[] fileNameParts;

    static {
        verifyChecksum();
        // The encoded string table is stored in the source file name of this class
        fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        decryptedStrings = new String[31];
        initStrings();
    }

    static IntRangeSetting getMinDelay(InventoryCleaner cleaner) {
        return cleaner.minDelay;
    }

    static long setDelay(InventoryCleaner cleaner, long delay) {
        return cleaner.delay = delay;
    }

    static BooleanSetting getInventoryOnly(InventoryCleaner cleaner) {
        return cleaner.inventoryOnly;
    }

    private static void initStrings() {
        decryptedStrings[0] = decryptNumeric(fileNameParts[0], fileNameParts[1]);
        fileNameParts[0] = fileNameParts[1] = null;
        decryptedStrings[1] = decryptReversed(fileNameParts[2], fileNameParts[3]);
        fileNameParts[2] = fileNameParts[3] = null;
        decryptedStrings[2] = decryptNumeric(fileNameParts[4], fileNameParts[5]);
        fileNameParts[4] = fileNameParts[5] = null;
        decryptedStrings[3] = decryptXor(fileNameParts[6], fileNameParts[7]);
        fileNameParts[6] = fileNameParts[7] = null;
        decryptedStrings[4] = decryptNumeric(fileNameParts[8], fileNameParts[9]);
        fileNameParts[8] = fileNameParts[9] = null;
        decryptedStrings[5] = decryptXor(fileNameParts[10], fileNameParts[11]);
        fileNameParts[10] = fileNameParts[11] = null;
        decryptedStrings[6] = decryptXor(fileNameParts[12], fileNameParts[13]);
        fileNameParts[12] = fileNameParts[13] = null;
        decryptedStrings[7] = decryptXor(fileNameParts[14], fileNameParts[15]);
        fileNameParts[14] = fileNameParts[15] = null;
        decryptedStrings[8] = decryptNumeric(fileNameParts[16], fileNameParts[17]);
        fileNameParts[16] = fileNameParts[17] = null;
        decryptedStrings[9] = decryptOffset(fileNameParts[18], fileNameParts[19]);
        fileNameParts[18] = fileNameParts[19] = null;
        decryptedStrings[10] = decryptNumeric(fileNameParts[20], fileNameParts[21]);
        fileNameParts[20] = fileNameParts[21] = null;
        decryptedStrings[11] = decryptXor(fileNameParts[22], fileNameParts[23]);
        fileNameParts[22] = fileNameParts[23] = null;
        decryptedStrings[12] = decryptNumeric(fileNameParts[24], fileNameParts[25]);
        fileNameParts[24] = fileNameParts[25] = null;
        decryptedStrings[13] = decryptOffset(fileNameParts[26], fileNameParts[27]);
        fileNameParts[26] = fileNameParts[27] = null;
        decryptedStrings[14] = decryptXor(fileNameParts[28], fileNameParts[29]);
        fileNameParts[28] = fileNameParts[29] = null;
        decryptedStrings[15] = decryptReversed(fileNameParts[30], fileNameParts[31]);
        fileNameParts[30] = fileNameParts[31] = null;
        decryptedStrings[16] = decryptReversed(fileNameParts[32], fileNameParts[33]);
        fileNameParts[32] = fileNameParts[33] = null;
        decryptedStrings[17] = decryptReversed(fileNameParts[34], fileNameParts[35]);
        fileNameParts[34] = fileNameParts[35] = null;
        decryptedStrings[18] = decryptNumeric(fileNameParts[36], fileNameParts[37]);
        fileNameParts[36] = fileNameParts[37] = null;
        decryptedStrings[19] = decryptReversed(fileNameParts[38], fileNameParts[39]);
        fileNameParts[38] = fileNameParts[39] = null;
        decryptedStrings[20] = decryptReversed(fileNameParts[40], fileNameParts[41]);
        fileNameParts[40] = fileNameParts[41] = null;
        decryptedStrings[21] = decryptOffset(fileNameParts[42], fileNameParts[43]);
        fileNameParts[42] = fileNameParts[43] = null;
        decryptedStrings[22] = decryptNumeric(fileNameParts[44], fileNameParts[45]);
        fileNameParts[44] = fileNameParts[45] = null;
        decryptedStrings[23] = decryptOffset(fileNameParts[46], fileNameParts[47]);
        fileNameParts[46] = fileNameParts[47] = null;
        decryptedStrings[24] = decryptOffset(fileNameParts[48], fileNameParts[49]);
        fileNameParts[48] = fileNameParts[49] = null;
        decryptedStrings[25] = decryptNumeric(fileNameParts[50], fileNameParts[51]);
        fileNameParts[50] = fileNameParts[51] = null;
        decryptedStrings[26] = decryptReversed(fileNameParts[52], fileNameParts[53]);
        fileNameParts[52] = fileNameParts[53] = null;
        decryptedStrings[27] = decryptXor(fileNameParts[54], fileNameParts[55]);
        fileNameParts[54] = fileNameParts[55] = null;
        decryptedStrings[28] = decryptNumeric(fileNameParts[56], fileNameParts[57]);
        fileNameParts[56] = fileNameParts[57] = null;
        decryptedStrings[29] = decryptXor(fileNameParts[58], fileNameParts[59]);
        fileNameParts[58] = fileNameParts[59] = null;
        decryptedStrings[30] = decryptXor(fileNameParts[60], fileNameParts[61]);
        fileNameParts[60] = fileNameParts[61] = null;
    }

    private static String decryptXor(String encryptedText, String key) {
        char[] keyChars = key.toCharArray();

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < encryptedText.length(); i++) {
            sb.append((char) (encryptedText.charAt(i) ^ keyChars[i % keyChars.length]));
        }

        return sb.toString();
    }

    private static String decryptNumeric(String encryptedText, String key) {
        if(encryptedText.isEmpty()) return "";

        int totalAsciiValue = 0;

        for (char c : key.toCharArray()) {
            totalAsciiValue += c;
        }

        StringBuilder charsStringBuilder = new StringBuilder();
        for (char c : encryptedText.toCharArray()) {
            charsStringBuilder.append((char) (c - (0x30BE ^ 7)));
        }

        StringBuilder decryptedText = new StringBuilder();
        for (String asciiValue : charsStringBuilder.toString().split(";")) {
            decryptedText.append((char) (Integer.parseInt(asciiValue) - totalAsciiValue));
        }

        return decryptedText.toString();
    }

    private static String decryptReversed(String s, String key) {
        StringBuilder sb = new StringBuilder();

        for (char c : s.toCharArray()) {
            try {
                sb.append((char) (c - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return sb.reverse().toString();
    }

    private static String decryptOffset(String encryptedText, String key) {
        long offset = 0;

        for (char c : key.toCharArray()) {
            offset += c;
        }

        offset += key.length();

        StringBuilder sb = new StringBuilder();

        for (char c : encryptedText.toCharArray()) {
            sb.append((char) (c - offset - key.length()));
        }

        return sb.toString();
    }

    // Fails class initialization when the MD5 of LiquidChatModule's class file does not match
    private static void verifyChecksum() {
        try
        {
            try
            {
                InputStream classStream = LiquidChatModule.class.getResourceAsStream("/" + LiquidChatModule.class.getName().replace('.', '/') + ".class");
                byte[] buf = new byte[1024];
                MessageDigest md = MessageDigest.getInstance("MD5");

                while (true) {
                    int read = classStream.read(buf);

                    if(read > 0) {
                        md.update(buf, 0, read);
                    }

                    if(read == -1) {
                        break;
                    }
                }

                classStream.close();
                if(!DatatypeConverter.printHexBinary(md.digest()).equals("4AA1D3A17A8BA24B7DDF610B2B30DD5C"))
                    throw new Throwable("0.938338");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        catch (Throwable throwable1)
        {
            throw sneakyThrow(throwable1);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
