package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.block.Block;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "XRay", category = Category.RENDER, description = "Allows you to see ores through walls.")
public class XRayModule extends Module {

    public static final List<Block> xrayBlocks;
    private static String[] strings;
    private static String[] keys;

    static {
        verifyChecksum();
        // The encoded strings and their keys are carried in the class's source file name
        keys = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        strings = new String[0x35 ^ 0x28];
        decodeStrings();
        xrayBlocks = new ArrayList<>();
    }

    public XRayModule() {
        xrayBlocks.add(Block.func_149684_b(strings[0]));
        xrayBlocks.add(Block.func_149684_b(strings[0x27 ^ 0x26]));
        xrayBlocks.add(Block.func_149684_b(strings[0x78 ^ 0x7a]));
        xrayBlocks.add(Block.func_149684_b(strings[0x9c ^ 0x9f]));
        xrayBlocks.add(Block.func_149729_e(0x22 ^ 0x68));
        xrayBlocks.add(Block.func_149684_b(strings[0xab ^ 0xaf]));
        xrayBlocks.add(Block.func_149684_b(strings[0x92 ^ 0x97]));
        xrayBlocks.add(Block.func_149684_b(strings[0xc1 ^ 0xc7]));
        xrayBlocks.add(Block.func_149684_b(strings[0x71 ^ 0x76]));
        xrayBlocks.add(Block.func_149684_b(strings[4 ^ 0xc]));
        xrayBlocks.add(Block.func_149684_b(strings[0xae ^ 0xa7]));
        xrayBlocks.add(Block.func_149729_e(0x92 ^ 0x9a));
        xrayBlocks.add(Block.func_149729_e(5 ^ 0xc));
        xrayBlocks.add(Block.func_149729_e(0x30 ^ 0x3a));
        xrayBlocks.add(Block.func_149729_e(0x26 ^ 0x2d));
        xrayBlocks.add(Block.func_149684_b(strings[0x82 ^ 0x88]));
        xrayBlocks.add(Block.func_149729_e(0x3a ^ 7));
        xrayBlocks.add(Block.func_149729_e(0x2e ^ 0x10));
        xrayBlocks.add(Block.func_149684_b(strings[0x8e ^ 0x85]));
        xrayBlocks.add(Block.func_149684_b(strings[0x40 ^ 0x4c]));
        xrayBlocks.add(Block.func_149684_b(strings[0x9f ^ 0x92]));
        xrayBlocks.add(Block.func_149684_b(strings[0xa9 ^ 0xa7]));
        xrayBlocks.add(Block.func_149684_b(strings[0x80 ^ 0x8f]));
        xrayBlocks.add(Block.func_149684_b(strings[0x3a ^ 0x2a]));
        xrayBlocks.add(Block.func_149684_b(strings[0x3e ^ 0x2f]));
        xrayBlocks.add(Block.func_149684_b(strings[0x28 ^ 0x3a]));
        xrayBlocks.add(Block.func_149684_b(strings[0x2f ^ 0x3c]));
        xrayBlocks.add(Block.func_149684_b(strings[0x73 ^ 0x67]));
        xrayBlocks.add(Block.func_149684_b(strings[0x17 ^ 2]));
        xrayBlocks.add(Block.func_149684_b(strings[0x46 ^ 0x50]));
        xrayBlocks.add(Block.func_149684_b(strings[0xaa ^ 0xbd]));
        xrayBlocks.add(Block.func_149684_b(strings[0x2d ^ 0x35]));
        xrayBlocks.add(Block.func_149684_b(strings[0xa8 ^ 0xb1]));
        xrayBlocks.add(Block.func_149684_b(strings[0x76 ^ 0x6c]));
        xrayBlocks.add(Block.func_149684_b(strings[0xb7 ^ 0xac]));
        Client.instance.commandManager.register(new Command(strings[0x96 ^ 0x8a], null) {

            private static String[] commandStrings;
            private static String[] commandKeys;

            static {
                commandKeys = new Exception().getStackTrace()[0].getFileName().split("\u205f");
                commandStrings = new String[0x9e ^ 0x8f];
                decodeStrings();
            }

            @Override
            public void execute(String[] args) {
                if (args.length > (0xc3 ^ 0xc2)) {
                    if (args[0xa2 ^ 0xa3].equalsIgnoreCase(commandStrings[0])) {
                        if (args.length > (0x89 ^ 0x8b)) {
                            try {
                                Block block = Block.func_149729_e(Integer.parseInt(args[0x7c ^ 0x7e]));
                                if (xrayBlocks.contains(block)) {
                                    sendMessage(commandStrings[0x4e ^ 0x4f]);
                                    return;
                                }
                                xrayBlocks.add(block);
                                Client.instance.configHandler.saveAll();
                                sendMessage(commandStrings[0x76 ^ 0x74] + block.func_149732_F() + commandStrings[0x42 ^ 0x41]);
                                mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[0xbe ^ 0xba]), 1.0F));
                            } catch (NumberFormatException e) {
                                chatSyntaxError();
                                return;
                            }
                            return;
                        }
                        sendUsage(commandStrings[0xa6 ^ 0xa3]);
                        return;
                    }
                    if (args[0x23 ^ 0x22].equalsIgnoreCase(commandStrings[0xc2 ^ 0xc4])) {
                        if (args.length > (0x95 ^ 0x97)) {
                            try {
                                Block block = Block.func_149729_e(Integer.parseInt(args[0x3d ^ 0x3f]));
                                if (!xrayBlocks.contains(block)) {
                                    sendMessage(commandStrings[0x1e ^ 0x19]);
                                    return;
                                }
                                xrayBlocks.remove(block);
                                Client.instance.configHandler.saveAll();
                                sendMessage(commandStrings[0x5d ^ 0x55] + block.func_149732_F() + commandStrings[4 ^ 0xd]);
                                mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[0x3e ^ 0x34]), 1.0F));
                            } catch (NumberFormatException e) {
                                chatSyntaxError();
                                return;
                            }
                            return;
                        }
                        sendUsage(commandStrings[0x6d ^ 0x66]);
                        return;
                    }
                    if (args[0x46 ^ 0x47].equalsIgnoreCase(commandStrings[0xa0 ^ 0xac])) {
                        sendMessage(commandStrings[0x87 ^ 0x8a]);
                        for (Block block : xrayBlocks) {
                            sendMessage(commandStrings[0xa1 ^ 0xaf] + block.func_149732_F() + commandStrings[0x53 ^ 0x5c] + Block.func_149682_b(block));
                        }
                        return;
                    }
                }
                sendUsage(commandStrings[0x16 ^ 6]);
            }

            private static void decodeStrings() {
                String[] dst0 = commandStrings;
                String enc0 = commandKeys[0];
                commandKeys[0] = null;
                String key0 = commandKeys[0xa4 ^ 0xa5];
                commandKeys[0x45 ^ 0x44] = null;
                dst0[0] = xorDecode(enc0, key0);
                String[] dst1 = commandStrings;
                String enc1 = commandKeys[0x28 ^ 0x2a];
                commandKeys[0x2f ^ 0x2d] = null;
                String key1 = commandKeys[0xf ^ 0xc];
                commandKeys[0x9b ^ 0x98] = null;
                dst1[0x1f ^ 0x1e] = sumDecode(enc1, key1);
                String[] dst2 = commandStrings;
                String enc2 = commandKeys[0x1d ^ 0x19];
                commandKeys[0x5b ^ 0x5f] = null;
                String key2 = commandKeys[0xbf ^ 0xba];
                commandKeys[0x2c ^ 0x29] = null;
                dst2[0x19 ^ 0x1b] = offsetDecode(enc2, key2);
                String[] dst3 = commandStrings;
                String enc3 = commandKeys[0xa5 ^ 0xa3];
                commandKeys[0x56 ^ 0x50] = null;
                String key3 = commandKeys[0x40 ^ 0x47];
                commandKeys[0xb0 ^ 0xb7] = null;
                dst3[0x95 ^ 0x96] = offsetDecode(enc3, key3);
                String[] dst4 = commandStrings;
                String enc4 = commandKeys[0x8e ^ 0x86];
                commandKeys[0x64 ^ 0x6c] = null;
                String key4 = commandKeys[7 ^ 0xe];
                commandKeys[0x1d ^ 0x14] = null;
                dst4[0xc7 ^ 0xc3] = offsetDecode(enc4, key4);
                String[] dst5 = commandStrings;
                String enc5 = commandKeys[0x2f ^ 0x25];
                commandKeys[0x90 ^ 0x9a] = null;
                String key5 = commandKeys[0x94 ^ 0x9f];
                commandKeys[0x82 ^ 0x89] = null;
                dst5[0x8b ^ 0x8e] = offsetDecode(enc5, key5);
                String[] dst6 = commandStrings;
                String enc6 = commandKeys[0x69 ^ 0x65];
                commandKeys[0x1e ^ 0x12] = null;
                String key6 = commandKeys[0xa7 ^ 0xaa];
                commandKeys[0xc ^ 1] = null;
                dst6[0x77 ^ 0x71] = sumDecode(enc6, key6);
                String[] dst7 = commandStrings;
                String enc7 = commandKeys[0x8d ^ 0x83];
                commandKeys[0x28 ^ 0x26] = null;
                String key7 = commandKeys[0x24 ^ 0x2b];
                commandKeys[0xb5 ^ 0xba] = null;
                dst7[0xc3 ^ 0xc4] = offsetDecode(enc7, key7);
                String[] dst8 = commandStrings;
                String enc8 = commandKeys[0xa0 ^ 0xb0];
                commandKeys[0x62 ^ 0x72] = null;
                String key8 = commandKeys[0xa7 ^ 0xb6];
                commandKeys[0x98 ^ 0x89] = null;
                dst8[0x42 ^ 0x4a] = shiftDecode(enc8, key8);
                String[] dst9 = commandStrings;
                String enc9 = commandKeys[0x61 ^ 0x73];
                commandKeys[0x22 ^ 0x30] = null;
                String key9 = commandKeys[0x68 ^ 0x7b];
                commandKeys[0xaf ^ 0xbc] = null;
                dst9[0x98 ^ 0x91] = xorDecode(enc9, key9);
                String[] dst10 = commandStrings;
                String enc10 = commandKeys[0xa7 ^ 0xb3];
                commandKeys[0x52 ^ 0x46] = null;
                String key10 = commandKeys[0x32 ^ 0x27];
                commandKeys[0x9b ^ 0x8e] = null;
                dst10[0x7f ^ 0x75] = xorDecode(enc10, key10);
                String[] dst11 = commandStrings;
                String enc11 = commandKeys[0x80 ^ 0x96];
                commandKeys[0xd0 ^ 0xc6] = null;
                String key11 = commandKeys[0x40 ^ 0x57];
                commandKeys[0x17 ^ 0] = null;
                dst11[0xa7 ^ 0xac] = xorDecode(enc11, key11);
                String[] dst12 = commandStrings;
                String enc12 = commandKeys[0x6a ^ 0x72];
                commandKeys[0xb3 ^ 0xab] = null;
                String key12 = commandKeys[0x4d ^ 0x54];
                commandKeys[0xa6 ^ 0xbf] = null;
                dst12[0x2b ^ 0x27] = xorDecode(enc12, key12);
                String[] dst13 = commandStrings;
                String enc13 = commandKeys[0xdb ^ 0xc1];
                commandKeys[0x5c ^ 0x46] = null;
                String key13 = commandKeys[0xc ^ 0x17];
                commandKeys[0x88 ^ 0x93] = null;
                dst13[0x5a ^ 0x57] = sumDecode(enc13, key13);
                String[] dst14 = commandStrings;
                String enc14 = commandKeys[0x6d ^ 0x71];
                commandKeys[0x90 ^ 0x8c] = null;
                String key14 = commandKeys[0x7f ^ 0x62];
                commandKeys[0x46 ^ 0x5b] = null;
                dst14[0xbd ^ 0xb3] = sumDecode(enc14, key14);
                String[] dst15 = commandStrings;
                String enc15 = commandKeys[0x43 ^ 0x5d];
                commandKeys[0x38 ^ 0x26] = null;
                String key15 = commandKeys[6 ^ 0x19];
                commandKeys[0x6a ^ 0x75] = null;
                dst15[9 ^ 6] = offsetDecode(enc15, key15);
                String[] dst16 = commandStrings;
                String enc16 = commandKeys[0x83 ^ 0xa3];
                commandKeys[0x4b ^ 0x6b] = null;
                String key16 = commandKeys[0x2a ^ 0xb];
                commandKeys[0x51 ^ 0x70] = null;
                dst16[0x7b ^ 0x6b] = sumDecode(enc16, key16);
            }

            private static String xorDecode(String encoded, String key) {
                char[] keyChars1 = key.toCharArray();
                StringBuilder result1 = new StringBuilder();
                for (int i = 0; i < encoded.length(); i++) {
                    result1.append((char)(encoded.charAt(i) ^ keyChars1[i%keyChars1.length]));
                }
                return result1.toString();
            }

            private static String sumDecode(String encoded, String key) {
                if (encoded.isEmpty()) {
                    return "";
                }
                int sum = 0;
                for (char k : key.toCharArray()) {
                    sum += k;
                }

                StringBuilder result1 = new StringBuilder();
                for (char c : encoded.toCharArray()) {
                    int diff = c - (0x30e0 ^ 0x59);

                    result1.append((char) diff);
                }

                StringBuilder result = new StringBuilder();
                String[] parts = result1.toString().split(";");

                for (String part : parts) {
                    int charCode = Integer.parseInt(part);

                    charCode -= sum;
                    result.append((char) charCode);
                }

                return result.toString();
            }

            private static String offsetDecode(String encoded, String key) {
                StringBuilder result1 = new StringBuilder();
                for (char c : encoded.toCharArray()) {
                    int diff = c;
                    try {
                        diff -= 50067 + key.getBytes("UTF-8").length;
                        result1.append((char) diff);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                StringBuilder result = result1.reverse();
                return result.toString();
            }

            private static String shiftDecode(String encoded, String key) {
                long sum = 0;
                for (char k : key.toCharArray()) {
                    sum += k;
                }
                sum += key.length();
                StringBuilder result = new StringBuilder();
                for (char e : encoded.toCharArray()) {
                    int shift = (int) (e - sum - key.length());

                    result.append((char) shift);
                }
                return result.toString();
            }
        });
    }

    @Override
    public void onToggle(boolean state) {
        mc.field_71438_f.func_72712_a();
    }

    public static boolean isXRayBlock(Block block) {
        return xrayBlocks.contains(block);
    }

    private static void decodeStrings() {
        String[] dst0 = strings;
        String enc0 = keys[0];
        keys[0] = null;
        String key0 = keys[0xb4 ^ 0xb5];
        keys[0x33 ^ 0x32] = null;
        dst0[0] = xorDecode(enc0, key0);
        String[] dst1 = strings;
        String enc1 = keys[0x80 ^ 0x82];
        keys[0x55 ^ 0x57] = null;
        String key1 = keys[0x84 ^ 0x87];
        keys[0x58 ^ 0x5b] = null;
        dst1[0x65 ^ 0x64] = shiftDecode(enc1, key1);
        String[] dst2 = strings;
        String enc2 = keys[0x99 ^ 0x9d];
        keys[0x8b ^ 0x8f] = null;
        String key2 = keys[0x8e ^ 0x8b];
        keys[0x93 ^ 0x96] = null;
        dst2[0x8b ^ 0x89] = xorDecode(enc2, key2);
        String[] dst3 = strings;
        String enc3 = keys[0x64 ^ 0x62];
        keys[0xba ^ 0xbc] = null;
        String key3 = keys[0xa3 ^ 0xa4];
        keys[0x4e ^ 0x49] = null;
        dst3[0x3b ^ 0x38] = sumDecode(enc3, key3);
        String[] dst4 = strings;
        String enc4 = keys[0x5f ^ 0x57];
        keys[0xcf ^ 0xc7] = null;
        String key4 = keys[0x8e ^ 0x87];
        keys[0xa2 ^ 0xab] = null;
        dst4[0x98 ^ 0x9c] = sumDecode(enc4, key4);
        String[] dst5 = strings;
        String enc5 = keys[0x48 ^ 0x42];
        keys[0x44 ^ 0x4e] = null;
        String key5 = keys[0x13 ^ 0x18];
        keys[0xa8 ^ 0xa3] = null;
        dst5[0xd ^ 8] = xorDecode(enc5, key5);
        String[] dst6 = strings;
        String enc6 = keys[0x38 ^ 0x34];
        keys[0x90 ^ 0x9c] = null;
        String key6 = keys[0x19 ^ 0x14];
        keys[0x7b ^ 0x76] = null;
        dst6[0x10 ^ 0x16] = offsetDecode(enc6, key6);
        String[] dst7 = strings;
        String enc7 = keys[0x75 ^ 0x7b];
        keys[0x61 ^ 0x6f] = null;
        String key7 = keys[0x90 ^ 0x9f];
        keys[0xbd ^ 0xb2] = null;
        dst7[0x8e ^ 0x89] = sumDecode(enc7, key7);
        String[] dst8 = strings;
        String enc8 = keys[0xb8 ^ 0xa8];
        keys[0xd6 ^ 0xc6] = null;
        String key8 = keys[0xab ^ 0xba];
        keys[0x33 ^ 0x22] = null;
        dst8[0xb6 ^ 0xbe] = shiftDecode(enc8, key8);
        String[] dst9 = strings;
        String enc9 = keys[0x93 ^ 0x81];
        keys[0xb4 ^ 0xa6] = null;
        String key9 = keys[0x8d ^ 0x9e];
        keys[5 ^ 0x16] = null;
        dst9[0x98 ^ 0x91] = xorDecode(enc9, key9);
        String[] dst10 = strings;
        String enc10 = keys[0xa7 ^ 0xb3];
        keys[0x7f ^ 0x6b] = null;
        String key10 = keys[8 ^ 0x1d];
        keys[0x2e ^ 0x3b] = null;
        dst10[5 ^ 0xf] = offsetDecode(enc10, key10);
        String[] dst11 = strings;
        String enc11 = keys[0x2a ^ 0x3c];
        keys[0x91 ^ 0x87] = null;
        String key11 = keys[0x1c ^ 0xb];
        keys[0xf ^ 0x18] = null;
        dst11[0xa4 ^ 0xaf] = offsetDecode(enc11, key11);
        String[] dst12 = strings;
        String enc12 = keys[0x1e ^ 6];
        keys[0x50 ^ 0x48] = null;
        String key12 = keys[0x1c ^ 5];
        keys[0x4f ^ 0x56] = null;
        dst12[0x90 ^ 0x9c] = offsetDecode(enc12, key12);
        String[] dst13 = strings;
        String enc13 = keys[0xdc ^ 0xc6];
        keys[0x5d ^ 0x47] = null;
        String key13 = keys[0x6b ^ 0x70];
        keys[0x4e ^ 0x55] = null;
        dst13[0x7e ^ 0x73] = shiftDecode(enc13, key13);
        String[] dst14 = strings;
        String enc14 = keys[0x7f ^ 0x63];
        keys[0x8d ^ 0x91] = null;
        String key14 = keys[0x3a ^ 0x27];
        keys[0x78 ^ 0x65] = null;
        dst14[0xbd ^ 0xb3] = shiftDecode(enc14, key14);
        String[] dst15 = strings;
        String enc15 = keys[0x8f ^ 0x91];
        keys[0x28 ^ 0x36] = null;
        String key15 = keys[0x5c ^ 0x43];
        keys[0x79 ^ 0x66] = null;
        dst15[0x30 ^ 0x3f] = shiftDecode(enc15, key15);
        String[] dst16 = strings;
        String enc16 = keys[0xb5 ^ 0x95];
        keys[0x35 ^ 0x15] = null;
        String key16 = keys[0x53 ^ 0x72];
        keys[0x8f ^ 0xae] = null;
        dst16[0x88 ^ 0x98] = xorDecode(enc16, key16);
        String[] dst17 = strings;
        String enc17 = keys[0x12 ^ 0x30];
        keys[0x37 ^ 0x15] = null;
        String key17 = keys[0x89 ^ 0xaa];
        keys[0x39 ^ 0x1a] = null;
        dst17[0x19 ^ 8] = xorDecode(enc17, key17);
        String[] dst18 = strings;
        String enc18 = keys[0x30 ^ 0x14];
        keys[0xa ^ 0x2e] = null;
        String key18 = keys[0x8e ^ 0xab];
        keys[0x86 ^ 0xa3] = null;
        dst18[0x63 ^ 0x71] = shiftDecode(enc18, key18);
        String[] dst19 = strings;
        String enc19 = keys[0x79 ^ 0x5f];
        keys[0x5f ^ 0x79] = null;
        String key19 = keys[0x13 ^ 0x34];
        keys[0x94 ^ 0xb3] = null;
        dst19[0xd2 ^ 0xc1] = offsetDecode(enc19, key19);
        String[] dst20 = strings;
        String enc20 = keys[0x29 ^ 1];
        keys[0x71 ^ 0x59] = null;
        String key20 = keys[0xad ^ 0x84];
        keys[0x72 ^ 0x5b] = null;
        dst20[7 ^ 0x13] = shiftDecode(enc20, key20);
        String[] dst21 = strings;
        String enc21 = keys[0x20 ^ 0xa];
        keys[0x8d ^ 0xa7] = null;
        String key21 = keys[0x6b ^ 0x40];
        keys[0x64 ^ 0x4f] = null;
        dst21[0xa7 ^ 0xb2] = sumDecode(enc21, key21);
        String[] dst22 = strings;
        String enc22 = keys[0x2f ^ 3];
        keys[0x66 ^ 0x4a] = null;
        String key22 = keys[0x62 ^ 0x4f];
        keys[0xa6 ^ 0x8b] = null;
        dst22[0x67 ^ 0x71] = shiftDecode(enc22, key22);
        String[] dst23 = strings;
        String enc23 = keys[5 ^ 0x2b];
        keys[0x5d ^ 0x73] = null;
        String key23 = keys[0x9e ^ 0xb1];
        keys[0xb1 ^ 0x9e] = null;
        dst23[0xe ^ 0x19] = shiftDecode(enc23, key23);
        String[] dst24 = strings;
        String enc24 = keys[0x3b ^ 0xb];
        keys[0x80 ^ 0xb0] = null;
        String key24 = keys[0xac ^ 0x9d];
        keys[0x82 ^ 0xb3] = null;
        dst24[0x7a ^ 0x62] = xorDecode(enc24, key24);
        String[] dst25 = strings;
        String enc25 = keys[0xa6 ^ 0x94];
        keys[0xa7 ^ 0x95] = null;
        String key25 = keys[0xb8 ^ 0x8b];
        keys[0xb0 ^ 0x83] = null;
        dst25[0x5c ^ 0x45] = offsetDecode(enc25, key25);
        String[] dst26 = strings;
        String enc26 = keys[0x65 ^ 0x51];
        keys[0xe ^ 0x3a] = null;
        String key26 = keys[0x1a ^ 0x2f];
        keys[0x43 ^ 0x76] = null;
        dst26[6 ^ 0x1c] = sumDecode(enc26, key26);
        String[] dst27 = strings;
        String enc27 = keys[0x4f ^ 0x79];
        keys[8 ^ 0x3e] = null;
        String key27 = keys[0x4c ^ 0x7b];
        keys[1 ^ 0x36] = null;
        dst27[0x51 ^ 0x4a] = sumDecode(enc27, key27);
        String[] dst28 = strings;
        String enc28 = keys[0xaf ^ 0x97];
        keys[0xbd ^ 0x85] = null;
        String key28 = keys[0xbb ^ 0x82];
        keys[0xa9 ^ 0x90] = null;
        dst28[0x8f ^ 0x93] = sumDecode(enc28, key28);
    }

    private static String xorDecode(String encrypted, String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder result = new StringBuilder();

        int keyIndex = 0;

        for (int i = 0; i < encrypted.length(); i++) {
            char encryptedChar = encrypted.charAt(i);
            char keyChar = keyChars[keyIndex++ % keyChars.length];
            char originalChar = (char) (keyChar ^ encryptedChar);
            result.append(originalChar);
        }

        return result.toString();
    }

    private static String sumDecode(String encrypted, String key) {
        if (encrypted.isEmpty()) {
            return "";
        }

        int sum = 0;

        for (char k : key.toCharArray()) {
            sum += k;
        }

        // Преобразуем зашифрованную строку обратно в массив чисел
        StringBuilder result = new StringBuilder();
        for (char e : encrypted.toCharArray()) {
            int originalNumber = e - (0x3016 ^ 0xaf);
            result.append((char)originalNumber);
        }

        StringBuilder result2 = new StringBuilder();
        String[] parts2 = result.toString().split(";");

        for (String part : parts2) {
            int charCode = Integer.parseInt(part);
            charCode -= sum;
            result2.append((char) charCode);
        }

        return result2.toString();
    }
    private static String offsetDecode(String encrypted, String key) {
        StringBuilder result1 = new StringBuilder();
        for (char c : encrypted.toCharArray()) {
            int diff = c;
            try {
                diff -= 50067 + key.getBytes("UTF-8").length;
                result1.append((char) diff);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        StringBuilder result = result1.reverse();
        return result.toString();
    }

    private static String shiftDecode(String encrypted, String key) {
        long sum = 0;
        for (char k : key.toCharArray()) {
            sum += k;
        }
        sum += key.length();
        StringBuilder result = new StringBuilder();
        for (char e : encrypted.toCharArray()) {
            int shift = (int) (e - sum - key.length());
            result.append((char) shift);
        }
        return result.toString();
    }

    private static void verifyChecksum() {
        try {
            try {
                Class<?> self = FloatSetting.class;
                InputStream in = self.getResourceAsStream("/" + self.getName().replace('.', '/')
                        + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int len;
                do {
                    len = in.read(buffer);
                    if (len > 0) {
                        digest.update(buffer, 0, len);
                    }
                } while (len != -1);
                in.close();
                byte[] array = digest.digest();
                String hashString = DatatypeConverter.printHexBinary(array);
                if (!hashString.equals("5E0DF565AA39304DC3D744F01F75ECF2")) {
                    throw new Throwable("0.4763534");
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
