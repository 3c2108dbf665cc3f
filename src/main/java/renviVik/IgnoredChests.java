package renviVik;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.BlockPos;

public class IgnoredChests {
	public static final Set<BlockPos> positions = new HashSet<>();
}
