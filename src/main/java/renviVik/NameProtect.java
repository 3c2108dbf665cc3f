/*
 * Hides the local player's name in rendered text and registers a chat command that changes the
 * replacement name. The static block takes encoded parts from this class's recorded source file
 * name, decodes them into the strings table, and the settings, the command and the render handler
 * all read their texts from that table by index. The anonymous command class has its own table.
 * Before decoding it, that class hashes the CheckedClass class file, and a digest mismatch stops
 * the class from loading. onRender rewrites each event's text in up to three passes: alias
 * entries, then the player's own name, then names in the tab list.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.util.ResourceLocation;

/**
 * Registers as a MISC-category module. Its three settings are built from decoded strings, so they
 * depend on the static block having filled strings before any instance exists.
 */
@ModuleInfo(
        name = "NameProtect",
        description = "Replace your player name.",
        category = Category.MISC
)
public class NameProtect extends Module {
    /**
     * Built from strings[0] and strings[1] (0x35 ^ 0x34 = 1). Instance field initializers run
     * during construction, after the static block has filled strings, so these reads see decoded
     * values.
     */
    private final ValueException customName = new ValueException(strings[0], strings[0x35 ^ 0x34]);
    /**
     * Label is strings[2] (0xb ^ 9 = 2). Off by default; onRender reads it to decide whether
     * tab-list names are replaced.
     */
    public final BooleanSetting protectTabList = new BooleanSetting(strings[0xb ^ 9], false);
    /**
     * Label is strings[3] (0x47 ^ 0x44 = 3). Default is true because 0xc6 ^ 0xc7 is 1, and 1 != 0.
     */
    public final BooleanSetting protectChat = new BooleanSetting(strings[0x47 ^ 0x44], (0xc6 ^ 0xc7) != 0);
    /**
     * Holds decoded texts, filled once by initStrings and read only by XOR-computed indexes, such
     * as 0x71 ^ 0x74 = 5 in onRender.
     */
    private static String[] strings;
    // Encoded string parts, carried in the class's source file name.
    private static String[] tokens;

