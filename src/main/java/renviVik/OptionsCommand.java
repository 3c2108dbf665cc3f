/*
 * A command that flips one of nine boolean options on an OptionsModule, chosen by its second
 * argument, then reports the new state with a message and hands a sound record to the client. All
 * text it uses comes from a 55-entry static string table. That text covers the option words, the
 * message parts, the resource names and the usage line. The static initializer builds the table
 * once: it runs an MD5 check on CheckedClass's class file, splits this class's recorded source
 * file name into encoded parts, and turns each pair of parts into one string with one of four
 * decoders. execute only reads the table, so it relies on class initialization having completed.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.BadPaddingException;
import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

/**
 * Only module is held per instance; the decoded table lives in static fields, so every instance
 * reads the same strings, and execute never writes to them.
 */
class OptionsCommand
extends Command {
    /**
     * Target of every toggle in execute; assigned once in the constructor and, being final, never
     * replaced, so a command instance always acts on the same module.
     */
    final OptionsModule module;
    // Decoded string table, filled once in the static initializer.
    private static String[] strings;
    // Encoded string parts, taken from this class's source file name.
    private static String[] encodedParts;

    static {
        // Runs before anything is decoded, so a checksum mismatch stops initialization before the
        // table exists; a Throwable that is not an Error leaving a static initializer surfaces as
        // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
        verifyChecksum();
        if (1 != 1) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (2 >= 4) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
        // Index 0 of a fresh stack trace is the frame of this static initializer, so getFileName
        // gives the source file name recorded in this class; it is split on U+205F. decodeStrings
        // reads parts 0 to 109, so the split must yield at least 110 parts or an
        // ArrayIndexOutOfBoundsException ends initialization.
        encodedParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        // 0x46 ^ 0x71 is 55: execute uses indices 0 to 53 for nine options of six strings each,
        // and index 54 for the usage text.
        strings = new String[0x46 ^ 0x71];
        // Must come after both assignments above, since decodeStrings reads encodedParts and
        // writes into strings; run earlier it would dereference null.
        decodeStrings();
    }

    /**
     * Passes name and aliases to the Command superclass unchanged, then keeps module for execute.
     */
    OptionsCommand(OptionsModule module, String name, String[] aliases) {
        super(name, aliases);
        if (4 < 0) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (1 >= 2) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
        this.module = module;
    }

    /**
     * Reads the option word from args[1] only; args[0] is never examined. The word is compared
     * case-insensitively with strings 0, 6, 12, ..., 48 in that order. The first match toggles its
     * option, reports and returns, while anything else ends in the usage message.
     */
    @Override
    public void execute(String[] args) {
        if (-1 != -1) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (2 >= 3) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
        // 0x40 ^ 0x41 is 1, so at least two arguments are needed; with zero or one argument
        // execute skips every branch and goes straight to sendUsage.
        if (args.length > (0x40 ^ 0x41)) {
            // 0x45 ^ 0x44 is 1. Each branch uses a block of six consecutive table entries for n
            // from 0 to 8: the option word at 6n, the message prefix at 6n+1, the word shown when
            // the option is now true at 6n+2, and when false at 6n+3. The suffix sits at 6n+4 and
            // the sound resource name at 6n+5. This first branch is n = 0.
            if (args[0x45 ^ 0x44].equalsIgnoreCase(strings[0])) {
                // setting is the same option the next line reads; the accessor is called afresh
                // for each read rather than cached.
                Value setting = OptionsModule.firstOption(module);
                int enabled;
                // Writes the negation of the current value: enabled becomes 1 when the option was
                // false and 0 when it was true, and setValue then receives enabled != 0, so false
                // turns into true and true into false.
                if (!OptionsModule.firstOption(module).getValue()) {
                    enabled = 0xa2 ^ 0xa3;
                    if (0 < 0) {
                        throw null;
                    }
                } else {
                    enabled = 0;
                }
                setting.setValue(Boolean.valueOf(enabled != 0));
                // The message is built after setValue and reads the option back through getValue,
                // so it reports the value as the option now returns it rather than the local
                // enabled.
                StringBuilder builder = new StringBuilder().append(strings[0x79 ^ 0x78]);
                String state;
                if (OptionsModule.firstOption(module).getValue()) {
                    state = strings[0x6c ^ 0x6e];
                    if (1 <= -1) {
                        throw null;
                    }
                } else {
                    state = strings[0x44 ^ 0x47];
                }
                // For n = 0 the sent text is strings[1], then strings[2] or strings[3], then
                // strings[4].
                sendMessage(builder.append(state).append(strings[0x93 ^ 0x97]).toString());
                // Builds a PositionedSoundRecord through func_147674_a from a ResourceLocation
                // named by strings[5] and the float 1.0F. That record goes to func_147682_a on the
                // object that mc.func_147118_V() returns.
                mc.func_147118_V()
                        .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0x55
                        ^ 0x50]), 1.0F));
                // Returning here keeps a matched word from also reaching sendUsage at the end.
                return;
            }
            // n = 1, entries 6 to 11 (0x8e ^ 0x88 is 6). This is the one block of the nine that
            // reads its option straight from the field module.secondOption; the other eight go
            // through a static OptionsModule accessor.
            if (args[0xa1 ^ 0xa0].equalsIgnoreCase(strings[0x8e ^ 0x88])) {
                Value setting = module.secondOption;
                int enabled;
                if (!module.secondOption.getValue()) {
                    enabled = 0x19 ^ 0x18;
                    if (2 == 0) {
                        throw null;
                    }
                } else {
                    enabled = 0;
                }
                setting.setValue(Boolean.valueOf(enabled != 0));
                StringBuilder builder = new StringBuilder().append(strings[0xa7 ^ 0xa0]);
                String state;
                if (module.secondOption.getValue()) {
                    state = strings[0xa8 ^ 0xa0];
                    if (2 >= 4) {
                        throw null;
                    }
                } else {
                    state = strings[0x32 ^ 0x3b];
                }
                sendMessage(builder.append(state).append(strings[0xb5 ^ 0xbf]).toString());
                mc.func_147118_V()
                        .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0x20
                        ^ 0x2b]), 1.0F));
                return;
            }
            // n = 2: 0xb7 ^ 0xbb is 12, so this block uses entries 12 to 17, with the sound name
            // at 0x12 ^ 3, which is 17.
            if (args[0x35 ^ 0x34].equalsIgnoreCase(strings[0xb7 ^ 0xbb])) {
                Value setting = OptionsModule.thirdOption(module);
                int enabled;
                if (!OptionsModule.thirdOption(module).getValue()) {
                    enabled = 0x20 ^ 0x21;
                    if (3 < 0) {
                        throw null;
                    }
                } else {
                    enabled = 0;
                }
                setting.setValue(Boolean.valueOf(enabled != 0));
                StringBuilder builder = new StringBuilder().append(strings[0x66 ^ 0x6b]);
                String state;
                if (OptionsModule.thirdOption(module).getValue()) {
                    state = strings[0x98 ^ 0x96];
                    if (2 < -1) {
                        throw null;
                    }
                } else {
                    state = strings[0x76 ^ 0x79];
                }
                sendMessage(builder.append(state).append(strings[0xb7 ^ 0xa7]).toString());
                mc.func_147118_V()
                        .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0x12
                        ^ 3]), 1.0F));
                return;
            }
            // n = 3, entries 18 to 23; the remaining blocks keep the same six-entry layout.
            if (args[0x8e ^ 0x8f].equalsIgnoreCase(strings[0x40 ^ 0x52])) {
                Value setting = OptionsModule.fourthOption(module);
                int enabled;
                if (!OptionsModule.fourthOption(module).getValue()) {
                    enabled = 0x3d ^ 0x3c;
                    if (1 != 1) {
                        throw null;
                    }
                } else {
                    enabled = 0;
                }
                setting.setValue(Boolean.valueOf(enabled != 0));
                StringBuilder builder = new StringBuilder().append(strings[0x81 ^ 0x92]);
                String state;
                if (OptionsModule.fourthOption(module).getValue()) {
                    state = strings[0x7c ^ 0x68];
                    if (0 != 0) {
                        throw null;
                    }
                } else {
                    state = strings[0xa3 ^ 0xb6];
                }
                sendMessage(builder.append(state).append(strings[0x25 ^ 0x33]).toString());
                mc.func_147118_V()
                        .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0x1e
                        ^ 9]), 1.0F));
                return;
            }
            // n = 4, entries 24 to 29.
            if (args[0xac ^ 0xad].equalsIgnoreCase(strings[0x1c ^ 4])) {
                Value setting = OptionsModule.fifthOption(module);
                int enabled;
                if (!OptionsModule.fifthOption(module).getValue()) {
                    enabled = 0x4a ^ 0x4b;
                    if (0 >= 3) {
                        throw null;
                    }
                } else {
                    enabled = 0;
                }
                setting.setValue(Boolean.valueOf(enabled != 0));
                StringBuilder builder = new StringBuilder().append(strings[0xbf ^ 0xa6]);
                String state;
                if (OptionsModule.fifthOption(module).getValue()) {
                    state = strings[0x9d ^ 0x87];
                    if (0 != 0) {
                        throw null;
                    }
                } else {
                    state = strings[0x47 ^ 0x5c];
                }
                sendMessage(builder.append(state).append(strings[0xac ^ 0xb0]).toString());
                mc.func_147118_V()
                        .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0x44
                        ^ 0x59]), 1.0F));
                return;
            }
            // n = 5, entries 30 to 35.
            if (args[0xad ^ 0xac].equalsIgnoreCase(strings[0xb ^ 0x15])) {
                Value setting = OptionsModule.sixthOption(module);
                int enabled;
                if (!OptionsModule.sixthOption(module).getValue()) {
                    enabled = 0x67 ^ 0x66;
                    if (0 >= 4) {
                        throw null;
                    }
                } else {
                    enabled = 0;
                }
                setting.setValue(Boolean.valueOf(enabled != 0));
                StringBuilder builder = new StringBuilder().append(strings[0x8c ^ 0x93]);
                String state;
                if (OptionsModule.sixthOption(module).getValue()) {
                    state = strings[0x4c ^ 0x6c];
                    if (2 >= 4) {
                        throw null;
                    }
                } else {
                    state = strings[0x25 ^ 4];
                }
                sendMessage(builder.append(state).append(strings[0x9e ^ 0xbc]).toString());
                mc.func_147118_V()
                        .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0x64
                        ^ 0x47]), 1.0F));
                return;
            }
            // n = 6, entries 36 to 41.
            if (args[0x2a ^ 0x2b].equalsIgnoreCase(strings[0xba ^ 0x9e])) {
                Value setting = OptionsModule.seventhOption(module);
                int enabled;
                if (!OptionsModule.seventhOption(module).getValue()) {
                    enabled = 0x82 ^ 0x83;
                    if (4 < 0) {
                        throw null;
                    }
                } else {
                    enabled = 0;
                }
                setting.setValue(Boolean.valueOf(enabled != 0));
                StringBuilder builder = new StringBuilder().append(strings[0x64 ^ 0x41]);
                String state;
                if (OptionsModule.seventhOption(module).getValue()) {
                    state = strings[0 ^ 0x26];
                    if (0 >= 1) {
                        throw null;
                    }
                } else {
                    state = strings[0x5b ^ 0x7c];
                }
                sendMessage(builder.append(state).append(strings[0xb2 ^ 0x9a]).toString());
                mc.func_147118_V()
                        .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[2
                        ^ 0x2b]), 1.0F));
                return;
            }
            // n = 7, entries 42 to 47.
            if (args[0x55 ^ 0x54].equalsIgnoreCase(strings[0x17 ^ 0x3d])) {
                Value setting = OptionsModule.eighthOption(module);
                int enabled;
                if (!OptionsModule.eighthOption(module).getValue()) {
                    enabled = 0x61 ^ 0x60;
                    if (-1 >= 4) {
                        throw null;
                    }
                } else {
                    enabled = 0;
                }
                setting.setValue(Boolean.valueOf(enabled != 0));
                StringBuilder builder = new StringBuilder().append(strings[0x1d ^ 0x36]);
                String state;
                if (OptionsModule.eighthOption(module).getValue()) {
                    state = strings[0xbe ^ 0x92];
                    if (1 >= 3) {
                        throw null;
                    }
                } else {
                    state = strings[0x6e ^ 0x43];
                }
                sendMessage(builder.append(state).append(strings[0xab ^ 0x85]).toString());
                mc.func_147118_V()
                        .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0x33
                        ^ 0x1c]), 1.0F));
                return;
            }
            // n = 8, entries 48 to 53, the last option block before the usage entry.
            if (args[0x82 ^ 0x83].equalsIgnoreCase(strings[0x8b ^ 0xbb])) {
                Value setting = OptionsModule.ninthOption(module);
                int enabled;
                if (!OptionsModule.ninthOption(module).getValue()) {
                    enabled = 0x8d ^ 0x8c;
                    if (0 != 0) {
                        throw null;
                    }
                } else {
                    enabled = 0;
                }
                setting.setValue(Boolean.valueOf(enabled != 0));
                StringBuilder builder = new StringBuilder().append(strings[0x5d ^ 0x6c]);
                String state;
                if (OptionsModule.ninthOption(module).getValue()) {
                    state = strings[0x38 ^ 0xa];
                    if (3 <= 0) {
                        throw null;
                    }
                } else {
                    state = strings[0x44 ^ 0x77];
                }
                sendMessage(builder.append(state).append(strings[0xad ^ 0x99]).toString());
                mc.func_147118_V()
                        .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0x5d
                        ^ 0x68]), 1.0F));
                return;
            }
        }
        // 0x78 ^ 0x4e is 54, the last table entry. It is reached when there are fewer than two
        // arguments or when args[1] matches none of the nine option words.
        sendUsage(strings[0x78 ^ 0x4e]);
    }

    /**
     * Fills all 55 slots of strings. Precondition: strings is already allocated and encodedParts
     * holds at least 110 unread parts. Because every part is nulled once read, the method can run
     * only once; a second call would hand null to a decoder.
     */
    private static void decodeStrings() {
        if (-1 >= 1) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (1 >= 2) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
        // Each entry reads a data part and a key part, clears both, then decodes.
        String[] target = strings;
        // Entry i takes its data from part 2i and its key from part 2i+1 and stores the result at
        // strings[i]. Here parts 0 and 1 give string 0, the next lines give string 1 from parts 2
        // and 3, and the last gives string 54 from parts 108 and 109.
        String data = encodedParts[0];
        encodedParts[0] = null;
        String key = encodedParts[0x82 ^ 0x83];
        encodedParts[0x10 ^ 0x11] = null;
        // Which of the four decoders an entry uses varies from entry to entry; the table index
        // does not determine it.
        target[0] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0x17 ^ 0x15];
        encodedParts[0x94 ^ 0x96] = null;
        key = encodedParts[0x69 ^ 0x6a];
        encodedParts[0x57 ^ 0x54] = null;
        target[0x80 ^ 0x81] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x75 ^ 0x71];
        encodedParts[0x1d ^ 0x19] = null;
        key = encodedParts[0xae ^ 0xab];
        encodedParts[0x64 ^ 0x61] = null;
        target[0x93 ^ 0x91] = xorDecode(data, key);
        target = strings;
        data = encodedParts[4 ^ 2];
        encodedParts[0x4e ^ 0x48] = null;
        key = encodedParts[0xc5 ^ 0xc2];
        encodedParts[0x8c ^ 0x8b] = null;
        target[0x4c ^ 0x4f] = xorDecode(data, key);
        target = strings;
        data = encodedParts[0x6f ^ 0x67];
        encodedParts[0x31 ^ 0x39] = null;
        key = encodedParts[0x5c ^ 0x55];
        encodedParts[0xb0 ^ 0xb9] = null;
        target[0x9a ^ 0x9e] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0xbe ^ 0xb4];
        encodedParts[0xa1 ^ 0xab] = null;
        key = encodedParts[0x5b ^ 0x50];
        encodedParts[0x8d ^ 0x86] = null;
        target[0x3b ^ 0x3e] = xorDecode(data, key);
        target = strings;
        data = encodedParts[0x2a ^ 0x26];
        encodedParts[0x25 ^ 0x29] = null;
        key = encodedParts[0x3f ^ 0x32];
        encodedParts[0x7a ^ 0x77] = null;
        target[0x6b ^ 0x6d] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x9b ^ 0x95];
        encodedParts[0x35 ^ 0x3b] = null;
        key = encodedParts[0x76 ^ 0x79];
        encodedParts[0x65 ^ 0x6a] = null;
        target[0x74 ^ 0x73] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0xb5 ^ 0xa5];
        encodedParts[0x48 ^ 0x58] = null;
        key = encodedParts[0x27 ^ 0x36];
        encodedParts[0x4b ^ 0x5a] = null;
        target[0 ^ 8] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x88 ^ 0x9a];
        encodedParts[3 ^ 0x11] = null;
        key = encodedParts[0xa6 ^ 0xb5];
        encodedParts[0xa ^ 0x19] = null;
        target[0x1b ^ 0x12] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0xa7 ^ 0xb3];
        encodedParts[0x1a ^ 0xe] = null;
        key = encodedParts[0x1e ^ 0xb];
        encodedParts[0x11 ^ 4] = null;
        target[0x66 ^ 0x6c] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x7f ^ 0x69];
        encodedParts[0x37 ^ 0x21] = null;
        key = encodedParts[0xb4 ^ 0xa3];
        encodedParts[0x9b ^ 0x8c] = null;
        target[0x8b ^ 0x80] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0xa5 ^ 0xbd];
        encodedParts[0x7a ^ 0x62] = null;
        key = encodedParts[0x8a ^ 0x93];
        encodedParts[0x51 ^ 0x48] = null;
        target[0x72 ^ 0x7e] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x2f ^ 0x35];
        encodedParts[0x62 ^ 0x78] = null;
        key = encodedParts[0x80 ^ 0x9b];
        encodedParts[0xde ^ 0xc5] = null;
        target[0x91 ^ 0x9c] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x4e ^ 0x52];
        encodedParts[0x29 ^ 0x35] = null;
        key = encodedParts[4 ^ 0x19];
        encodedParts[0x75 ^ 0x68] = null;
        target[0x63 ^ 0x6d] = xorDecode(data, key);
        target = strings;
        data = encodedParts[0x83 ^ 0x9d];
        encodedParts[0x99 ^ 0x87] = null;
        key = encodedParts[0x24 ^ 0x3b];
        encodedParts[0x3a ^ 0x25] = null;
        target[0x49 ^ 0x46] = xorDecode(data, key);
        target = strings;
        data = encodedParts[0x42 ^ 0x62];
        encodedParts[0x97 ^ 0xb7] = null;
        key = encodedParts[0x75 ^ 0x54];
        encodedParts[0x52 ^ 0x73] = null;
        target[0x58 ^ 0x48] = xorDecode(data, key);
        target = strings;
        data = encodedParts[0xa3 ^ 0x81];
        encodedParts[0xa0 ^ 0x82] = null;
        key = encodedParts[0x58 ^ 0x7b];
        encodedParts[0x48 ^ 0x6b] = null;
        target[0x60 ^ 0x71] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x6d ^ 0x49];
        encodedParts[0x3c ^ 0x18] = null;
        key = encodedParts[0x51 ^ 0x74];
        encodedParts[0x9c ^ 0xb9] = null;
        target[0x8e ^ 0x9c] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[6 ^ 0x20];
        encodedParts[0x7f ^ 0x59] = null;
        key = encodedParts[0xa9 ^ 0x8e];
        encodedParts[0x56 ^ 0x71] = null;
        target[0x67 ^ 0x74] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[4 ^ 0x2c];
        encodedParts[0x15 ^ 0x3d] = null;
        key = encodedParts[0x83 ^ 0xaa];
        encodedParts[0xad ^ 0x84] = null;
        target[0xd3 ^ 0xc7] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x91 ^ 0xbb];
        encodedParts[0xa4 ^ 0x8e] = null;
        key = encodedParts[0x63 ^ 0x48];
        encodedParts[0x66 ^ 0x4d] = null;
        target[0x91 ^ 0x84] = xorDecode(data, key);
        target = strings;
        data = encodedParts[4 ^ 0x28];
        encodedParts[0x2b ^ 7] = null;
        key = encodedParts[0x4a ^ 0x67];
        encodedParts[0x92 ^ 0xbf] = null;
        target[7 ^ 0x11] = xorDecode(data, key);
        target = strings;
        data = encodedParts[0x16 ^ 0x38];
        encodedParts[0x53 ^ 0x7d] = null;
        key = encodedParts[3 ^ 0x2c];
        encodedParts[0x69 ^ 0x46] = null;
        target[0x26 ^ 0x31] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x45 ^ 0x75];
        encodedParts[0x73 ^ 0x43] = null;
        key = encodedParts[0x31 ^ 0];
        encodedParts[0xb5 ^ 0x84] = null;
        target[0x41 ^ 0x59] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0xa5 ^ 0x97];
        encodedParts[0x3e ^ 0xc] = null;
        key = encodedParts[5 ^ 0x36];
        encodedParts[0x88 ^ 0xbb] = null;
        target[0xbe ^ 0xa7] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x23 ^ 0x17];
        encodedParts[0x6a ^ 0x5e] = null;
        key = encodedParts[0x11 ^ 0x24];
        encodedParts[0x39 ^ 0xc] = null;
        target[0x34 ^ 0x2e] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0xb5 ^ 0x83];
        encodedParts[0x35 ^ 3] = null;
        key = encodedParts[0x88 ^ 0xbf];
        encodedParts[0xa5 ^ 0x92] = null;
        target[3 ^ 0x18] = xorDecode(data, key);
        target = strings;
        data = encodedParts[0x79 ^ 0x41];
        encodedParts[0x37 ^ 0xf] = null;
        key = encodedParts[0x25 ^ 0x1c];
        encodedParts[0xb7 ^ 0x8e] = null;
        target[0x61 ^ 0x7d] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0xa ^ 0x30];
        encodedParts[0xac ^ 0x96] = null;
        key = encodedParts[0x69 ^ 0x52];
        encodedParts[0x7e ^ 0x45] = null;
        target[0xa9 ^ 0xb4] = xorDecode(data, key);
        target = strings;
        data = encodedParts[0x76 ^ 0x4a];
        encodedParts[0x65 ^ 0x59] = null;
        key = encodedParts[0x51 ^ 0x6c];
        encodedParts[0xa1 ^ 0x9c] = null;
        target[0x46 ^ 0x58] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0xbb ^ 0x85];
        encodedParts[0x67 ^ 0x59] = null;
        key = encodedParts[0x20 ^ 0x1f];
        encodedParts[0xb6 ^ 0x89] = null;
        target[0x2a ^ 0x35] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0xe0 ^ 0xa0];
        encodedParts[0x4a ^ 0xa] = null;
        key = encodedParts[0x41 ^ 0];
        encodedParts[0x32 ^ 0x73] = null;
        target[0x36 ^ 0x16] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0xf4 ^ 0xb6];
        encodedParts[0xcd ^ 0x8f] = null;
        key = encodedParts[0xff ^ 0xbc];
        encodedParts[0x13 ^ 0x50] = null;
        target[0x29 ^ 8] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0xe0 ^ 0xa4];
        encodedParts[0xf7 ^ 0xb3] = null;
        key = encodedParts[0xfb ^ 0xbe];
        encodedParts[0xff ^ 0xba] = null;
        target[0x9c ^ 0xbe] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x1e ^ 0x58];
        encodedParts[0xc8 ^ 0x8e] = null;
        key = encodedParts[0xe9 ^ 0xae];
        encodedParts[0x47 ^ 0] = null;
        target[0x8d ^ 0xae] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0xc3 ^ 0x8b];
        encodedParts[0xf2 ^ 0xba] = null;
        key = encodedParts[0x60 ^ 0x29];
        encodedParts[0x1c ^ 0x55] = null;
        target[0x9f ^ 0xbb] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x78 ^ 0x32];
        encodedParts[0xd1 ^ 0x9b] = null;
        key = encodedParts[0x1c ^ 0x57];
        encodedParts[0x2c ^ 0x67] = null;
        target[0xe0 ^ 0xc5] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0xf9 ^ 0xb5];
        encodedParts[0xe0 ^ 0xac] = null;
        key = encodedParts[0x26 ^ 0x6b];
        encodedParts[9 ^ 0x44] = null;
        target[0x80 ^ 0xa6] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x5d ^ 0x13];
        encodedParts[0x63 ^ 0x2d] = null;
        key = encodedParts[7 ^ 0x48];
        encodedParts[0xc ^ 0x43] = null;
        target[0x4f ^ 0x68] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0xc9 ^ 0x99];
        encodedParts[0x3d ^ 0x6d] = null;
        key = encodedParts[0xca ^ 0x9b];
        encodedParts[0x12 ^ 0x43] = null;
        target[0xbc ^ 0x94] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0x64 ^ 0x36];
        encodedParts[0x90 ^ 0xc2] = null;
        key = encodedParts[0x49 ^ 0x1a];
        encodedParts[0x54 ^ 7] = null;
        target[0x10 ^ 0x39] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[6 ^ 0x52];
        encodedParts[0xed ^ 0xb9] = null;
        key = encodedParts[1 ^ 0x54];
        encodedParts[8 ^ 0x5d] = null;
        target[0x2c ^ 6] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0xef ^ 0xb9];
        encodedParts[0x2d ^ 0x7b] = null;
        key = encodedParts[0xc ^ 0x5b];
        encodedParts[0x31 ^ 0x66] = null;
        target[0x85 ^ 0xae] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x44 ^ 0x1c];
        encodedParts[0x3f ^ 0x67] = null;
        key = encodedParts[0x2f ^ 0x76];
        encodedParts[0xe5 ^ 0xbc] = null;
        target[0x3b ^ 0x17] = xorDecode(data, key);
        target = strings;
        data = encodedParts[0x6b ^ 0x31];
        encodedParts[0x13 ^ 0x49] = null;
        key = encodedParts[0x2b ^ 0x70];
        encodedParts[0xf5 ^ 0xae] = null;
        target[0x9d ^ 0xb0] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x53 ^ 0xf];
        encodedParts[0x52 ^ 0xe] = null;
        key = encodedParts[0xcc ^ 0x91];
        encodedParts[0xd4 ^ 0x89] = null;
        target[0x38 ^ 0x16] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0x3d ^ 0x63];
        encodedParts[0x10 ^ 0x4e] = null;
        key = encodedParts[0x71 ^ 0x2e];
        encodedParts[0xdb ^ 0x84] = null;
        target[0x97 ^ 0xb8] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x5d ^ 0x3d];
        encodedParts[0xca ^ 0xaa] = null;
        key = encodedParts[0x20 ^ 0x41];
        encodedParts[0xde ^ 0xbf] = null;
        target[0x50 ^ 0x60] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0x14 ^ 0x76];
        encodedParts[0x25 ^ 0x47] = null;
        key = encodedParts[0xc0 ^ 0xa3];
        encodedParts[0x52 ^ 0x31] = null;
        target[0x7a ^ 0x4b] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0xff ^ 0x9b];
        encodedParts[0x44 ^ 0x20] = null;
        key = encodedParts[0xdb ^ 0xbe];
        encodedParts[0xe2 ^ 0x87] = null;
        target[0xb1 ^ 0x83] = reverseShiftDecode(data, key);
        target = strings;
        data = encodedParts[0xa7 ^ 0xc1];
        encodedParts[0x32 ^ 0x54] = null;
        key = encodedParts[0x5a ^ 0x3d];
        encodedParts[5 ^ 0x62] = null;
        target[0xbd ^ 0x8e] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0xa9 ^ 0xc1];
        encodedParts[0x63 ^ 0xb] = null;
        key = encodedParts[0x39 ^ 0x50];
        encodedParts[0x49 ^ 0x20] = null;
        target[0x9c ^ 0xa8] = keySumShiftDecode(data, key);
        target = strings;
        data = encodedParts[7 ^ 0x6d];
        encodedParts[0x4b ^ 0x21] = null;
        key = encodedParts[0xe5 ^ 0x8e];
        encodedParts[0x6a ^ 1] = null;
        target[0xb9 ^ 0x8c] = decodeNumberList(data, key);
        target = strings;
        data = encodedParts[0xab ^ 0xc7];
        encodedParts[0x6a ^ 6] = null;
        key = encodedParts[0xce ^ 0xa3];
        encodedParts[0xc2 ^ 0xaf] = null;
        target[0x40 ^ 0x76] = reverseShiftDecode(data, key);
    }

    /**
     * XORs char i of input with key char i % key length, so the key repeats over longer input and
     * applying the same key twice gives back the original. Example: 'A' (65) with key char 'a'
     * (97) gives 32, a space. The output is as long as the input. Empty input returns "" without
     * touching the key, but an empty key with non-empty input makes i % 0 throw
     * ArithmeticException.
     */
    private static String xorDecode(String input, String key) {
        if (1 < 1) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (1 >= 4) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
        char[] keyChars = key.toCharArray();
        StringBuilder builder = new StringBuilder();
        int i = 0;
        if (-1 != -1) {
            throw null;
        }
        for (; i < input.length(); i++) {
            // The XOR of two chars is an int in the char range, so the cast back to char loses
            // nothing.
            builder.append((char) (input.charAt(i) ^ keyChars[i % keyChars.length]));
        }
        return builder.toString();
    }

    /**
     * Undoes two layers. Each input char is first lowered by a fixed offset, and the resulting
     * text is then read as a list of numbers, each lowered by the key's char sum. Example with key
     * "ab" (sum 97 + 98 = 195): the shifted text "267;300" yields 72 and 105, which is "Hi".
     */
    private static String decodeNumberList(String input, String key) {
        if (2 >= 3) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (-1 >= 2) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
        // Empty input returns "" at once; without this, split would yield one empty part and
        // parseInt("") would throw NumberFormatException.
        if (input.isEmpty()) {
            return "";
        }
        // int sum of the key's UTF-16 chars; an empty key gives 0 and leaves the numbers
        // unchanged.
        int keySum = 0;
        char[] keyChars;
        int keyLength = (keyChars = key.toCharArray()).length;
        int i = 0;
        if (4 <= 2) {
            throw null;
        }
        for (; i < keyLength; i++) {
            char c = keyChars[i];
            keySum += c;
        }
        StringBuilder shifted = new StringBuilder();
        char[] inputChars;
        int inputLength = (inputChars = input.toCharArray()).length;
        int j = 0;
        if (3 <= -1) {
            throw null;
        }
        for (; j < inputLength; j++) {
            char c = inputChars[j];
            // 0x30c6 ^ 0x7f is 12473 (0x30b9), so a stored char 12523 becomes '2' (50) and a
            // stored 12532 becomes ';' (59). A char below 12473 wraps into a high char value
            // through the cast.
            shifted.append((char) (c - (0x30c6 ^ 0x7f)));
        }
        // The shifted text is a ';'-separated list of char codes offset by the key sum.
        StringBuilder result = new StringBuilder();
        String[] parts;
        // String.split drops trailing empty parts, so a final ';' adds nothing. An empty part
        // between two separators, or any text that is not a decimal integer, makes parseInt throw
        // NumberFormatException, and that exception leaves the static initializer.
        int partCount = (parts = shifted.toString().split(";")).length;
        int k = 0;
        if (3 == -1) {
            throw null;
        }
        for (; k < partCount; k++) {
            String part = parts[k];
            // A part may be negative or exceed the char range; the difference is cast to char, so
            // only its low 16 bits remain.
            result.append((char) (Integer.parseInt(part) - keySum));
        }
        return result.toString();
    }

    /**
     * Subtracts 50067 plus the key's UTF-8 byte count from every char, then reverses the whole
     * result. Example with key "ab" (2 bytes, offset 50069): input chars 50174 and 50141 become
     * 105 and 72, and the reversal gives "Hi". Only the key's byte length matters, not its
     * content, and a char such as 'é' counts as 2 bytes.
     */
    private static String reverseShiftDecode(String input, String key) {
        if (4 != 4) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (-1 >= 1) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        char[] chars;
        int length = (chars = input.toCharArray()).length;
        int i = 0;
        if (3 < 0) {
            throw null;
        }
        for (; i < length; i++) {
            char c = chars[i];
            try {
                // key.getBytes("UTF-8") is recomputed for every char. Every Java platform must
                // support UTF-8, so the UnsupportedEncodingException path does not run in
                // practice; if it did, it would print the trace and skip that char.
                builder.append((char) (c - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                continue;
            }
            if (2 == 1) {
                throw null;
            }
        }
        // The reversal comes after all chars are shifted, so the first input char ends up last in
        // the returned string.
        return builder.reverse().toString();
    }

    /**
     * Subtracts the same offset from every char. The offset is the key's char sum plus twice its
     * length, because the length is added before the loop and again in it. For key "ab": 195 + 2
     * + 2 = 199, so char 271 becomes 72, 'H'.
     */
    private static String keySumShiftDecode(String input, String key) {
        if (4 <= 0) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (-1 < -1) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
        // The key sum is accumulated in a long. The final (int) and (char) casts keep only the low
        // 16 bits, so a char smaller than the offset wraps: char 100 with offset 199 gives -99,
        // stored as 65437.
        long keySum = 0L;
        char[] keyChars;
        int keyLength = (keyChars = key.toCharArray()).length;
        int i = 0;
        if (2 <= 1) {
            throw null;
        }
        for (; i < keyLength; i++) {
            char c = keyChars[i];
            keySum += (long) c;
        }
        // An empty key makes the whole offset 0, so the input comes back unchanged.
        keySum += (long) key.length();
        StringBuilder builder = new StringBuilder();
        char[] inputChars;
        int inputLength = (inputChars = input.toCharArray()).length;
        int j = 0;
        if (3 != 3) {
            throw null;
        }
        for (; j < inputLength; j++) {
            char c = inputChars[j];
            builder.append((char) (int) (c - keySum - key.length()));
        }
        return builder.toString();
    }

    // Compares the MD5 of CheckedClass's class file with a fixed value and fails class loading on mismatch.
    private static void verifyChecksum() {
        try {
            try {
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (5 <= 0) {
                    while (true) {}
                }
            } catch (BadPaddingException e) {
                BadPaddingException e1 = e;
                while (true) {
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        try {
                            throw e2;
                        } catch (BadPaddingException e3) {
                            e1 = e3;
                        }
                    }
                }
            }
            try {
                // The resource path is the class's binary name with dots turned into slashes plus
                // ".class", resolved from the class-path root because of the leading slash.
                InputStream classStream = CheckedClass.class
                        .getResourceAsStream("/" + CheckedClass.class.getName().replace('.', '/') + ".class");
                // Feeds the class file into one MD5 digest in 1024-byte chunks. read returns -1
                // only at end of stream, and a zero-length read adds nothing to the digest.
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int read;
                do {
                    read = classStream.read(buffer);
                    if (read > 0) {
                        digest.update(buffer, 0, read);
                    }
                } while (read != -1);
                classStream.close();
                // printHexBinary yields uppercase hex, which matches the uppercase constant, so
                // this is an exact case-sensitive compare of all 32 hex digits of the 16-byte
                // digest.
                if (!DatatypeConverter.printHexBinary(digest.digest()).equals("4E60D330A30B14140EC713BE1DEC93CF")) {
                    // A bare Throwable is not an Exception, so it skips the catch just below and
                    // reaches the outer Throwable handler. That handler rethrows it out of
                    // verifyChecksum and so out of the static initializer.
                    throw new Throwable("0.074416935");
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (4 < 1) {
                throw null;
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave a method that declares no exceptions; the
            // throw in front makes the call's result unreachable, which satisfies the compiler's
            // flow check.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure the cast to T is not checked at run time, so the original object is thrown
        // unchanged, whatever its type. At the call site T is inferred as RuntimeException, so no
        // throws clause is needed. The RuntimeException return value is never produced, but the
        // return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
