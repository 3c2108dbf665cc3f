package renviVik;

import java.io.UnsupportedEncodingException;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class SoundToggleCommand extends Command {
	final AntiBot antiBot;
	private static String[] strings;
	private static String[] encodedStrings;
	
	SoundToggleCommand(final AntiBot antiBot, final String name, final String[] aliases) {
		super(name, aliases);
		this.antiBot = antiBot;
	}
	
	@Override
	public void execute(final String[] args) {
		if (args.length > 1) {
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[0])) {
				AntiBot.getNameValue(this.antiBot).setValue(!AntiBot.getNameValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[1] + (AntiBot.getNameValue(this.antiBot).getValue() ? SoundToggleCommand.strings[2] : SoundToggleCommand.strings[3]) + SoundToggleCommand.strings[4]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[5]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[6])) {
				AntiBot.getTabValue(this.antiBot).setValue(!AntiBot.getTabValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[7] + (AntiBot.getTabValue(this.antiBot).getValue() ? SoundToggleCommand.strings[8] : SoundToggleCommand.strings[9]) + SoundToggleCommand.strings[10]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[11]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[12])) {
				AntiBot.getAgeValue(this.antiBot).setValue(!AntiBot.getAgeValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[13] + (AntiBot.getAgeValue(this.antiBot).getValue() ? SoundToggleCommand.strings[14] : SoundToggleCommand.strings[15]) + SoundToggleCommand.strings[16]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[17]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[18])) {
				AntiBot.getOnGroundValue(this.antiBot).setValue(!AntiBot.getOnGroundValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[19] + (AntiBot.getOnGroundValue(this.antiBot).getValue() ? SoundToggleCommand.strings[20] : SoundToggleCommand.strings[21]) + SoundToggleCommand.strings[22]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[23]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[24])) {
				AntiBot.getIdRangeValue(this.antiBot).setValue(!AntiBot.getIdRangeValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[25] + (AntiBot.getIdRangeValue(this.antiBot).getValue() ? SoundToggleCommand.strings[26] : SoundToggleCommand.strings[27]) + SoundToggleCommand.strings[28]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[29]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[30])) {
				AntiBot.getSwingValue(this.antiBot).setValue(!AntiBot.getSwingValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[31] + (AntiBot.getSwingValue(this.antiBot).getValue() ? SoundToggleCommand.strings[32] : SoundToggleCommand.strings[33]) + SoundToggleCommand.strings[34]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[35]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[36])) {
				AntiBot.getHealthValue(this.antiBot).setValue(!AntiBot.getHealthValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[37] + (AntiBot.getHealthValue(this.antiBot).getValue() ? SoundToggleCommand.strings[38] : SoundToggleCommand.strings[39]) + SoundToggleCommand.strings[40]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[41]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[42])) {
				AntiBot.getPitchValue(this.antiBot).setValue(!AntiBot.getPitchValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[43] + (AntiBot.getPitchValue(this.antiBot).getValue() ? SoundToggleCommand.strings[44] : SoundToggleCommand.strings[45]) + SoundToggleCommand.strings[46]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[47]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[48])) {
				AntiBot.getInvisibleValue(this.antiBot).setValue(!AntiBot.getInvisibleValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[49] + (AntiBot.getInvisibleValue(this.antiBot).getValue() ? SoundToggleCommand.strings[50] : SoundToggleCommand.strings[51]) + SoundToggleCommand.strings[52]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[53]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[54])) {
				AntiBot.getArmorValue(this.antiBot).setValue(!AntiBot.getArmorValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[55] + (AntiBot.getArmorValue(this.antiBot).getValue() ? SoundToggleCommand.strings[56] : SoundToggleCommand.strings[57]) + SoundToggleCommand.strings[58]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[59]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[60])) {
				AntiBot.getPingValue(this.antiBot).setValue(!AntiBot.getPingValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[61] + (AntiBot.getPingValue(this.antiBot).getValue() ? SoundToggleCommand.strings[62] : SoundToggleCommand.strings[63]) + SoundToggleCommand.strings[64]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[65]), 1.0f));
				return;
			}
			if (args[1].equalsIgnoreCase(SoundToggleCommand.strings[66])) {
				AntiBot.getHitValue(this.antiBot).setValue(!AntiBot.getHitValue(this.antiBot).getValue());
				this.sendMessage(SoundToggleCommand.strings[67] + (AntiBot.getHitValue(this.antiBot).getValue() ? SoundToggleCommand.strings[68] : SoundToggleCommand.strings[69]) + SoundToggleCommand.strings[70]);
				SoundToggleCommand.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SoundToggleCommand.strings[71]), 1.0f));
				return;
			}
		}
		this.sendUsage(SoundToggleCommand.strings[72]);
	}
	
	static {
		// encoded strings and their keys are read from the source file name, separated by U+205F
		SoundToggleCommand.encodedStrings = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		SoundToggleCommand.strings = new String[73];
		initStrings();
	}
	
	// each string is decoded from an (encoded, key) pair; used entries are cleared
	private static void initStrings() {
		String encoded = encodedStrings[0];
		encodedStrings[0] = null;
		String key = encodedStrings[1];
		encodedStrings[1] = null;
		strings[0] = sumDecode(encoded, key);
		String encoded2 = encodedStrings[2];
		encodedStrings[2] = null;
		String key2 = encodedStrings[3];
		encodedStrings[3] = null;
		strings[1] = splitDecode(encoded2, key2);
		String encoded3 = encodedStrings[4];
		encodedStrings[4] = null;
		String key3 = encodedStrings[5];
		encodedStrings[5] = null;
		strings[2] = sumDecode(encoded3, key3);
		String encoded4 = encodedStrings[6];
		encodedStrings[6] = null;
		String key4 = encodedStrings[7];
		encodedStrings[7] = null;
		strings[3] = reverseDecode(encoded4, key4);
		String encoded5 = encodedStrings[8];
		encodedStrings[8] = null;
		String key5 = encodedStrings[9];
		encodedStrings[9] = null;
		strings[4] = splitDecode(encoded5, key5);
		String encoded6 = encodedStrings[10];
		encodedStrings[10] = null;
		String key6 = encodedStrings[11];
		encodedStrings[11] = null;
		strings[5] = xorDecode(encoded6, key6);
		String encoded7 = encodedStrings[12];
		encodedStrings[12] = null;
		String key7 = encodedStrings[13];
		encodedStrings[13] = null;
		strings[6] = xorDecode(encoded7, key7);
		String encoded8 = encodedStrings[14];
		encodedStrings[14] = null;
		String key8 = encodedStrings[15];
		encodedStrings[15] = null;
		strings[7] = sumDecode(encoded8, key8);
		String encoded9 = encodedStrings[16];
		encodedStrings[16] = null;
		String key9 = encodedStrings[17];
		encodedStrings[17] = null;
		strings[8] = xorDecode(encoded9, key9);
		String encoded10 = encodedStrings[18];
		encodedStrings[18] = null;
		String key10 = encodedStrings[19];
		encodedStrings[19] = null;
		strings[9] = reverseDecode(encoded10, key10);
		String encoded11 = encodedStrings[20];
		encodedStrings[20] = null;
		String key11 = encodedStrings[21];
		encodedStrings[21] = null;
		strings[10] = xorDecode(encoded11, key11);
		String encoded12 = encodedStrings[22];
		encodedStrings[22] = null;
		String key12 = encodedStrings[23];
		encodedStrings[23] = null;
		strings[11] = reverseDecode(encoded12, key12);
		String encoded13 = encodedStrings[24];
		encodedStrings[24] = null;
		String key13 = encodedStrings[25];
		encodedStrings[25] = null;
		strings[12] = sumDecode(encoded13, key13);
		String encoded14 = encodedStrings[26];
		encodedStrings[26] = null;
		String key14 = encodedStrings[27];
		encodedStrings[27] = null;
		strings[13] = sumDecode(encoded14, key14);
		String encoded15 = encodedStrings[28];
		encodedStrings[28] = null;
		String key15 = encodedStrings[29];
		encodedStrings[29] = null;
		strings[14] = xorDecode(encoded15, key15);
		String encoded16 = encodedStrings[30];
		encodedStrings[30] = null;
		String key16 = encodedStrings[31];
		encodedStrings[31] = null;
		strings[15] = splitDecode(encoded16, key16);
		String encoded17 = encodedStrings[32];
		encodedStrings[32] = null;
		String key17 = encodedStrings[33];
		encodedStrings[33] = null;
		strings[16] = xorDecode(encoded17, key17);
		String encoded18 = encodedStrings[34];
		encodedStrings[34] = null;
		String key18 = encodedStrings[35];
		encodedStrings[35] = null;
		strings[17] = splitDecode(encoded18, key18);
		String encoded19 = encodedStrings[36];
		encodedStrings[36] = null;
		String key19 = encodedStrings[37];
		encodedStrings[37] = null;
		strings[18] = xorDecode(encoded19, key19);
		String encoded20 = encodedStrings[38];
		encodedStrings[38] = null;
		String key20 = encodedStrings[39];
		encodedStrings[39] = null;
		strings[19] = reverseDecode(encoded20, key20);
		String encoded21 = encodedStrings[40];
		encodedStrings[40] = null;
		String key21 = encodedStrings[41];
		encodedStrings[41] = null;
		strings[20] = xorDecode(encoded21, key21);
		String encoded22 = encodedStrings[42];
		encodedStrings[42] = null;
		String key22 = encodedStrings[43];
		encodedStrings[43] = null;
		strings[21] = splitDecode(encoded22, key22);
		String encoded23 = encodedStrings[44];
		encodedStrings[44] = null;
		String key23 = encodedStrings[45];
		encodedStrings[45] = null;
		strings[22] = xorDecode(encoded23, key23);
		String encoded24 = encodedStrings[46];
		encodedStrings[46] = null;
		String key24 = encodedStrings[47];
		encodedStrings[47] = null;
		strings[23] = splitDecode(encoded24, key24);
		String encoded25 = encodedStrings[48];
		encodedStrings[48] = null;
		String key25 = encodedStrings[49];
		encodedStrings[49] = null;
		strings[24] = xorDecode(encoded25, key25);
		String encoded26 = encodedStrings[50];
		encodedStrings[50] = null;
		String key26 = encodedStrings[51];
		encodedStrings[51] = null;
		strings[25] = reverseDecode(encoded26, key26);
		String encoded27 = encodedStrings[52];
		encodedStrings[52] = null;
		String key27 = encodedStrings[53];
		encodedStrings[53] = null;
		strings[26] = reverseDecode(encoded27, key27);
		String encoded28 = encodedStrings[54];
		encodedStrings[54] = null;
		String key28 = encodedStrings[55];
		encodedStrings[55] = null;
		strings[27] = splitDecode(encoded28, key28);
		String encoded29 = encodedStrings[56];
		encodedStrings[56] = null;
		String key29 = encodedStrings[57];
		encodedStrings[57] = null;
		strings[28] = reverseDecode(encoded29, key29);
		String encoded30 = encodedStrings[58];
		encodedStrings[58] = null;
		String key30 = encodedStrings[59];
		encodedStrings[59] = null;
		strings[29] = reverseDecode(encoded30, key30);
		String encoded31 = encodedStrings[60];
		encodedStrings[60] = null;
		String key31 = encodedStrings[61];
		encodedStrings[61] = null;
		strings[30] = reverseDecode(encoded31, key31);
		String encoded32 = encodedStrings[62];
		encodedStrings[62] = null;
		String key32 = encodedStrings[63];
		encodedStrings[63] = null;
		strings[31] = reverseDecode(encoded32, key32);
		String encoded33 = encodedStrings[64];
		encodedStrings[64] = null;
		String key33 = encodedStrings[65];
		encodedStrings[65] = null;
		strings[32] = sumDecode(encoded33, key33);
		String encoded34 = encodedStrings[66];
		encodedStrings[66] = null;
		String key34 = encodedStrings[67];
		encodedStrings[67] = null;
		strings[33] = xorDecode(encoded34, key34);
		String encoded35 = encodedStrings[68];
		encodedStrings[68] = null;
		String key35 = encodedStrings[69];
		encodedStrings[69] = null;
		strings[34] = xorDecode(encoded35, key35);
		String encoded36 = encodedStrings[70];
		encodedStrings[70] = null;
		String key36 = encodedStrings[71];
		encodedStrings[71] = null;
		strings[35] = splitDecode(encoded36, key36);
		String encoded37 = encodedStrings[72];
		encodedStrings[72] = null;
		String key37 = encodedStrings[73];
		encodedStrings[73] = null;
		strings[36] = sumDecode(encoded37, key37);
		String encoded38 = encodedStrings[74];
		encodedStrings[74] = null;
		String key38 = encodedStrings[75];
		encodedStrings[75] = null;
		strings[37] = reverseDecode(encoded38, key38);
		String encoded39 = encodedStrings[76];
		encodedStrings[76] = null;
		String key39 = encodedStrings[77];
		encodedStrings[77] = null;
		strings[38] = sumDecode(encoded39, key39);
		String encoded40 = encodedStrings[78];
		encodedStrings[78] = null;
		String key40 = encodedStrings[79];
		encodedStrings[79] = null;
		strings[39] = reverseDecode(encoded40, key40);
		String encoded41 = encodedStrings[80];
		encodedStrings[80] = null;
		String key41 = encodedStrings[81];
		encodedStrings[81] = null;
		strings[40] = reverseDecode(encoded41, key41);
		String encoded42 = encodedStrings[82];
		encodedStrings[82] = null;
		String key42 = encodedStrings[83];
		encodedStrings[83] = null;
		strings[41] = splitDecode(encoded42, key42);
		String encoded43 = encodedStrings[84];
		encodedStrings[84] = null;
		String key43 = encodedStrings[85];
		encodedStrings[85] = null;
		strings[42] = sumDecode(encoded43, key43);
		String encoded44 = encodedStrings[86];
		encodedStrings[86] = null;
		String key44 = encodedStrings[87];
		encodedStrings[87] = null;
		strings[43] = sumDecode(encoded44, key44);
		String encoded45 = encodedStrings[88];
		encodedStrings[88] = null;
		String key45 = encodedStrings[89];
		encodedStrings[89] = null;
		strings[44] = sumDecode(encoded45, key45);
		String encoded46 = encodedStrings[90];
		encodedStrings[90] = null;
		String key46 = encodedStrings[91];
		encodedStrings[91] = null;
		strings[45] = xorDecode(encoded46, key46);
		String encoded47 = encodedStrings[92];
		encodedStrings[92] = null;
		String key47 = encodedStrings[93];
		encodedStrings[93] = null;
		strings[46] = xorDecode(encoded47, key47);
		String encoded48 = encodedStrings[94];
		encodedStrings[94] = null;
		String key48 = encodedStrings[95];
		encodedStrings[95] = null;
		strings[47] = reverseDecode(encoded48, key48);
		String encoded49 = encodedStrings[96];
		encodedStrings[96] = null;
		String key49 = encodedStrings[97];
		encodedStrings[97] = null;
		strings[48] = sumDecode(encoded49, key49);
		String encoded50 = encodedStrings[98];
		encodedStrings[98] = null;
		String key50 = encodedStrings[99];
		encodedStrings[99] = null;
		strings[49] = sumDecode(encoded50, key50);
		String encoded51 = encodedStrings[100];
		encodedStrings[100] = null;
		String key51 = encodedStrings[101];
		encodedStrings[101] = null;
		strings[50] = reverseDecode(encoded51, key51);
		String encoded52 = encodedStrings[102];
		encodedStrings[102] = null;
		String key52 = encodedStrings[103];
		encodedStrings[103] = null;
		strings[51] = reverseDecode(encoded52, key52);
		String encoded53 = encodedStrings[104];
		encodedStrings[104] = null;
		String key53 = encodedStrings[105];
		encodedStrings[105] = null;
		strings[52] = splitDecode(encoded53, key53);
		String encoded54 = encodedStrings[106];
		encodedStrings[106] = null;
		String key54 = encodedStrings[107];
		encodedStrings[107] = null;
		strings[53] = sumDecode(encoded54, key54);
		String encoded55 = encodedStrings[108];
		encodedStrings[108] = null;
		String key55 = encodedStrings[109];
		encodedStrings[109] = null;
		strings[54] = sumDecode(encoded55, key55);
		String encoded56 = encodedStrings[110];
		encodedStrings[110] = null;
		String key56 = encodedStrings[111];
		encodedStrings[111] = null;
		strings[55] = xorDecode(encoded56, key56);
		String encoded57 = encodedStrings[112];
		encodedStrings[112] = null;
		String key57 = encodedStrings[113];
		encodedStrings[113] = null;
		strings[56] = splitDecode(encoded57, key57);
		String encoded58 = encodedStrings[114];
		encodedStrings[114] = null;
		String key58 = encodedStrings[115];
		encodedStrings[115] = null;
		strings[57] = xorDecode(encoded58, key58);
		String encoded59 = encodedStrings[116];
		encodedStrings[116] = null;
		String key59 = encodedStrings[117];
		encodedStrings[117] = null;
		strings[58] = sumDecode(encoded59, key59);
		String encoded60 = encodedStrings[118];
		encodedStrings[118] = null;
		String key60 = encodedStrings[119];
		encodedStrings[119] = null;
		strings[59] = reverseDecode(encoded60, key60);
		String encoded61 = encodedStrings[120];
		encodedStrings[120] = null;
		String key61 = encodedStrings[121];
		encodedStrings[121] = null;
		strings[60] = reverseDecode(encoded61, key61);
		String encoded62 = encodedStrings[122];
		encodedStrings[122] = null;
		String key62 = encodedStrings[123];
		encodedStrings[123] = null;
		strings[61] = xorDecode(encoded62, key62);
		String encoded63 = encodedStrings[124];
		encodedStrings[124] = null;
		String key63 = encodedStrings[125];
		encodedStrings[125] = null;
		strings[62] = reverseDecode(encoded63, key63);
		String encoded64 = encodedStrings[126];
		encodedStrings[126] = null;
		String key64 = encodedStrings[127];
		encodedStrings[127] = null;
		strings[63] = reverseDecode(encoded64, key64);
		String encoded65 = encodedStrings[128];
		encodedStrings[128] = null;
		String key65 = encodedStrings[129];
		encodedStrings[129] = null;
		strings[64] = splitDecode(encoded65, key65);
		String encoded66 = encodedStrings[130];
		encodedStrings[130] = null;
		String key66 = encodedStrings[131];
		encodedStrings[131] = null;
		strings[65] = reverseDecode(encoded66, key66);
		String encoded67 = encodedStrings[132];
		encodedStrings[132] = null;
		String key67 = encodedStrings[133];
		encodedStrings[133] = null;
		strings[66] = reverseDecode(encoded67, key67);
		String encoded68 = encodedStrings[134];
		encodedStrings[134] = null;
		String key68 = encodedStrings[135];
		encodedStrings[135] = null;
		strings[67] = splitDecode(encoded68, key68);
		String encoded69 = encodedStrings[136];
		encodedStrings[136] = null;
		String key69 = encodedStrings[137];
		encodedStrings[137] = null;
		strings[68] = sumDecode(encoded69, key69);
		String encoded70 = encodedStrings[138];
		encodedStrings[138] = null;
		String key70 = encodedStrings[139];
		encodedStrings[139] = null;
		strings[69] = sumDecode(encoded70, key70);
		String encoded71 = encodedStrings[140];
		encodedStrings[140] = null;
		String key71 = encodedStrings[141];
		encodedStrings[141] = null;
		strings[70] = xorDecode(encoded71, key71);
		String encoded72 = encodedStrings[142];
		encodedStrings[142] = null;
		String key72 = encodedStrings[143];
		encodedStrings[143] = null;
		strings[71] = reverseDecode(encoded72, key72);
		String encoded73 = encodedStrings[144];
		encodedStrings[144] = null;
		String key73 = encodedStrings[145];
		encodedStrings[145] = null;
		strings[72] = splitDecode(encoded73, key73);
	}
	
	// XORs each character with the key, repeating the key
	private static String xorDecode(final String s, final String s2) {
		final char[] array = s2.toCharArray();
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); ++i) {
			sb.append((char)(s.charAt(i) ^ array[i % array.length]));
		}
		return sb.toString();
	}
	
	// shifts the characters down, splits on ';' and subtracts the key's character sum from each number
	private static String splitDecode(final String s, final String s2) {
		if (s.isEmpty()) {
			return "";
		}
		int keySum = 0;
		final char[] charArray;
		for (int length = (charArray = s2.toCharArray()).length, j = 0; j < length; ++j) {
			final char c = charArray[j];
			keySum += c;
		}
		final StringBuilder sb = new StringBuilder();
		final char[] charArray2 = s.toCharArray();
		for (int length2 = charArray2.length, k = 0; k < length2; ++k) {
			final char c2 = charArray2[k];
			sb.append((char)(c2 - 12473));
		}
		final StringBuilder sb2 = new StringBuilder();
		final String[] split = sb.toString().split(";");
		for (int length3 = split.length, l = 0; l < length3; ++l) {
			sb2.append((char)(Integer.parseInt(split[l]) - keySum));
		}
		return sb2.toString();
	}
	
	// shifts each character down by a constant plus the key's UTF-8 length, then reverses
	private static String reverseDecode(final String s, final String s2) {
		final StringBuilder sb = new StringBuilder();
		for (final char c : s.toCharArray()) {
			try {
				sb.append((char)(c - 50067 - s2.getBytes("UTF-8").length));
			}
			catch (UnsupportedEncodingException ex) {
				ex.printStackTrace();
			}
		}
		return sb.reverse().toString();
	}
	
	// shifts each character down by the key's character sum plus twice its length
	private static String sumDecode(final String s, final String s2) {
		long length = 0L;
		for (final char c : s2.toCharArray()) {
			length += c;
		}
		length += s2.length();
		final StringBuilder sb = new StringBuilder();
		final char[] charArray2 = s.toCharArray();
		for (int length2 = charArray2.length, k = 0; k < length2; ++k) {
			final char c2 = charArray2[k];
			sb.append((char)(c2 - length - s2.length()));
		}
		return sb.toString();
	}
}
