package renviVik;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C00PacketKeepAlive;
import net.minecraft.network.play.client.C16PacketClientStatus;

@ModuleInfo(name = "PingSpoof", description = "Spoofs your ping.", category = Category.EXPLOIT)
public class PingSpoof extends Module {
    private final IntRangeSetting delay = new IntRangeSetting(strings[0], 3500, 500, 5000);
    private final List<Packet> pendingPackets = Collections.synchronizedList(new ArrayList<>());
    @EventHandler
    public void onPacketSend(final PacketHolder packetHolder) {
        if (!isEnabled()) return;

        final Packet packet = packetHolder.getPacket();
        if (packet == null) return;
        if ((!(packet instanceof C00PacketKeepAlive)) && (!(packet instanceof C16PacketClientStatus))) return;
        if (pendingPackets.contains(packet)) return;
        packetHolder.setCancelled(true);
        new Thread(() -> sendDelayed(packet)).start();
    }

    // Resends the packet after the delay; while listed it is let through by onPacketSend.
    private void sendDelayed(final Packet packet) {
        try {
            Thread.sleep(delay.getValue());
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }

        synchronized (packet) {
            pendingPackets.add(packet);
        }

        if (mc.field_71439_g != null && mc.field_71441_e != null) {
            RandomUtil.sendPacket(packet);
        }

        synchronized (packet) {
            pendingPackets.remove(packet);
        }
    }
    private static final String[] strings = new String[0xB2 ^ 0xB3];
    private static String[] keys;

    static {
        keys = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        initStrings();
    }

    private static void initStrings() {
        final String string = keys[0];
        keys[0] = null;
        final String symbol = keys[1];
        keys[1] = null;
        strings[0] = decodeString(string, symbol);
    }

    // Shifts every character back by a fixed offset plus the key's UTF-8 length, then reverses the result.
    private static String decodeString(final String string, final String symbol) {
        final StringBuilder decodedString = new StringBuilder();
        for (final char character : string.toCharArray()) {
            try {
                decodedString.append((char) (character - 50067 - symbol.getBytes("UTF-8").length));
            } catch (final UnsupportedEncodingException exception) {
                exception.printStackTrace();
            }
        }
        return decodedString.reverse().toString();
    }
}