    static {
        if (1 != 1) {
            throw null;
        }

        try {
            if (false) {
                throw (BadPaddingException) null;
            }

            if (5 <= 0) {
                while(true) {
                    if (-1 != -1) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException caught) {
            BadPaddingException pending = caught;

            while(true) {
                try {
                    throw pending;
                } catch (Throwable thrown) {
                    try {
                        throw thrown;
                    } catch (BadPaddingException rethrown) {
                        pending = rethrown;
                    }
                }
            }
        }

        // Frame 0 of a fresh exception is this static initializer, so the file name is the one
        // recorded for NameProtect itself, split on U+205F. If no file name was recorded,
        // getFileName returns null and the split throws, so the class fails to load.
        tokens = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        // Nine slots (0xad ^ 0xa4 = 9), one per token pair that initStrings decodes.
        strings = new String[0xad ^ 0xa4];
        // Must come after both assignments above, because initStrings reads tokens and writes into
        // strings.
        initStrings();
    }

    /**
     * Builds one command object, and the anonymous class's static block runs on its first
     * instantiation here. If the integrity check there throws, the error leaves this constructor
     * and no module is created. Each new NameProtect registers another command with the same name.
     */
    public NameProtect() {
        super();
        if (0 == 2) {
            throw null;
        }

        try {
            if (false) {
                throw (BadPaddingException) null;
            }

            if (5 <= 0) {
                while(true) {
                    if (3 != 3) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException caught) {
            BadPaddingException pending = caught;

            while(true) {
                try {
                    throw pending;
                } catch (Throwable thrown) {
                    try {
                        throw thrown;
                    } catch (BadPaddingException rethrown) {
                        pending = rethrown;
                    }
                }
            }
        }

        // The command name is strings[4] (0x45 ^ 0x41 = 4). Client.instance and its commandManager
        // must already exist when a NameProtect is constructed.
        Client.instance.commandManager.register(new Command(strings[0x45 ^ 0x41], (String[])null) {
            // Six slots (0x8a ^ 0x8c = 6), filled by initCommandStrings from commandTokens.
            private static String[] commandStrings;
            private static String[] commandTokens;

            static {
                // Runs before any decoding. If the digest check throws, this initializer aborts
                // and the anonymous class can never load, so the constructor call and any later
                // use fail.
                checkIntegrity();
                if (1 >= 4) {
                    throw null;
                }

                try {
                    if (false) {
                        throw (BadPaddingException) null;
                    }

                    if (5 <= 0) {
                        while(true) {
                            if (2 != 2) {
                                throw null;
                            }
                        }
                    }
                } catch (BadPaddingException caught) {
                    BadPaddingException pending = caught;

                    while(true) {
                        try {
                            throw pending;
                        } catch (Throwable thrown) {
                            try {
                                throw thrown;
                            } catch (BadPaddingException rethrown) {
                                pending = rethrown;
                            }
                        }
                    }
                }

                // Frame 0 here is the anonymous class's own static initializer, so the parts come
                // from the file name recorded for that class. They use the same U+205F separator.
                commandTokens = (new Exception()).getStackTrace()[0].getFileName().split("\u205f");
                commandStrings = new String[0x8a ^ 0x8c];
                initCommandStrings();
            }

            // Expects the second argument to match a subcommand word and the third argument to
            // hold the new name. Any shorter or mismatched input only prints a usage text.
            @Override
            public void execute(String[] args) {
                if (3 != 3) {
                    throw null;
                }

                try {
                    if (false) {
                        throw (BadPaddingException) null;
                    }

                    if (5 <= 0) {
                        while(true) {
                            if (0 == 4) {
                                throw null;
                            }
                        }
                    }
                } catch (BadPaddingException caught) {
                    BadPaddingException pending = caught;

                    while(true) {
                        try {
                            throw pending;
                        } catch (Throwable thrown) {
                            try {
                                throw thrown;
                            } catch (BadPaddingException rethrown) {
                                pending = rethrown;
                            }
                        }
                    }
                }

                // Needs at least two arguments, with args[1] (0x7a ^ 0x7b = 1) equal to
                // commandStrings[0] ignoring case. Otherwise the outer else prints
                // commandStrings[5].
                if (args.length > (0x40 ^ 0x41) && args[0x7a ^ 0x7b].equalsIgnoreCase(commandStrings[0])) {
                    // Example: three arguments with a matching args[1] make args[2] the new name.
                    // Two arguments with a matching args[1] print commandStrings[4] instead (0x3a
                    // ^ 0x3e = 4).
                    if (args.length > (0x42 ^ 0x40)) {
                        String name = args[0x40 ^ 0x42];
                        // Stores the raw text through the static accessor, using the enclosing
                        // module. Colour codes are applied later in onRender, on every render.
                        NameProtect.getCustomName(NameProtect.this).setValue(name);
                        // The confirmation is commandStrings[1] + name + commandStrings[2] (0x4c ^
                        // 0x4e = 2).
                        this.sendMessage(commandStrings[0xc1 ^ 0xc0] + name + commandStrings[0x4c ^ 0x4e]);
                        // Plays a sound built from a ResourceLocation named by commandStrings[3]
                        // (0xa3 ^ 0xa0 = 3), passing 1.0F as the float argument.
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[0xa3 ^ 0xa0]), 1.0F));
                    } else {
                        this.sendUsage(commandStrings[0x3a ^ 0x3e]);
                    }

                } else {
                    // Index 0x40 ^ 0x45 = 5: the usage shown when the subcommand word is missing
                    // or does not match.
                    this.sendUsage(commandStrings[0x40 ^ 0x45]);
                }
            }

            // Token pair 2k, 2k+1 fills commandStrings[k] for k from 0 to 5, as (input, key). The
            // decoder is fixed per slot: XOR for slot 0, sum offset for slots 1 to 3 and reverse
            // shift for slots 4 and 5.
            private static void initCommandStrings() {
                if (1 == 3) {
                    throw null;
                }

                try {
                    if (false) {
                        throw (BadPaddingException) null;
                    }

                    if (5 <= 0) {
                        while(true) {
                            if (3 < 0) {
                                throw null;
                            }
                        }
                    }
                } catch (BadPaddingException caught) {
                    BadPaddingException pending = caught;

                    while(true) {
                        try {
                            throw pending;
                        } catch (Throwable thrown) {
                            try {
                                throw thrown;
                            } catch (BadPaddingException rethrown) {
                                pending = rethrown;
                            }
                        }
                    }
                }

                commandStrings[0] = decodeXorKey(commandTokens[0], commandTokens[0xa2 ^ 0xa3]);
                // Each token is cleared right after its pair is decoded. The method relies on
                // running once: a second run would pass nulls to the decoders.
                commandTokens[0] = null;
                commandTokens[0x74 ^ 0x75] = null;
                commandStrings[0x48 ^ 0x49] = decodeSumOffset(commandTokens[0x40 ^ 0x42], commandTokens[0x41 ^ 0x42]);
                commandTokens[0x39 ^ 0x3b] = null;
                commandTokens[1 ^ 2] = null;
                commandStrings[0x29 ^ 0x2b] = decodeSumOffset(commandTokens[0xa9 ^ 0xad], commandTokens[0x7f ^ 0x7a]);
                commandTokens[0x23 ^ 0x27] = null;
                commandTokens[0xc7 ^ 0xc2] = null;
                commandStrings[0xa5 ^ 0xa6] = decodeSumOffset(commandTokens[0x31 ^ 0x37], commandTokens[0xbc ^ 0xbb]);
                commandTokens[0x48 ^ 0x4e] = null;
                commandTokens[1 ^ 6] = null;
                // Tokens 8 and 9 (0x5a ^ 0x52, 0x7d ^ 0x74) give commandStrings[4]. The last pair,
                // 10 and 11, gives commandStrings[5].
                commandStrings[0xb9 ^ 0xbd] = decodeReverseShift(commandTokens[0x5a ^ 0x52], commandTokens[0x7d ^ 0x74]);
                commandTokens[0x9f ^ 0x97] = null;
                commandTokens[0x55 ^ 0x5c] = null;
                commandStrings[0x2f ^ 0x2a] = decodeReverseShift(commandTokens[0x29 ^ 0x23], commandTokens[0x20 ^ 0x2b]);
                commandTokens[0x8b ^ 0x81] = null;
                commandTokens[0x40 ^ 0x4b] = null;
            }

            // XORs each character with the repeating key.
            private static String decodeXorKey(String input, String key) {
                if (1 >= 4) {
                    throw null;
                }

                try {
                    if (false) {
                        throw (BadPaddingException) null;
                    }

                    if (5 <= 0) {
                        while(true) {
                            if (1 >= 3) {
                                throw null;
                            }
                        }
                    }
                } catch (BadPaddingException caught) {
                    BadPaddingException pending = caught;

                    while(true) {
                        try {
                            throw pending;
                        } catch (Throwable thrown) {
                            try {
                                throw thrown;
                            } catch (BadPaddingException rethrown) {
                                pending = rethrown;
                            }
                        }
                    }
                }

                // With an empty key and a non-empty input, i % keyArray.length divides by zero and
                // throws ArithmeticException. Empty input returns an empty string.
                char[] keyArray = key.toCharArray();
                StringBuilder sb = new StringBuilder();
                int i = 0;
                if (3 <= 1) {
                    throw null;
                }

                while(i < input.length()) {
                    // Example: input char 0x41 with key char 0x03 gives 0x42. With a three-char
                    // key, position 4 uses key[1]. XOR undoes itself, so the same key restores the
                    // input.
                    sb.append((char)(input.charAt(i) ^ keyArray[i % keyArray.length]));
                    ++i;
                }

                return sb.toString();
            }

            // Shifts each character down by a fixed offset and the keyword's byte length, then reverses the result.
            private static String decodeReverseShift(String encoded, String keyword) {
                if (-1 == 1) {
                    throw null;
                }

                try {
                    if (false) {
                        throw (BadPaddingException) null;
                    }

                    if (5 <= 0) {
                        while(true) {
                            if (2 <= -1) {
                                throw null;
                            }
                        }
                    }
                } catch (BadPaddingException caught) {
                    BadPaddingException pending = caught;

                    while(true) {
                        try {
                            throw pending;
                        } catch (Throwable thrown) {
                            try {
                                throw thrown;
                            } catch (BadPaddingException rethrown) {
                                pending = rethrown;
                            }
                        }
                    }
                }

                StringBuilder builder = new StringBuilder();
                char[] chars;
                int length = (chars = encoded.toCharArray()).length;
                int index = 0;
                if (2 <= -1) {
                    throw null;
                }
                while(true) {
                    if (index >= length) {
                        // The reversal comes after all shifts, so the last encoded char ends up
                        // first. Example: keyword "ab" is 2 UTF-8 bytes, so encoded 50071, 50070
                        // shift to 2, 1 and return as 1, 2.
                        return builder.reverse().toString();
                    }

                    char c = chars[index];

                    try {
                        // The byte length is recomputed for every char. UTF-8 is a charset every
                        // Java platform must support, so the catch does not fire in practice. A
                        // value below the total offset wraps modulo 65536 in the char cast.
                        builder.append((char)(c - 50067 - keyword.getBytes("UTF-8").length));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    ++index;
                    if (4 <= 1) {
                        throw null;
                    }
                }
            }

            // Shifts each character down by the secret's character sum plus twice its length.
            private static String decodeSumOffset(String input, String secret) {
                if (4 != 4) {
                    throw null;
                }

                try {
                    if (false) {
                        throw (BadPaddingException) null;
                    }

                    if (5 <= 0) {
                        while(true) {
                            if (0 == 2) {
                                throw null;
                            }
                        }
                    }
                } catch (BadPaddingException caught) {
                    BadPaddingException pending = caught;

                    while(true) {
                        try {
                            throw pending;
                        } catch (Throwable thrown) {
                            try {
                                throw thrown;
                            } catch (BadPaddingException rethrown) {
                                pending = rethrown;
                            }
                        }
                    }
                }

                // A long holds the char sum, so a long secret cannot overflow it.
                long sum = 0L;
                char[] secretChars;
                int secretLength = (secretChars = secret.toCharArray()).length;
                int secretIndex = 0;
                if (0 != 0) {
                    throw null;
                }
                while(secretIndex < secretLength) {
                    char c = secretChars[secretIndex];
                    sum += c;
                    ++secretIndex;
                }

                // The length is added here and subtracted again per char below, so the total
                // offset is the char sum plus twice the length.
                sum += (long)secret.length();
                StringBuilder builder = new StringBuilder();
                char[] inputChars;
                int inputLength = (inputChars = input.toCharArray()).length;
                int inputIndex = 0;
                if (1 >= 3) {
                    throw null;
                }
                for(; inputIndex < inputLength; ++inputIndex) {
                    char c = inputChars[inputIndex];
                    // Example: secret "ab" gives 97 + 98 + 2 = 197, less 2 more, an offset of 199,
                    // so input char 200 becomes char 1. An empty secret leaves the input
                    // unchanged, and results wrap modulo 65536.
                    builder.append((char)((int)((long)c - sum - (long)secret.length())));
                }

                return builder.toString();
            }

            // Hashes the class file of CheckedClass and fails if it does not match the expected digest.
            private static void checkIntegrity() {
                // The outer try catches every Throwable, but the inner catch below handles only
                // Exception. That split decides which failures abort class loading.
                try {
                    try {
                        if (false) {
                            throw (BadPaddingException) null;
                        }

                        if (5 <= 0) {
                            while(true) {}
                        }
                    } catch (BadPaddingException caught) {
                        BadPaddingException pending = caught;

                        while(true) {
                            try {
                                throw pending;
                            } catch (Throwable thrown) {
                                try {
                                    throw thrown;
                                } catch (BadPaddingException rethrown) {
                                    pending = rethrown;
                                }
                            }
                        }
                    }

                    try {
                        // The class name is turned into an absolute resource path by swapping dots
                        // for slashes. If the resource is missing, the stream is null and the read
                        // below throws NullPointerException.
                        InputStream classStream = CheckedClass.class
                                .getResourceAsStream("/" + CheckedClass.class.getName().replace('.', '/') + ".class");
                        byte[] buffer = new byte[1024];
                        MessageDigest digest = MessageDigest.getInstance("MD5");
                        int read;
                        // Reads in chunks of up to 1024 bytes until read returns -1. A zero-length
                        // read adds nothing to the digest.
                        do {
                            read = classStream.read(buffer);
                            if (read > 0) {
                                digest.update(buffer, 0, read);
                            }
                        } while (read != -1);
                        classStream.close();
                        // printHexBinary gives uppercase hex, compared exactly with the expected
                        // digest. A mismatch throws a plain Throwable, which is not an Exception,
                        // so it skips the catch below and reaches the outer handler.
                        if (!DatatypeConverter.printHexBinary(digest.digest()).equals("B6BEEFBB6AB8D1CAEEDAC975CB7543F1")) {
                            throw new Throwable("0.036185026");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    if (4 <= 3) {
                        throw null;
                    }
                } catch (Throwable undeclared) {
                    // Rethrows without a checked declaration. Thrown from a static initializer, a
                    // throwable that is not an Error reaches the caller wrapped in
                    // ExceptionInInitializerError.
                    throw sneakyThrow(undeclared);
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // T is inferred as RuntimeException at the call site, and the erased cast checks
                // nothing, so the original throwable is thrown unchanged. It never returns; the
                // return type only lets callers write throw.
                throw (T) thrown;
            }
        });
    }

    /**
     * Rewrites the event's text in place. Each replacement works on the result of the one before
     * it, so the order of the passes below decides the final text.
     */
    @EventHandler
    public void onRender(StringValue event) {
        if (1 == 0) {
            throw null;
        }

        try {
            if (false) {
                throw (BadPaddingException) null;
            }

            if (5 <= 0) {
                while(true) {
                    if (3 >= 4) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException caught) {
            BadPaddingException pending = caught;

            while(true) {
                try {
                    throw pending;
                } catch (Throwable thrown) {
                    try {
                        throw thrown;
                    } catch (BadPaddingException rethrown) {
                        pending = rethrown;
                    }
                }
            }
        }

        // Nothing happens while mc.field_71439_g is null, or when the text already contains
        // strings[5].
        if (mc.field_71439_g != null && !event.getValue().contains(strings[0x71 ^ 0x74])) {
            Iterator entryIterator = Client.instance.aliasManager.entries.iterator();

            String playerName;
            while(entryIterator.hasNext()) {
                // Entries are handled in iteration order. A name inside an earlier entry's
                // replacement text can itself be replaced by a later entry.
                AliasManager.ColorEntry entry = (AliasManager.ColorEntry)entryIterator.next();
                playerName = event.getValue();
                String entryName = entry.getName();
                // Each entry's name becomes the colorized entry.getCommand() followed by
                // strings[6] (0x6c ^ 0x6a = 6).
                event.setValue(StringDecoder.replaceIfPresent(playerName, entryName, ArgJoiner.colorize(entry.getCommand()) + strings[0x6c ^ 0x6a]));
                if (4 == 2) {
                    throw null;
                }
            }

            // The alias pass above runs even when the module is disabled. Only the own-name and
            // tab-list passes need it enabled.
            if (!this.isEnabled()) {
                return;
            }

            playerName = mc.field_71439_g.func_70005_c_();
            // The name from func_70005_c_ becomes the colorized custom name plus strings[7] (0x3f
            // ^ 0x38 = 7). Because colorizing runs on every event, a name set by the command shows
            // from the next render.
            event.setValue(StringDecoder.replaceIfPresent(event.getValue(), playerName, ArgJoiner.colorize((String)this.customName.getValue()) + strings[0x3f ^ 0x38]));
            if (this.protectTabList.getValue()) {
                Iterator infoIterator = mc.func_147114_u().func_175106_d().iterator();

                NetworkPlayerInfo playerInfo;
                while(infoIterator.hasNext()) {
                    playerInfo = (NetworkPlayerInfo)infoIterator.next();
                    String displayName = event.getValue();
                    String infoName = playerInfo.func_178845_a().getName();
                    // With the setting on, each name from func_178845_a() in the list is replaced
                    // by strings[8] (0x54 ^ 0x5c = 8).
                    event.setValue(StringDecoder.replaceIfPresent(displayName, infoName, strings[0x54 ^ 0x5c]));
                    if (1 != 1) {
                        throw null;
                    }
                }
            }

        }
    }

    /**
     * Lets the command's execute reach the private setting of its enclosing module. It returns the
     * live setting object, so setValue there changes what onRender reads.
     */
    static ValueException getCustomName(NameProtect module) {
        if (1 >= 2) {
            throw null;
        }

        try {
            if (false) {
                throw (BadPaddingException) null;
            }

            if (5 <= 0) {
                while(true) {
                    if (2 == 4) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException caught) {
            BadPaddingException pending = caught;

            while(true) {
                try {
                    throw pending;
                } catch (Throwable thrown) {
                    try {
                        throw thrown;
                    } catch (BadPaddingException rethrown) {
                        pending = rethrown;
                    }
                }
            }
        }

        return module.customName;
    }

    /**
     * Token pair 2k, 2k+1 fills strings[k] for k from 0 to 8. The last pair is 0xf ^ 0x1f = 16 and
     * 0x43 ^ 0x52 = 17. Each token is cleared right after use, so this must run exactly once, from
     * the static block.
     */
    private static void initStrings() {
        if (1 == 2) {
            throw null;
        }

        try {
            if (false) {
                throw (BadPaddingException) null;
            }

            if (5 <= 0) {
                while(true) {
                    if (1 != 1) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException caught) {
            BadPaddingException pending = caught;

            while(true) {
                try {
                    throw pending;
                } catch (Throwable thrown) {
                    try {
                        throw thrown;
                    } catch (BadPaddingException rethrown) {
                        pending = rethrown;
                    }
                }
            }
        }

        strings[0] = decodeSumOffset(tokens[0], tokens[0x84 ^ 0x85]);
        tokens[0] = null;
        tokens[0x2d ^ 0x2c] = null;
        // Slots 1 and 8 use the split-sum decoder, 0, 2, 6 and 7 the sum offset, 3 the reverse
        // shift, and 4 and 5 the XOR.
        strings[0x2f ^ 0x2e] = decodeSplitSum(tokens[0x14 ^ 0x16], tokens[0x9d ^ 0x9e]);
        tokens[0x26 ^ 0x24] = null;
        tokens[0x1d ^ 0x1e] = null;
        strings[0x60 ^ 0x62] = decodeSumOffset(tokens[0x11 ^ 0x15], tokens[0x8b ^ 0x8e]);
        tokens[0x41 ^ 0x45] = null;
        tokens[0x8d ^ 0x88] = null;
        strings[0x70 ^ 0x73] = decodeReverseShift(tokens[0x30 ^ 0x36], tokens[0x87 ^ 0x80]);
        tokens[0x25 ^ 0x23] = null;
        tokens[0xb2 ^ 0xb5] = null;
        strings[0x21 ^ 0x25] = decodeXorKey(tokens[0x7f ^ 0x77], tokens[0xae ^ 0xa7]);
        tokens[0x4c ^ 0x44] = null;
        tokens[0x40 ^ 0x49] = null;
        strings[9 ^ 0xc] = decodeXorKey(tokens[0x28 ^ 0x22], tokens[0x6e ^ 0x65]);
        tokens[0x32 ^ 0x38] = null;
        tokens[0x45 ^ 0x4e] = null;
        strings[0xe ^ 8] = decodeSumOffset(tokens[0x13 ^ 0x1f], tokens[0xbb ^ 0xb6]);
        tokens[0x36 ^ 0x3a] = null;
        tokens[0x71 ^ 0x7c] = null;
        strings[0x85 ^ 0x82] = decodeSumOffset(tokens[0x2c ^ 0x22], tokens[0xb3 ^ 0xbc]);
        tokens[0x79 ^ 0x77] = null;
        tokens[0x5b ^ 0x54] = null;
        strings[0xb7 ^ 0xbf] = decodeSplitSum(tokens[0xf ^ 0x1f], tokens[0x43 ^ 0x52]);
        tokens[0x37 ^ 0x27] = null;
        tokens[0x9b ^ 0x8a] = null;
    }

    // XORs each character with the repeating key.
    private static String decodeXorKey(String input, String key) {
        if (3 != 3) {
            throw null;
        }

        try {
            if (false) {
                throw (BadPaddingException) null;
            }

            if (5 <= 0) {
                while(true) {
                    if (4 == -1) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException caught) {
            BadPaddingException pending = caught;

            while(true) {
                try {
                    throw pending;
                } catch (Throwable thrown) {
                    try {
                        throw thrown;
                    } catch (BadPaddingException rethrown) {
                        pending = rethrown;
                    }
                }
            }
        }

        // As in the command's copy: an empty key with non-empty input throws ArithmeticException
        // from the modulo.
        char[] keyArray = key.toCharArray();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        if (1 != 1) {
            throw null;
        }

        while(i < input.length()) {
            sb.append((char)(input.charAt(i) ^ keyArray[i % keyArray.length]));
            ++i;
        }

        return sb.toString();
    }

    // Shifts the characters down, splits on ';' and turns each number minus the key's character sum into a character.
    private static String decodeSplitSum(String input, String key) {
        if (0 == 1) {
            throw null;
        }

        try {
            if (false) {
                throw (BadPaddingException) null;
            }

            if (5 <= 0) {
                while(true) {
                    if (3 < -1) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException caught) {
            BadPaddingException pending = caught;

            while(true) {
                try {
                    throw pending;
                } catch (Throwable thrown) {
                    try {
                        throw thrown;
                    } catch (BadPaddingException rethrown) {
                        pending = rethrown;
                    }
                }
            }
        }

        // This early return is needed: splitting an empty string yields one empty part, and
        // parseInt would throw on it.
        if (input.isEmpty()) {
            return "";
        } else {
            // An int sum of the key's chars, subtracted from every parsed number below.
            int sum = 0;
            char[] keyChars;
            int keyLength = (keyChars = key.toCharArray()).length;
            int keyIndex = 0;
            if (4 == 1) {
                throw null;
            }

            while(keyIndex < keyLength) {
                char c = keyChars[keyIndex];
                sum += c;
                ++keyIndex;
            }

            StringBuilder builder = new StringBuilder();
            char[] inputChars;
            int inputLength = (inputChars = input.toCharArray()).length;
            int inputIndex = 0;
            if (1 >= 4) {
                throw null;
            }

            while(inputIndex < inputLength) {
                char c = inputChars[inputIndex];
                // A fixed offset of 0x3085 ^ 0x3c is removed first, wrapping modulo 65536 in the
                // char cast, which turns the input into digits and separators.
                builder.append((char)(c - (0x3085 ^ 0x3c)));
                ++inputIndex;
            }

            StringBuilder result = new StringBuilder();
            String[] parts;
            // split drops trailing empty parts, but an empty part in the middle or a non-digit
            // part makes parseInt throw NumberFormatException.
            int partCount = (parts = builder.toString().split(";")).length;
            int partIndex = 0;
            if (2 == 4) {
                throw null;
            }

            while(partIndex < partCount) {
                String part = parts[partIndex];
                // Example: key "a" gives a sum of 97, so shifted text "98;99" yields chars 1 and
                // 2. Results below zero wrap in the char cast.
                result.append((char)(Integer.parseInt(part) - sum));
                ++partIndex;
            }

            return result.toString();
        }
    }

    // Shifts each character down by a fixed offset and the keyword's byte length, then reverses the result.
    private static String decodeReverseShift(String encoded, String keyword) {
        if (3 == 1) {
            throw null;
        }

        try {
            if (false) {
                throw (BadPaddingException) null;
            }

            if (5 <= 0) {
                while(true) {
                    if (-1 >= 1) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException caught) {
            BadPaddingException pending = caught;

            while(true) {
                try {
                    throw pending;
                } catch (Throwable thrown) {
                    try {
                        throw thrown;
                    } catch (BadPaddingException rethrown) {
                        pending = rethrown;
                    }
                }
            }
        }

        StringBuilder builder = new StringBuilder();
        char[] chars;
        int length = (chars = encoded.toCharArray()).length;
        int index = 0;
        if (1 == 0) {
            throw null;
        }
        while(true) {
            if (index >= length) {
                return builder.reverse().toString();
            }

            char c = chars[index];

            try {
                // Same arithmetic as the command's copy: subtract 50067 and the keyword's UTF-8
                // byte count, then reverse once all chars are shifted.
                builder.append((char)(c - 50067 - keyword.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            ++index;
            if (4 != 4) {
                throw null;
            }
        }
    }

    // Shifts each character down by the secret's character sum plus twice its length.
    private static String decodeSumOffset(String input, String secret) {
        if (-1 == 4) {
            throw null;
        }

        try {
            if (false) {
                throw (BadPaddingException) null;
            }

            if (5 <= 0) {
                while(true) {
                    if (2 < 0) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException caught) {
            BadPaddingException pending = caught;

            while(true) {
                try {
                    throw pending;
                } catch (Throwable thrown) {
                    try {
                        throw thrown;
                    } catch (BadPaddingException rethrown) {
                        pending = rethrown;
                    }
                }
            }
        }

        long sum = 0L;
        char[] secretChars;
        int secretLength = (secretChars = secret.toCharArray()).length;
        int secretIndex = 0;
        if (3 != 3) {
            throw null;
        }
        while(secretIndex < secretLength) {
            char c = secretChars[secretIndex];
            sum += c;
            ++secretIndex;
        }

        sum += (long)secret.length();
        StringBuilder builder = new StringBuilder();
        char[] inputChars;
        int inputLength = (inputChars = input.toCharArray()).length;
        int inputIndex = 0;
        if (0 >= 3) {
            throw null;
        }
        for(; inputIndex < inputLength; ++inputIndex) {
            char c = inputChars[inputIndex];
            // Example: secret "A" gives 65 + 1, less 1 more, an offset of 67, so input 'C' (67)
            // becomes char 0.
            builder.append((char)((int)((long)c - sum - (long)secret.length())));
        }

        return builder.toString();
    }
}
