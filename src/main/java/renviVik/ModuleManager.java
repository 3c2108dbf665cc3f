package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModuleManager implements PacketListener {

	private static final List<Module> modules;
	private static String[] strings;
	private static String[] parts;

	static {
		verifyClassHash();
		parts = (new Exception()).getStackTrace()[0].getFileName().split("\u205f");
		strings = new String[3];
		decryptStrings();
		modules = new ArrayList<>();
	}

	public ModuleManager() {
		Client.instance.eventBus.register(this);
	}

	public void registerModules() {
		RandomUtil.getLogger().info(strings[0]);
		this.registerModule(new HydrogenModule());
		this.registerModule(new AutoBow());
		this.registerModule(new HeliumModule());
		this.registerModule(new LithiumModule());
		this.registerModule(new BerylliumModule());
		this.registerModule(new AutoSword());
		this.registerModule(new BowAimbot());
		this.registerModule(new CriticalsModule());
		this.registerModule(new KillAura());
		this.registerModule(new TriggerModule());
		this.registerModule(new VelocityModule());
		this.registerModule(new SoundModule());
		this.registerModule(new ChecksumGuardS());
		this.registerModule(new ClickGui());
		this.registerModule(new GlideModule());
		this.registerModule(new HighJumpModule());
		this.registerModule(new NoHurtCamResource());
		this.registerModule(new NoScoreboardResource());
		this.registerModule(new NoSlow());
		this.registerModule(new BoronModule());
		this.registerModule(new CarbonModule());
		this.registerModule(new NitrogenModule());
		this.registerModule(new IntegrityVariant());
		this.registerModule(new SprintModule());
		this.registerModule(new NoFallModule());
		this.registerModule(new OxygenModule());
		this.registerModule(new AntiBot());
		this.registerModule(new IntegrityCheckedClassF());
		this.registerModule(new ScaffoldModule());
		this.registerModule(new CivBreak());
		this.registerModule(new TowerModule());
		this.registerModule(new FastBreak());
		this.registerModule(new FastPlace());
		this.registerModule(new EspModule());
		this.registerModule(new OtherModule());
		this.registerModule(new ChecksumSource());
		this.registerModule(new NameTagsModule());
		this.registerModule(new FastUse());
		this.registerModule(new FluorineModule());
		this.registerModule(new Fullbright());
		this.registerModule(new IntegrityCheck2());
		this.registerModule(new StorageESP());
		this.registerModule(new ImageLoaderGuard());
		this.registerModule(new Launcher());
		this.registerModule(new Nuker());
		this.registerModule(new PingSpoof());
		this.registerModule(new FastClimb());
		this.registerModule(new ClassDigest());
		this.registerModule(new ClassHashVerifier());
		this.registerModule(new AutoTool());
		this.registerModule(new NoWebModule());
		this.registerModule(new Spammer());
		this.registerModule(new IceSpeed());
		this.registerModule(new IntegrityVerifier());
		this.registerModule(new NeonModule());
		this.registerModule(new SodiumModule());
		this.registerModule(new NameProtect());
		this.registerModule(new NoHurtCam());
		this.registerModule(new MagnesiumModule());
		this.registerModule(new AluminiumModule());
		this.registerModule(new XRayModule());
		this.registerModule(new Launcher2());
		this.registerModule(new TimerModule2());
		this.registerModule(new IntegrityCheckedClassE());
		this.registerModule(new ChecksumClass());
		this.registerModule(new SkinDerpModule());
		this.registerModule(new SiliconModule());
		this.registerModule(new GhostHandModule());
		this.registerModule(new PhosphorusModule());
		this.registerModule(new AutoBreak());
		this.registerModule(new FreeCam());
		this.registerModule(new SulfurModule());
		this.registerModule(new AimbotModule());
		this.registerModule(new ChlorineModule());
		this.registerModule(new HitboxModule());
		this.registerModule(new ResourceHolder());
		this.registerModule(new PluginsModule());
		this.registerModule(new ChecksumGuardA());
		this.registerModule(new ConsoleSpammer());
		this.registerModule(new NoScoreboard());
		this.registerModule(new ClassCheckC());
		this.registerModule(new AimAssist());
		this.registerModule(new ChecksumVerifier());
		this.registerModule(new ArgonModule());
		this.registerModule(new FastBow());
		this.registerModule(new PotassiumModule());
		this.registerModule(new CalciumModule());
		this.registerModule(new AutoClicker());
		this.registerModule(new ScandiumModule());
		this.registerModule(new TitaniumModule());
		this.registerModule(new ChecksumTarget());
		this.registerModule(new BlockESP());
		this.registerModule(new Chams());
		this.registerModule(new CheckerClimbModule());
		this.registerModule(new DolphinModule());
		this.registerModule(new VClipModule());
		this.registerModule(new VanadiumModule());
		this.registerModule(new ChromiumModule());
		this.registerModule(new ClassIntegrityVerifier());
		this.registerModule(new LegitAura());
		this.registerModule(new ClassIntegrity());
		this.registerModule(new FastStairs());
		this.registerModule(new IntegrityCheckedClassA());
		this.registerModule(new DerpModule());
		this.registerModule(new ClassVerifier());
		this.registerModule(new TntBlockModule());
		this.registerModule(new InventoryCleaner());
		this.registerModule(new IntegrityCheckedClassB());
		this.registerModule(new LiquidChatModule());
		this.registerModule(new ManganeseModule());
		this.registerModule(new NoSwing());
		this.registerModule(new IronModule());
		this.registerModule(new CommandSign());
		this.registerModule(new BugUpModule());
		this.registerModule(new FlipModule());
		this.registerModule(new CobaltModule());
		this.registerModule(new HashCheckedClassA());
		this.registerModule(new FarmKingBot());
		this.registerModule(new NickelModule());
		this.registerModule(new ControllerControl());
		this.registerModule(new CameraClip());
		this.registerModule(new CopperModule());
		this.registerModule(new SpeedTamperCheck());
		this.registerModule(new ClassVerifier2());
		this.registerModule(new RenderChecksumVerifier());
		this.registerModule(new ZincModule());
		this.registerModule(new GalliumModule());
		this.registerModule(new SelfKick());
		this.registerModule(new Liquids());
		this.registerModule(new AtAllProvider());
		this.registerModule(new GermaniumModule());
		this.registerModule(new ModFile());
		this.registerModule(new SeleniumModule());
		this.registerModule(new OptionsModule());
		this.registerModule(new RangeModule());
		RandomUtil.getLogger().info(strings[1] + modules.size() + strings[2]);
	}

	public void registerModule(Module module) {
		modules.add(module);
	}

	public static Module findModule(Class<?> moduleClass) {
		int hashCode = moduleClass.hashCode();

		for (Module module : modules) {
			Class<?> candidate = module.getClass();
			if (hashCode == candidate.hashCode() && moduleClass.equals(candidate)) {
				return module;
			}
		}

		return null;
	}

	public static Module findModuleByName(String name) {
		for (Module module : modules) {
			if (module.getName().equalsIgnoreCase(name)) {
				return module;
			}
		}

		return null;
	}

	@EventHandler
	public void onEvent(IntHolder event) {
		modules.stream().filter((module) -> {
			return ModuleManager.matchesEvent(event, module);
		}).forEach(Module::toggle);
	}

	public static List<Module> getModules() {
		synchronized (modules) {
			return modules;
		}
	}

	public void sortModules() {
		modules.sort(Comparator.comparing(Module::getName));
	}

	private static boolean matchesEvent(IntHolder event, Module module) {
		return module.getKeyBind() == event.getValue();
	}

	// Decodes the log messages from the parts stored in the source file name.
	private static void decryptStrings() {
		String[] target = strings;
		String encoded = parts[0];
		parts[0] = null;
		String key = parts[1];
		parts[1] = null;
		target[0] = decodeOffsetList(encoded, key);
		String[] target1 = strings;
		String encoded1 = parts[2];
		parts[2] = null;
		String key1 = parts[3];
		parts[3] = null;
		target1[1] = decodeShifted(encoded1, key1);
		String[] target2 = strings;
		String encoded2 = parts[4];
		parts[4] = null;
		String key2 = parts[5];
		parts[5] = null;
		target2[2] = xorDecode(encoded2, key2);
	}

	private static String xorDecode(String encoded, String key) {
		char[] keyChars = key.toCharArray();
		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < encoded.length(); ++i) {
			builder.append((char) (encoded.charAt(i) ^ keyChars[i % keyChars.length]));
		}

		return builder.toString();
	}

	private static String decodeOffsetList(String encoded, String key) {
		if (encoded.isEmpty()) {
			return "";
		} else {
			int keySum = 0;
			char[] keyChars;
			int keyLength = (keyChars = key.toCharArray()).length;

			for (int i = 0; i < keyLength; ++i) {
				char c = keyChars[i];
				keySum += c;
			}

			StringBuilder shifted = new StringBuilder();
			char[] encodedChars;
			int encodedLength = (encodedChars = encoded.toCharArray()).length;

			for (int i = 0; i < encodedLength; ++i) {
				char c = encodedChars[i];
				shifted.append((char) (c - 0x30b9));
			}

			StringBuilder result = new StringBuilder();
			String[] numbers;
			int count = (numbers = shifted.toString().split(";")).length;

			for (int i = 0; i < count; ++i) {
				String number = numbers[i];
				result.append((char) (Integer.parseInt(number) - keySum));
			}

			return result.toString();
		}
	}

	private static String decodeShifted(String encoded, String key) {
		long keySum = 0L;
		char[] keyChars;
		int keyLength = (keyChars = key.toCharArray()).length;

		for (int i = 0; i < keyLength; ++i) {
			char c = keyChars[i];
			keySum += c;
		}

		keySum += key.length();
		StringBuilder builder = new StringBuilder();
		char[] encodedChars;
		int encodedLength = (encodedChars = encoded.toCharArray()).length;

		for (int i = 0; i < encodedLength; ++i) {
			char c = encodedChars[i];
			builder.append((char) ((int) (c - keySum - (long) key.length())));
		}

		return builder.toString();
	}

	// Aborts class initialisation when the MD5 digest of the checked class file does not match.
	private static void verifyClassHash() {
		try {
			try {
				InputStream resourceAsStream = ChecksummedClass.class
						.getResourceAsStream("/" + ChecksummedClass.class.getName().replace('.', '/') + ".class");
				byte[] buffer = new byte[1024];
				MessageDigest digest = MessageDigest.getInstance("MD5");
				int read;
				do {
					read = resourceAsStream.read(buffer);
					if (read > 0) {
						digest.update(buffer, 0, read);
					}
				} while (read != -1);
				resourceAsStream.close();
				if (!DatatypeConverter.printHexBinary(digest.digest()).equals("1226512AE2A0983C2B7F41938AB058D6")) {
					throw new Throwable("0.61030704");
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
