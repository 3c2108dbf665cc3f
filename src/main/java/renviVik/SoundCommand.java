/*
 * Handles a chat command that reads and changes settings of an OtherModule: the second argument
 * picks either a mode setting or a group of three float settings and one boolean toggle, and each
 * change made is confirmed with a chat message and a sound. All messages, keywords and the sound
 * locations come from a static table of 36 strings that the static initializer builds once, before
 * execute can run. To build it, the initializer first checks the MD5 of CheckedClass's bytecode,
 * then splits the source file name recorded for this class on U+205F and decodes consecutive pairs
 * of those parts with one of four character-arithmetic routines. execute reads that table only by
 * index, and the module passed to the constructor is the object whose settings it edits.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import joptsimple.internal.Strings;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class SoundCommand extends Command
{
    /**
     * Final and set once in the constructor; execute reaches the settings both through the fields
     * timer, speed, motionY and strafeInAir and through OtherModule.getModeSetting.
     */
    final OtherModule module;
    /**
     * Holds 36 decoded strings; entry k is built from fileNameParts entries 2k and 2k+1.
     */
    private static String[] strings;
    /**
     * Parts of the file name split on U+205F; initStrings nulls each slot right after reading it,
     * so the array is spent after one pass.
     */
    private static String[] fileNameParts;
    
    @Override
    public void execute(final String[] args) {
        // Requires at least two arguments; args[0] is never examined, so subcommands start at
        // args[1]. With fewer arguments control falls through to the usage at the end.
        if (args.length > (0x5A ^ 0x5B)) {
            // args[1] matching table entry 0 selects the mode branch, which uses entries 0 to 6.
            if (args[0x29 ^ 0x28].equalsIgnoreCase(SoundCommand.strings[0])) {
                // A mode is changed only when a third argument exists and the mode setting
                // contains it ignoring case; otherwise the usage listing every mode name is sent.
                if (args.length > (0x21 ^ 0x23) && OtherModule.getModeSetting(this.module).containsIgnoreCase(args[0x1D ^ 0x1F])) {
                    // Stores the lower-cased name, so input in any case is saved in one form; the
                    // confirmation then reads back selected and shows it upper-cased.
                    OtherModule.getModeSetting(this.module).setValue(args[0xAC ^ 0xAE].toLowerCase());
                    this.sendMessage(SoundCommand.strings[0x9D ^ 0x9C] + OtherModule.getModeSetting(this.module).selected.toUpperCase() + SoundCommand.strings[0x9A ^ 0x98]);
                    // Builds a PositionedSoundRecord for the resource location in table entry 3
                    // with 1.0f and passes it on through Command.mc; each setter repeats this with
                    // its own entry.
                    Command.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundCommand.strings[4 ^ 0x7]), 1.0f));
                }
                else {
                    // Lists the mode names joined by table entry 5, placed between entries 4 and
                    // 6.
                    this.sendUsage(SoundCommand.strings[0x3C ^ 0x38] + Strings.join(OtherModule.getModeSetting(this.module).names, SoundCommand.strings[0x5A ^ 0x5F]) + SoundCommand.strings[0x68 ^ 0x6E]);
                }
                // Returning here keeps a mode command from also reaching the final usage.
                return;
            }
            // args[1] matching entry 7 opens the group of numeric and toggle settings, whose key
            // sits in args[2] and whose value, for the float keys, in args[3].
            if (args[0x36 ^ 0x37].equalsIgnoreCase(SoundCommand.strings[0x66 ^ 0x61])) {
                if (args.length > (0x44 ^ 0x46)) {
                    // Entry 8 selects timer. The three float branches share one shape and read
                    // entries 8 to 12, 13 to 17 and 18 to 22 in turn for key, message prefix,
                    // suffix, sound location and usage.
                    if (args[0x31 ^ 0x33].equalsIgnoreCase(SoundCommand.strings[0xAB ^ 0xA3])) {
                        if (args.length > (0x50 ^ 0x53)) {
                            try {
                                // Float.parseFloat accepts forms such as "1.5", "2" or "NaN" and
                                // trims surrounding whitespace; text like "abc" throws
                                // NumberFormatException, which is reported as a syntax error with
                                // nothing stored. No range is checked, so a negative or infinite
                                // value is written as given.
                                final float value = Float.parseFloat(args[0x36 ^ 0x35]);
                                // The value is assigned before the message and sound, so it stays
                                // set even if those later calls throw.
                                this.module.timer.value = value;
                                // Echoes the parsed float rather than the raw text, so an input of
                                // "2" comes back as 2.0.
                                this.sendMessage(SoundCommand.strings[9 ^ 0] + value + SoundCommand.strings[0x37 ^ 0x3D]);
                                Command.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundCommand.strings[0x26 ^ 0x2D]), 1.0f));
                            }
                            catch (NumberFormatException e) {
                                this.chatSyntaxError();
                                return;
                            }
                        }
                        else {
                            // With only three arguments the timer usage text is sent and nothing
                            // changes.
                            this.sendUsage(SoundCommand.strings[3 ^ 0xF]);
                        }
                        return;
                    }
                    // Entry 13 selects speed, handled exactly like timer with entries 14 to 17.
                    if (args[0x47 ^ 0x45].equalsIgnoreCase(SoundCommand.strings[0x97 ^ 0x9A])) {
                        if (args.length > (0x25 ^ 0x26)) {
                            try {
                                final float value = Float.parseFloat(args[0x33 ^ 0x30]);
                                this.module.speed.value = value;
                                this.sendMessage(SoundCommand.strings[0x86 ^ 0x88] + value + SoundCommand.strings[0xA6 ^ 0xA9]);
                                Command.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundCommand.strings[0xAB ^ 0xBB]), 1.0f));
                            }
                            catch (NumberFormatException e) {
                                this.chatSyntaxError();
                                return;
                            }
                        }
                        else {
                            this.sendUsage(SoundCommand.strings[0xAA ^ 0xBB]);
                        }
                        return;
                    }
                    // Entry 18 selects motionY, handled the same way with entries 19 to 22.
                    if (args[0x50 ^ 0x52].equalsIgnoreCase(SoundCommand.strings[0x1C ^ 0xE])) {
                        if (args.length > (0x1E ^ 0x1D)) {
                            try {
                                final float value = Float.parseFloat(args[0x34 ^ 0x37]);
                                this.module.motionY.value = value;
                                this.sendMessage(SoundCommand.strings[0x4D ^ 0x5E] + value + SoundCommand.strings[0xA9 ^ 0xBD]);
                                Command.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundCommand.strings[0x17 ^ 0x2]), 1.0f));
                            }
                            catch (NumberFormatException e) {
                                this.chatSyntaxError();
                                return;
                            }
                        }
                        else {
                            this.sendUsage(SoundCommand.strings[0x62 ^ 0x74]);
                        }
                        return;
                    }
                    // Entry 23 toggles strafeInAir; unlike the float keys it needs no fourth
                    // argument, and extra arguments are ignored.
                    if (args[0x25 ^ 0x27].equalsIgnoreCase(SoundCommand.strings[0x56 ^ 0x41])) {
                        // Flips the stored boolean. The negation unboxes getValue, so a null value
                        // throws NullPointerException.
                        this.module.strafeInAir.setValue(!this.module.strafeInAir.getValue());
                        // Reads the value after the flip, choosing entry 25 when it is now true
                        // and entry 26 when false, framed by entries 24 and 27.
                        this.sendMessage(SoundCommand.strings[0x34 ^ 0x2C] + (this.module.strafeInAir.getValue() ? SoundCommand.strings[0x5D ^ 0x44] : SoundCommand.strings[0x86 ^ 0x9C]) + SoundCommand.strings[0x66 ^ 0x7D]);
                        Command.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundCommand.strings[0xD8 ^ 0xC4]), 1.0f));
                        return;
                    }
                }
                // Reached when args[2] is missing or matches none of the four keys: sends usage
                // entry 29, a header from entry 30, and then the current value of each of the four
                // settings with labels from entries 31 to 34.
                this.sendUsage(SoundCommand.strings[0x5E ^ 0x43]);
                this.sendMessage(SoundCommand.strings[0xB7 ^ 0xA9]);
                this.sendMessage(SoundCommand.strings[0x57 ^ 0x48] + this.module.timer.value);
                this.sendMessage(SoundCommand.strings[0x49 ^ 0x69] + this.module.speed.value);
                this.sendMessage(SoundCommand.strings[0x1E ^ 0x3F] + this.module.motionY.value);
                this.sendMessage(SoundCommand.strings[0x17 ^ 0x35] + this.module.strafeInAir.enabled);
                return;
            }
        }
        // Fewer than two arguments, or an args[1] matching neither entry 0 nor entry 7, ends here
        // with usage entry 35.
        this.sendUsage(SoundCommand.strings[0xB9 ^ 0x9A]);
    }
    
    /**
     * The module is kept for every branch of execute, which reads and writes its settings
     * directly.
     */
    SoundCommand(final OtherModule module, final String name, final String[] aliases) {
        super(name, aliases);
        this.module = module;
    }
    
    // Fills the string table from the encoded parts taken from the source file name.
    private static void initStrings() {
        // Each block reads parts 2k and 2k+1, nulls both slots, and writes the result to entry k,
        // with the first part as the text and the second as the key; for example entry 2 comes
        // from shiftDecode on parts 4 and 5. Because the slots are nulled, a second call would
        // pass null and throw NullPointerException.
        final String[] strings = SoundCommand.strings;
        final String s = SoundCommand.fileNameParts[0];
        SoundCommand.fileNameParts[0] = null;
        final String s2 = SoundCommand.fileNameParts[0x86 ^ 0x87];
        SoundCommand.fileNameParts[0xD ^ 0xC] = null;
        // Entries 0 and 1 use reverseDecode, entry 2 shiftDecode and entry 3 xorDecode; the
        // routine differs from entry to entry.
        strings[0] = reverseDecode(s, s2);
        final String[] strings2 = SoundCommand.strings;
        final String s3 = SoundCommand.fileNameParts[0x4C ^ 0x4E];
        SoundCommand.fileNameParts[0x8F ^ 0x8D] = null;
        final String s4 = SoundCommand.fileNameParts[0x63 ^ 0x60];
        SoundCommand.fileNameParts[0xC4 ^ 0xC7] = null;
        strings2[0x97 ^ 0x96] = reverseDecode(s3, s4);
        final String[] strings3 = SoundCommand.strings;
        final String s5 = SoundCommand.fileNameParts[4 ^ 0];
        SoundCommand.fileNameParts[0xB8 ^ 0xBC] = null;
        final String s6 = SoundCommand.fileNameParts[0x96 ^ 0x93];
        SoundCommand.fileNameParts[0x14 ^ 0x11] = null;
        strings3[4 ^ 6] = shiftDecode(s5, s6);
        final String[] strings4 = SoundCommand.strings;
        final String s7 = SoundCommand.fileNameParts[0x81 ^ 0x87];
        SoundCommand.fileNameParts[0xAB ^ 0xAD] = null;
        final String s8 = SoundCommand.fileNameParts[0x90 ^ 0x97];
        SoundCommand.fileNameParts[0xE ^ 0x9] = null;
        strings4[0x34 ^ 0x37] = xorDecode(s7, s8);
        final String[] strings5 = SoundCommand.strings;
        final String s9 = SoundCommand.fileNameParts[0x36 ^ 0x3E];
        SoundCommand.fileNameParts[0x63 ^ 0x6B] = null;
        final String s10 = SoundCommand.fileNameParts[0x6F ^ 0x66];
        SoundCommand.fileNameParts[0x27 ^ 0x2E] = null;
        strings5[0x60 ^ 0x64] = shiftDecode(s9, s10);
        final String[] strings6 = SoundCommand.strings;
        final String s11 = SoundCommand.fileNameParts[0x57 ^ 0x5D];
        SoundCommand.fileNameParts[0x51 ^ 0x5B] = null;
        final String s12 = SoundCommand.fileNameParts[0xBA ^ 0xB1];
        SoundCommand.fileNameParts[0xA6 ^ 0xAD] = null;
        strings6[0x8A ^ 0x8F] = shiftDecode(s11, s12);
        final String[] strings7 = SoundCommand.strings;
        final String s13 = SoundCommand.fileNameParts[0xB2 ^ 0xBE];
        SoundCommand.fileNameParts[0x68 ^ 0x64] = null;
        final String s14 = SoundCommand.fileNameParts[0x6C ^ 0x61];
        SoundCommand.fileNameParts[0x10 ^ 0x1D] = null;
        strings7[0x4F ^ 0x49] = reverseDecode(s13, s14);
        final String[] strings8 = SoundCommand.strings;
        final String s15 = SoundCommand.fileNameParts[0x7C ^ 0x72];
        SoundCommand.fileNameParts[5 ^ 0xB] = null;
        final String s16 = SoundCommand.fileNameParts[6 ^ 9];
        SoundCommand.fileNameParts[0x78 ^ 0x77] = null;
        strings8[0x18 ^ 0x1F] = reverseDecode(s15, s16);
        final String[] strings9 = SoundCommand.strings;
        final String s17 = SoundCommand.fileNameParts[0x12 ^ 2];
        SoundCommand.fileNameParts[0x3E ^ 0x2E] = null;
        final String s18 = SoundCommand.fileNameParts[0x81 ^ 0x90];
        SoundCommand.fileNameParts[0x71 ^ 0x60] = null;
        strings9[7 ^ 0xF] = xorDecode(s17, s18);
        final String[] strings10 = SoundCommand.strings;
        final String s19 = SoundCommand.fileNameParts[0x32 ^ 0x20];
        SoundCommand.fileNameParts[0x73 ^ 0x61] = null;
        final String s20 = SoundCommand.fileNameParts[0xB0 ^ 0xA3];
        SoundCommand.fileNameParts[0x97 ^ 0x84] = null;
        strings10[0x32 ^ 0x3B] = xorDecode(s19, s20);
        final String[] strings11 = SoundCommand.strings;
        final String s21 = SoundCommand.fileNameParts[0x90 ^ 0x84];
        SoundCommand.fileNameParts[0xB2 ^ 0xA6] = null;
        final String s22 = SoundCommand.fileNameParts[9 ^ 0x1C];
        SoundCommand.fileNameParts[0x57 ^ 0x42] = null;
        strings11[0x4A ^ 0x40] = reverseDecode(s21, s22);
        final String[] strings12 = SoundCommand.strings;
        final String s23 = SoundCommand.fileNameParts[0xD ^ 0x1B];
        SoundCommand.fileNameParts[0xB7 ^ 0xA1] = null;
        final String s24 = SoundCommand.fileNameParts[0x71 ^ 0x66];
        SoundCommand.fileNameParts[0x96 ^ 0x81] = null;
        strings12[0x7E ^ 0x75] = shiftDecode(s23, s24);
        final String[] strings13 = SoundCommand.strings;
        final String s25 = SoundCommand.fileNameParts[0x8D ^ 0x95];
        SoundCommand.fileNameParts[0xBA ^ 0xA2] = null;
        final String s26 = SoundCommand.fileNameParts[0xA0 ^ 0xB9];
        SoundCommand.fileNameParts[0x6F ^ 0x76] = null;
        strings13[5 ^ 9] = xorDecode(s25, s26);
        final String[] strings14 = SoundCommand.strings;
        final String s27 = SoundCommand.fileNameParts[0x9E ^ 0x84];
        SoundCommand.fileNameParts[0x2B ^ 0x31] = null;
        final String s28 = SoundCommand.fileNameParts[0xBB ^ 0xA0];
        SoundCommand.fileNameParts[0xAC ^ 0xB7] = null;
        strings14[0x48 ^ 0x45] = reverseDecode(s27, s28);
        final String[] strings15 = SoundCommand.strings;
        final String s29 = SoundCommand.fileNameParts[0x16 ^ 0xA];
        SoundCommand.fileNameParts[0x47 ^ 0x5B] = null;
        final String s30 = SoundCommand.fileNameParts[0x8D ^ 0x90];
        SoundCommand.fileNameParts[0x5D ^ 0x40] = null;
        strings15[0x52 ^ 0x5C] = reverseDecode(s29, s30);
        final String[] strings16 = SoundCommand.strings;
        final String s31 = SoundCommand.fileNameParts[2 ^ 0x1C];
        SoundCommand.fileNameParts[0x1E ^ 0] = null;
        final String s32 = SoundCommand.fileNameParts[0x95 ^ 0x8A];
        SoundCommand.fileNameParts[0xB7 ^ 0xA8] = null;
        // Entry 15 is the first one built with sumDecode.
        strings16[0x57 ^ 0x58] = sumDecode(s31, s32);
        final String[] strings17 = SoundCommand.strings;
        final String s33 = SoundCommand.fileNameParts[0x23 ^ 3];
        SoundCommand.fileNameParts[0x54 ^ 0x74] = null;
        final String s34 = SoundCommand.fileNameParts[0x7B ^ 0x5A];
        SoundCommand.fileNameParts[0x28 ^ 9] = null;
        strings17[0x84 ^ 0x94] = shiftDecode(s33, s34);
        final String[] strings18 = SoundCommand.strings;
        final String s35 = SoundCommand.fileNameParts[0x66 ^ 0x44];
        SoundCommand.fileNameParts[0x5D ^ 0x7F] = null;
        final String s36 = SoundCommand.fileNameParts[0x64 ^ 0x47];
        SoundCommand.fileNameParts[0x64 ^ 0x47] = null;
        strings18[0x55 ^ 0x44] = sumDecode(s35, s36);
        final String[] strings19 = SoundCommand.strings;
        final String s37 = SoundCommand.fileNameParts[0x5C ^ 0x78];
        SoundCommand.fileNameParts[0x77 ^ 0x53] = null;
        final String s38 = SoundCommand.fileNameParts[0x96 ^ 0xB3];
        SoundCommand.fileNameParts[0xA3 ^ 0x86] = null;
        strings19[0x78 ^ 0x6A] = shiftDecode(s37, s38);
        final String[] strings20 = SoundCommand.strings;
        final String s39 = SoundCommand.fileNameParts[0x11 ^ 0x37];
        SoundCommand.fileNameParts[0x45 ^ 0x63] = null;
        final String s40 = SoundCommand.fileNameParts[0x59 ^ 0x7E];
        SoundCommand.fileNameParts[0x76 ^ 0x51] = null;
        strings20[0x21 ^ 0x32] = xorDecode(s39, s40);
        final String[] strings21 = SoundCommand.strings;
        final String s41 = SoundCommand.fileNameParts[0x18 ^ 0x30];
        SoundCommand.fileNameParts[0xBD ^ 0x95] = null;
        final String s42 = SoundCommand.fileNameParts[0xE9 ^ 0xC0];
        SoundCommand.fileNameParts[0x9E ^ 0xB7] = null;
        strings21[0x2D ^ 0x39] = reverseDecode(s41, s42);
        final String[] strings22 = SoundCommand.strings;
        final String s43 = SoundCommand.fileNameParts[0x12 ^ 0x38];
        SoundCommand.fileNameParts[0x99 ^ 0xB3] = null;
        final String s44 = SoundCommand.fileNameParts[0x36 ^ 0x1D];
        SoundCommand.fileNameParts[0x25 ^ 0xE] = null;
        strings22[0x48 ^ 0x5D] = shiftDecode(s43, s44);
        final String[] strings23 = SoundCommand.strings;
        final String s45 = SoundCommand.fileNameParts[0xAD ^ 0x81];
        SoundCommand.fileNameParts[0x23 ^ 0xF] = null;
        final String s46 = SoundCommand.fileNameParts[0 ^ 0x2D];
        SoundCommand.fileNameParts[0xEA ^ 0xC7] = null;
        strings23[0x6F ^ 0x79] = sumDecode(s45, s46);
        final String[] strings24 = SoundCommand.strings;
        final String s47 = SoundCommand.fileNameParts[0x34 ^ 0x1A];
        SoundCommand.fileNameParts[4 ^ 0x2A] = null;
        final String s48 = SoundCommand.fileNameParts[2 ^ 0x2D];
        SoundCommand.fileNameParts[0x40 ^ 0x6F] = null;
        strings24[0xE ^ 0x19] = shiftDecode(s47, s48);
        final String[] strings25 = SoundCommand.strings;
        final String s49 = SoundCommand.fileNameParts[0x4F ^ 0x7F];
        SoundCommand.fileNameParts[0xE ^ 0x3E] = null;
        final String s50 = SoundCommand.fileNameParts[0x1A ^ 0x2B];
        SoundCommand.fileNameParts[0x5D ^ 0x6C] = null;
        strings25[0x8C ^ 0x94] = xorDecode(s49, s50);
        final String[] strings26 = SoundCommand.strings;
        final String s51 = SoundCommand.fileNameParts[0x48 ^ 0x7A];
        SoundCommand.fileNameParts[0x7D ^ 0x4F] = null;
        final String s52 = SoundCommand.fileNameParts[0x7F ^ 0x4C];
        SoundCommand.fileNameParts[0x2C ^ 0x1F] = null;
        strings26[0x67 ^ 0x7E] = sumDecode(s51, s52);
        final String[] strings27 = SoundCommand.strings;
        final String s53 = SoundCommand.fileNameParts[0xF ^ 0x3B];
        SoundCommand.fileNameParts[0x97 ^ 0xA3] = null;
        final String s54 = SoundCommand.fileNameParts[0xA4 ^ 0x91];
        SoundCommand.fileNameParts[0x5A ^ 0x6F] = null;
        strings27[0xBB ^ 0xA1] = sumDecode(s53, s54);
        final String[] strings28 = SoundCommand.strings;
        final String s55 = SoundCommand.fileNameParts[0x39 ^ 0xF];
        SoundCommand.fileNameParts[0x92 ^ 0xA4] = null;
        final String s56 = SoundCommand.fileNameParts[0x5E ^ 0x69];
        SoundCommand.fileNameParts[0xB ^ 0x3C] = null;
        strings28[0x64 ^ 0x7F] = xorDecode(s55, s56);
        final String[] strings29 = SoundCommand.strings;
        final String s57 = SoundCommand.fileNameParts[0x39 ^ 1];
        SoundCommand.fileNameParts[0x8B ^ 0xB3] = null;
        final String s58 = SoundCommand.fileNameParts[0xAE ^ 0x97];
        SoundCommand.fileNameParts[0x2E ^ 0x17] = null;
        strings29[0xBB ^ 0xA7] = sumDecode(s57, s58);
        final String[] strings30 = SoundCommand.strings;
        final String s59 = SoundCommand.fileNameParts[0x69 ^ 0x53];
        SoundCommand.fileNameParts[1 ^ 0x3B] = null;
        final String s60 = SoundCommand.fileNameParts[0x7E ^ 0x45];
        SoundCommand.fileNameParts[0x80 ^ 0xBB] = null;
        strings30[0xBA ^ 0xA7] = reverseDecode(s59, s60);
        final String[] strings31 = SoundCommand.strings;
        final String s61 = SoundCommand.fileNameParts[0x8E ^ 0xB2];
        SoundCommand.fileNameParts[0x1C ^ 0x20] = null;
        final String s62 = SoundCommand.fileNameParts[0xBE ^ 0x83];
        SoundCommand.fileNameParts[0x40 ^ 0x7D] = null;
        strings31[0x2E ^ 0x30] = shiftDecode(s61, s62);
        final String[] strings32 = SoundCommand.strings;
        final String s63 = SoundCommand.fileNameParts[0x16 ^ 0x28];
        SoundCommand.fileNameParts[0x69 ^ 0x57] = null;
        final String s64 = SoundCommand.fileNameParts[0x1D ^ 0x22];
        SoundCommand.fileNameParts[0xB ^ 0x34] = null;
        strings32[0xDF ^ 0xC0] = reverseDecode(s63, s64);
        final String[] strings33 = SoundCommand.strings;
        final String s65 = SoundCommand.fileNameParts[0xC4 ^ 0x84];
        SoundCommand.fileNameParts[0x59 ^ 0x19] = null;
        final String s66 = SoundCommand.fileNameParts[0x12 ^ 0x53];
        SoundCommand.fileNameParts[0xE9 ^ 0xA8] = null;
        strings33[0x20 ^ 0x0] = reverseDecode(s65, s66);
        final String[] strings34 = SoundCommand.strings;
        final String s67 = SoundCommand.fileNameParts[0x54 ^ 0x16];
        SoundCommand.fileNameParts[0x49 ^ 0xB] = null;
        final String s68 = SoundCommand.fileNameParts[0xDC ^ 0x9F];
        SoundCommand.fileNameParts[0xE9 ^ 0xAA] = null;
        strings34[0x1F ^ 0x3E] = sumDecode(s67, s68);
        final String[] strings35 = SoundCommand.strings;
        final String s69 = SoundCommand.fileNameParts[0x3D ^ 0x79];
        SoundCommand.fileNameParts[0x6A ^ 0x2E] = null;
        final String s70 = SoundCommand.fileNameParts[0x10 ^ 0x55];
        SoundCommand.fileNameParts[0x66 ^ 0x23] = null;
        strings35[0x15 ^ 0x37] = xorDecode(s69, s70);
        final String[] strings36 = SoundCommand.strings;
        final String s71 = SoundCommand.fileNameParts[0xD6 ^ 0x90];
        SoundCommand.fileNameParts[0x13 ^ 0x55] = null;
        final String s72 = SoundCommand.fileNameParts[0x50 ^ 0x17];
        SoundCommand.fileNameParts[1 ^ 0x46] = null;
        // Entry 35 comes from parts 70 and 71, so the file name must split into at least 72 parts
        // or an ArrayIndexOutOfBoundsException stops class initialization.
        strings36[0x2C ^ 0x0F] = reverseDecode(s71, s72);
    }
    
    /**
     * XORs each char of s with the key char at the same position modulo the key length, so key
     * "ab" applies 'a' at positions 0, 2, 4 and 'b' at 1, 3, 5; the output has the length of s. An
     * empty s gives an empty string, and an empty key with a non-empty s throws
     * ArithmeticException from the modulo by zero.
     */
    private static String xorDecode(final String s, final String s2) {
        final char[] charArray = s2.toCharArray();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            sb.append((char)(s.charAt(i) ^ charArray[i % charArray.length]));
        }
        return sb.toString();
    }
    
    /**
     * Works in two stages: every char of s is first lowered by a fixed amount, and the resulting
     * text is then split and read as numbers. Only the sum of the key's chars matters, so keys
     * with the same chars in any order give the same result.
     */
    private static String shiftDecode(final String s, final String s2) {
        // Returned early because splitting an empty string yields one empty token, which
        // Integer.parseInt would reject.
        if (s.isEmpty()) {
            return "";
        }
        int n = 0;
        final char[] charArray;
        final int length = (charArray = s2.toCharArray()).length;
        int i = 0;
        while (i < length) {
            n += charArray[i];
            ++i;
        }
        final StringBuilder sb = new StringBuilder();
        final char[] charArray2;
        final int length2 = (charArray2 = s.toCharArray()).length;
        int j = 0;
        while (j < length2) {
            // 0x3004 ^ 0xBD is 0x30B9, or 12473, subtracted from every char before the split.
            sb.append((char)(charArray2[j] - (0x3004 ^ 0xBD)));
            ++j;
        }
        // The shifted text is a ';'-separated list of numbers offset by the key's char sum.
        final StringBuilder sb2 = new StringBuilder();
        final String[] split;
        final int length3 = (split = sb.toString().split(";")).length;
        int k = 0;
        while (k < length3) {
            // Example: key "ab" sums to 97 + 98 = 195, so the token "260" becomes (char) 65. A
            // token that is not an integer throws NumberFormatException, and the char cast keeps
            // only the low 16 bits, so a result below zero wraps.
            sb2.append((char)(Integer.parseInt(split[k]) - n));
            ++k;
        }
        return sb2.toString();
    }
    
    /**
     * Lowers each char of s by 50067 plus the number of UTF-8 bytes in s2, then reverses the whole
     * result, so the last char of s becomes the first of the output. Only the key's byte length
     * matters, not its content: key "ab" is 2 bytes, so each char drops by 50069.
     */
    private static String reverseDecode(final String s, final String s2) {
        final StringBuilder sb = new StringBuilder();
        final char[] charArray;
        final int length = (charArray = s.toCharArray()).length;
        for (int i = 0; i < length; ++i) {
            final char c = charArray[i];
            try {
                // UTF-8 support is required of every Java platform, so the catch below does not
                // fire for this charset name.
                sb.append((char)(c - 50067 - s2.getBytes("UTF-8").length));
            }
            catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
        }
        return sb.reverse().toString();
    }
    
    /**
     * n is the key's char sum plus its length, and each char then drops by n plus the length
     * again, so the total offset is the char sum plus twice the length. Example: key "ab" gives n
     * = 195 + 2 = 197, and each char drops by 199.
     */
    private static String sumDecode(final String s, final String s2) {
        long n = 0L;
        final char[] charArray;
        final int length = (charArray = s2.toCharArray()).length;
        int i = 0;
        while (i < length) {
            n += charArray[i];
            ++i;
        }
        n += s2.length();
        final StringBuilder sb = new StringBuilder();
        final char[] charArray2;
        final int length2 = (charArray2 = s.toCharArray()).length;
        int j = 0;
        while (j < length2) {
            // The subtraction runs in long because n is long, and the char cast keeps only the low
            // 16 bits of the result.
            sb.append((char)(charArray2[j] - n - s2.length()));
            ++j;
        }
        return sb.toString();
    }
    
    // Fails class initialization when the bytecode of CheckedClass does not have the expected MD5.
    private static void verifyClassHash() {
        try {
            try {
                // Loads CheckedClass's own .class bytes from the classpath by turning its binary
                // name into a resource path, so a class a.b.C is read from /a/b/C.class.
                final InputStream resourceAsStream = CheckedClass.class.getResourceAsStream("/" + CheckedClass.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest digest = MessageDigest.getInstance("MD5");
                int read;
                // Feeds the digest in chunks of up to 1024 bytes until read reports -1 at end of
                // stream; a count of zero is not passed to update.
                do {
                    read = resourceAsStream.read(buffer);
                    if (read > 0) {
                        digest.update(buffer, 0, read);
                    }
                } while (read != -1);
                resourceAsStream.close();
                // printHexBinary renders the 16-byte MD5 as 32 upper-case hex digits, matching the
                // upper-case constant, since equals is case-sensitive.
                if (!DatatypeConverter.printHexBinary(digest.digest()).equals("0CAC79D1020643BC58F54B94A3684159")) {
                    // A plain Throwable is not an Exception, so it skips the inner catch and
                    // reaches the outer one.
                    throw new Throwable("0.23526299");
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow throws before returning; the throw keyword is there so the compiler
            // treats this path as ending.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is demanded,
        // while the erased cast does nothing at run time and the original throwable propagates
        // unchanged.
        throw (T)thrown;
    }
    
    static {
        // The hash check runs first, so a mismatch stops initialization before any string is
        // decoded.
        verifyClassHash();
        // Frame 0 of a fresh exception's stack trace is this static initializer, so getFileName
        // gives the source file name recorded for this class, which is then split on U+205F.
        SoundCommand.fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        // 0x44 ^ 0x60 is 36, the table size. Entries 0 through 35 are filled by initStrings and
        // read by execute, so the array must exist before initStrings runs.
        strings = new String[0x44 ^ 0x60];
        // After this call every entry 0 to 35 is set and fileNameParts holds only nulls.
        initStrings();
    }
}
