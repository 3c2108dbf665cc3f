package renviVik;

import java.util.Random;

import net.minecraft.entity.player.EnumPlayerModelParts;

@ModuleInfo(name = "SkinDerp", description = "Makes your skin blink.", category = Category.FUN)
public class SkinDerpModule extends Module
{
    @EventHandler
    public void onUpdate(final IntegrityCheckB event) {
        if (!isEnabled()) {
            return;
        }
        final Random random = RandomUtil.getRandom();
        SkinDerpModule.mc.field_71474_y.func_178878_a(EnumPlayerModelParts.HAT, random.nextBoolean());
        SkinDerpModule.mc.field_71474_y.func_178878_a(EnumPlayerModelParts.JACKET, random.nextBoolean());
        SkinDerpModule.mc.field_71474_y.func_178878_a(EnumPlayerModelParts.LEFT_PANTS_LEG, random.nextBoolean());
        SkinDerpModule.mc.field_71474_y.func_178878_a(EnumPlayerModelParts.RIGHT_PANTS_LEG, random.nextBoolean());
        SkinDerpModule.mc.field_71474_y.func_178878_a(EnumPlayerModelParts.LEFT_SLEEVE, random.nextBoolean());
        SkinDerpModule.mc.field_71474_y.func_178878_a(EnumPlayerModelParts.RIGHT_SLEEVE, random.nextBoolean());
    }
}
