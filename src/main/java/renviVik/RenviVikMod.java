package renviVik;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@Mod(modid = "renvivik")
public class RenviVikMod {
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		new Client().start();
	}
}
