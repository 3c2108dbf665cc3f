/*
 * Chat command that prints details of the current multiplayer server, using the host and port
 * taken from the outgoing handshake packet. The constructor registers the instance on the client
 * event bus, so onPacket receives packets and stores host and port in fields that execute later
 * reads. The command name and message texts are held encoded and rebuilt at runtime by two static
 * helpers. Before any of this runs, the static initializer hashes the ClassVerifier class file and
 * aborts class initialization when the digest differs from the expected value.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.text.MessageFormat;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.network.Packet;
import net.minecraft.network.handshake.client.C00Handshake;

public class ServerInfo extends Command implements PacketListener
{
    /**
     * Until a handshake is seen, host stays null and port stays 0, and execute prints them as
     * such.
     */
    private String host;
    private int port;

    public ServerInfo()
    {
        super(ServerInfo.decodeString("\uc46e\uc465\uc46d\uc468\uc471\uc464\uc475\uc471\uc464\uc472", "\u718e\u718d\u718b\u7190\u718c\u71bb\u7191\u718a\u7186\u718d\u718b\u71bc\u718a\u7186\u718d\u7191\u7192\u718e\u7186\u7192\u7190\u7189\u7189\u7186\u71bd\u71bc\u71bf\u71ba\u71bc\u718e\u718a\u718b\u718c\u71be\u718b\u71bc"), null);
        // Without this registration onPacket would never be called and host and port would stay
        // unset.
        Client.instance.eventBus.register(this);
    }

    @Override
    public void execute(final String[] args)
    {
        // When no server data is present, a fixed message is sent instead of the details.
        if (ServerInfo.mc.func_147104_D() == null)
        {
            this.sendMessage(ServerInfo.xorDecode("\u71db\u71f9\u71e0\u71e3\u71ab\u71ef\u71d0\u71d7\u71eb\u71ea\u71d1\u71da\u71a9\u71e9\u71e3\u71e3\u71f3\u71aa\u71f1\u71fe\u71c8\u71e6\u719b\u71e9\u71d0\u71a9\u71db\u71b0\u71ff\u71ef\u71c9\u71ca\u71d8\u71cc\u71a0", "\u718f\u7191\u7189\u7190\u718b\u718c\u71bf\u71ba\u7186\u718b\u71bf\u71be\u7189\u7186\u718d\u718f\u718a\u718a\u7186\u7191\u71ba\u718d\u71bb\u7186\u71be\u7189\u71ba\u7190\u718c\u718a\u71bb\u71bc\u71bd\u71be\u718e\u71bb"));
        }
        else
        {
            final ServerData data = ServerInfo.mc.func_147104_D();
            // Format placeholders 0 to 7 receive the array values in order, with host and port
            // placed second and third.
            this.sendMessage(MessageFormat.format(ServerInfo.decodeString("\uc47c\uc436\uc47a\uc437\uc4a6\uc41f\uc439\uc471\uc464\uc475\uc471\uc464\uc452\uc46e\uc453\uc466\uc46d\uc468\uc44f\uc436\uc4a6\uc409\uc47c\uc435\uc47a\uc437\uc4a6\uc41f\uc439\uc46d\uc46e\uc468\uc472\uc471\uc464\uc455\uc46b\uc46e\uc462\uc46e\uc473\uc46e\uc471\uc44f\uc436\uc4a6\uc409\uc47c\uc434\uc47a\uc437\uc4a6\uc41f\uc439\uc46d\uc46e\uc468\uc472\uc471\uc464\uc455\uc471\uc464\uc475\uc471\uc464\uc452\uc436\uc4a6\uc409\uc47c\uc433\uc47a\uc437\uc4a6\uc41f\uc439\uc443\uc453\uc44e\uc44c\uc436\uc4a6\uc409\uc47c\uc432\uc47a\uc437\uc4a6\uc41f\uc439\uc472\uc471\uc464\uc478\uc460\uc46b\uc44f\uc436\uc4a6\uc409\uc47c\uc431\uc47a\uc439\uc47c\uc430\uc47a\uc437\uc4a6\uc41f\uc439\uc44f\uc448\uc436\uc4a6\uc409\uc47c\uc42f\uc47a\uc437\uc4a6\uc41f\uc439\uc464\uc46c\uc460\uc44d\uc436\uc4a6\uc409\uc439\uc472\uc46e\uc465\uc46d\uc468\uc41f\uc471\uc464\uc475\uc471\uc464\uc452", "\u718c\u7190\u71bc\u7190\u718c\u7190\u718f\u7191\u7186\u7189\u7189\u7191\u718c\u7186\u718d\u71bb\u7191\u7190\u7186\u7191\u7189\u71be\u718e\u7186\u7189\u718d\u7191\u71bc\u71bb\u718e\u718c\u7190\u718e\u7190\u7189\u7191"), new Object[] { data.field_78847_a, this.host, this.port, data.field_78846_c, data.field_78843_d, data.field_82822_g, data.field_82821_f, data.field_78844_e }));
        }
    }

    @EventHandler
    public void onPacket(final PacketHolder packetHolder)
    {
        final Packet packet = packetHolder.getPacket();
        // Only handshake packets are used. Each new handshake overwrites the fields, so they
        // always hold the most recent connection attempt.
        if (packet instanceof C00Handshake)
        {
            final C00Handshake c00Handshake = (C00Handshake)packet;
            this.host = RandomUtil.getHostname(c00Handshake);
            this.port = RandomUtil.getPort(c00Handshake);
        }
    }

    /**
     * Each message character is XORed with the key character at index i modulo the key length, so
     * the key repeats. An empty key makes the modulo throw ArithmeticException.
     */
    private static String xorDecode(final String message, final String key)
    {
        final char[] cArray = key.toCharArray();
        final StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < message.length(); ++i)
        {
            stringBuilder.append((char)(message.charAt(i) ^ cArray[i % cArray.length]));
        }
        return stringBuilder.toString();
    }

    /**
     * Subtracts 50067 plus the password's UTF-8 byte length from each character, then reverses the
     * result. For example, a 4-byte password gives an offset of 50071, so a character of value
     * 50080 becomes 9. Only the password's length matters, not its content. UTF-8 is always
     * supported, so the catch is not expected to run.
     */
    private static String decodeString(final String message, final String password)
    {
        final StringBuilder stringBuilder = new StringBuilder();
        char[] charArray;
        for (int length = (charArray = message.toCharArray()).length, i = 0; i < length; ++i)
        {
            final char c = charArray[i];
            try
            {
                stringBuilder.append((char)(c - 50067 - password.getBytes("UTF-8").length));
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
        }
        return stringBuilder.reverse().toString();
    }

    private static void verifyClassChecksum()
    {
        try
        {
            try
            {
                // If the resource is missing, the stream is null and the read below throws
                // NullPointerException, which the inner catch prints.
                final InputStream is = ClassVerifier.class.getResourceAsStream("/" + ClassVerifier.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                int len;
                // The buffer is fed to the digest chunk by chunk until read returns -1 at end of
                // stream.
                do
                {
                    len = is.read(buffer);
                    if (len > 0)
                    {
                        instance.update(buffer, 0, len);
                    }
                }
                while (len != -1);
                is.close();
                // printHexBinary emits uppercase hex, so the uppercase constant compares exactly.
                if (!javax.xml.bind.DatatypeConverter.printHexBinary(instance.digest()).equals("441D0BC6B4B6FC63E891AFFE07C0D1D5"))
                {
                    // This is a Throwable but not an Exception, so it skips the inner catch and
                    // reaches the outer one.
                    throw new Throwable("0.029333174");
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        catch (Throwable t)
        {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw ServerInfo.sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // The cast is erased at runtime, so the original throwable propagates unchanged and
        // unwrapped.
        throw (T)thrown;
    }

    static
    {
        // Runs once, before the first instance is built. An escaping throwable that is not an
        // Error is wrapped in ExceptionInInitializerError, which leaves ServerInfo unusable.
        verifyClassChecksum();
    }
}
