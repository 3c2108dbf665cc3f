package renviVik;

import java.awt.Color;

import net.minecraft.block.material.Material;
import net.minecraft.network.play.client.C07PacketPlayerDigging;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

@ModuleInfo(name = "CivBreak", description = "Allows you to break blocks instantly.", category = Category.WORLD)
public class CivBreak extends Module {

    private BlockPos targetPos;
    private EnumFacing targetFacing;

    public CivBreak() {
    }

    @EventHandler
    public void onBlockAction(BlockActionEvent event) {
        if (!isEnabled()) return;

        targetPos = event.getPos();
        targetFacing = event.getFacing();

        RandomUtil.sendPacket(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.START_DESTROY_BLOCK, targetPos, targetFacing));
        RandomUtil.sendPacket(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.STOP_DESTROY_BLOCK, targetPos, targetFacing));
    }

    @EventHandler
    public void onMotion(MotionEvent event) {
        if (event.getType() != MotionEvent.AttackEventType.ATTACK) return;

        if (!isEnabled()) return;

        if (targetPos != null && mc.field_71441_e.func_180495_p(targetPos).func_177230_c() != null && mc.field_71439_g.func_174818_b(targetPos) < 22 + 0.39999961853027344) {
            mc.field_71439_g.func_71038_i();

            RandomUtil.sendPacket(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.START_DESTROY_BLOCK, targetPos, targetFacing));
            RandomUtil.sendPacket(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.STOP_DESTROY_BLOCK, targetPos, targetFacing));

            mc.field_71442_b.func_180511_b(targetPos, targetFacing);
        }
    }

    @EventHandler
    public void onRender3D(FloatWrapper event) {
        if (!isEnabled()) return;

        if (targetPos != null) {
            if (mc.field_71441_e.func_180495_p(targetPos).func_177230_c() == null || mc.field_71441_e.func_180495_p(targetPos).func_177230_c().func_149688_o() == Material.field_151579_a || mc.field_71439_g.func_174818_b(targetPos) >= 22 + 0.39999961853027344) {
                targetPos = null;
                return;
            }

            RenderUtil.renderBlockOutline(targetPos, Color.RED);
        }
    }
}
