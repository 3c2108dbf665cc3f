package renviVik;

import java.awt.Color;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.client.C07PacketPlayerDigging;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

@ModuleInfo(name = "Nuker", description = "Destroys all blocks around you.", category = Category.WORLD)
public class Nuker extends Module {

    static {
        verifyClassHash();
    }

    private final List<BlockPos> blocksInRange = new ArrayList<>();
    private int cooldown;
    static float breakProgress;

    public Nuker() {
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (!isEnabled()) return;

        final int range = 3;
        blocksInRange.clear();

        for (int x = -range; x < range; x++) {
            for (int y = range; y > -range; y--) {
                for (int z = -range; z < range; z++) {
                    BlockPos blockPos = new BlockPos((int) mc.field_71439_g.field_70165_t + x, (int) mc.field_71439_g.field_70163_u + y, (int) mc.field_71439_g.field_70161_v + z);
                    Block block = mc.field_71441_e.func_180495_p(blockPos).func_177230_c();

                    // Liquids, and in survival blocks that no digging breaks, would hold the scan forever.
                    if (block != Blocks.field_150350_a && !block.func_149688_o().func_76224_d()
                            && (!mc.field_71442_b.func_78762_g() || block.func_180647_a(mc.field_71439_g, mc.field_71441_e, blockPos) > 0.0f)) {
                        if (cooldown > 0) {
                            cooldown -= 4 ^ 5;
                            return;
                        }

                        blocksInRange.add(blockPos);

                        RotationUtil.aimAtBlock(blockPos);

                        if (mc.field_71442_b.func_78762_g()) {
                            AutoTool autoTool = (AutoTool) ModuleManager.findModule(AutoTool.class);
                            if (autoTool.isEnabled()) autoTool.selectTool(blockPos);

                            if (breakProgress == 0.0f) {
                                RandomUtil.sendPacket(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.START_DESTROY_BLOCK, blockPos, EnumFacing.DOWN));

                                if (mc.field_71439_g.field_71075_bZ.field_75098_d || BlockUtil.getBlock(blockPos).func_180647_a(mc.field_71439_g, mc.field_71441_e, blockPos) >= 1.0f) {
                                    breakProgress = 0.0f;
                                    mc.field_71439_g.func_71038_i();
                                    mc.field_71442_b.func_178888_a(blockPos, EnumFacing.DOWN);
                                    return;
                                }
                            }

                            mc.field_71439_g.func_71038_i();
                            breakProgress += BlockUtil.getBlock(blockPos).func_180647_a(mc.field_71439_g, mc.field_71441_e, blockPos);
                            mc.field_71441_e.func_175715_c(mc.field_71439_g.func_145782_y(), blockPos, (int) (breakProgress * 10.0f) - 1);

                            if (breakProgress >= 1.0f) {
                                RandomUtil.sendPacket(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.STOP_DESTROY_BLOCK, blockPos, EnumFacing.DOWN));
                                mc.field_71442_b.func_178888_a(blockPos, EnumFacing.DOWN);
                                cooldown = 4;
                                breakProgress = 0.0f;
                            }
                            return;
                        }

                        RandomUtil.sendPacket(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.START_DESTROY_BLOCK, blockPos, EnumFacing.DOWN));
                        mc.field_71439_g.func_71038_i();
                        RandomUtil.sendPacket(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.STOP_DESTROY_BLOCK, blockPos, EnumFacing.DOWN));
                    }
                }
            }
        }
    }

    @EventHandler
    public void onRender3D(FloatWrapper event) {
        if (!isEnabled()) return;

        for (BlockPos blockPos : blocksInRange) {
            RenderUtil.renderBlockOutline(blockPos, Color.RED);
        }
    }

    // Fails class initialization when the MD5 of the DistanceComparator class file does not match
    private static void verifyClassHash() {
        try {
            try {
                InputStream resourceAsStream = DistanceComparator.class.getResourceAsStream("/" + DistanceComparator.class.getName().replace('.', '/') + ".class");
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
                if (!DatatypeConverter.printHexBinary(digest.digest()).equals("5374E739DB390EDD773D20E2B8BB4B82")) {
                    throw new Throwable("0.15352422");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
