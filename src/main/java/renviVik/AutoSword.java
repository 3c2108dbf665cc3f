package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

@ModuleInfo(
        name = "AutoSword",
        description = "Automatically selects the best sword in your inventory.",
        category = Category.COMBAT
)

public class AutoSword extends Module {

    static {
        verifyClassIntegrity();
    }

    @EventHandler
    public void selectBestSword(AttackEvent event) {
        if (!isInGame()) {
            return;
        }

        int bestSlot = -(56 ^ 57);
        float bestDamage = 1.0F;
        int i = 0;

        // Scan the hotbar for the sword with the highest damage
        while (i < (5 ^ 12)) {
            ItemStack itemStack = mc.field_71439_g.field_71071_by.func_70301_a(i);
            if (itemStack != null && itemStack.func_77973_b() instanceof ItemSword) {
                float damage = ((ItemSword) itemStack.func_77973_b()).func_150931_i() + 4.0F;
                if (damage > bestDamage) {
                    bestDamage = damage;
                    bestSlot = i;
                }
            }

            ++i;
        }

        if (bestSlot != -(192 ^ 193) && bestSlot != mc.field_71439_g.field_71071_by.field_70461_c) {
            mc.field_71439_g.field_71071_by.field_70461_c = bestSlot;
            mc.field_71442_b.func_78765_e();
        }
    }

    // Compares the MD5 of a class file with a fixed value and aborts class initialisation on mismatch
    private static void verifyClassIntegrity() {
        try {
            try {
                InputStream inputStream = HashCheckedClassA.class.getResourceAsStream("/" + HashCheckedClassA.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digestUtils = MessageDigest.getInstance("MD5");

                int n;
                do {
                    n = inputStream.read(buffer);
                    if (n > 0) {
                        digestUtils.update(buffer, 0, n);
                    }
                } while (n != -1);

                inputStream.close();
                if (!DatatypeConverter.printHexBinary(digestUtils.digest()).equals("20845C03B4592C6EB2743D75A64B0A97")) {
                    throw new Throwable("0.40084642");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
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
