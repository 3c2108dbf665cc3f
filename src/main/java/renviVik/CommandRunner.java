/*
 * Implements a chat command that prints one page of the registered commands, eight per page, with
 * each command's aliases. execute sends an opening message, reads an optional page number from the
 * second argument, then sends a header with that number, one line per command in that page's slice
 * of CommandManager.getCommands(), and a closing line. All displayed text comes from four private
 * static decoders that rebuild strings from encoded literals on every call. Each decoder uses its
 * own character arithmetic driven by a key string.
 */
package renviVik;

import java.io.UnsupportedEncodingException;

import joptsimple.internal.Strings;

public class CommandRunner extends Command {
    public CommandRunner() {
        super(sumShiftDecode("\ufb09\ufb06\ufb0d\ufb11", "\u7190\u71bd\u71bb\u71bf\u71bf\u71bd\u7189\u718a\u7186\u718b\u71bd\u718a\u71bc\u7186\u718d\u71bf\u718f\u7191\u7186\u71bb\u7192\u71ba\u7192\u7186\u71bc\u71bb\u7189\u718f\u7192\u718b\u71be\u718a\u7189\u7191\u718c\u71be"), null);
    }

    @Override
    public void execute(final String[] args) {
        // This is sent before the page argument is parsed, so it goes out even when that argument
        // is invalid.
        sendMessage(digitSumDecode("\u30ea\u30e9\u30ed\u30f0\u30ea\u30ef\u30ec\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f2\u30ee\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ef\u30ec\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30e9\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ef\u30f1\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f2\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30e9\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30e9\u30f1", "\u71bc\u7189\u7190\u7192\u71bf\u71bd\u718b\u71be\u7186\u7189\u7191\u718d\u7190\u7186\u718d\u71bf\u71be\u718a\u7186\u71bb\u718f\u71ba\u71bd\u7186\u7192\u718c\u718c\u7189\u7191\u7192\u7190\u71be\u71bc\u718a\u7189\u7191"));

        int page = 1; // Start at the first page of commands

        // Only args[1] is read as the page; args[0] and any later elements are ignored here.
        if (args.length > 1) {
            try {
                page = Integer.parseInt(args[1]);
            } catch (final NumberFormatException e) {
                // After a non-numeric page argument the syntax error is reported, but the listing
                // still runs with page 1 because page keeps its initial value.
                chatSyntaxError();
            }
        }

        // The header shows the page as parsed, without checking that any commands fall on that
        // page.
        ChatMessages.sendChatMessage(xorDecode("\u712c\u71ba\u71ac\u71a9\u71ea\u71f0\u71ed\u71d8\u71bc\u71b0\u7136\u71b7", "\u718b\u718d\u7192\u7189\u71ba\u7191\u718a\u71bd\u7186\u7190\u7191\u718f\u7191\u7186\u718d\u7192\u718d\u718c\u7186\u7191\u71ba\u71bb\u71bf\u7186\u7190\u71bc\u718b\u7190\u718c\u71bd\u7191\u71bc\u71be\u718a\u71be\u718e") + page);

        // Page p covers indices (p - 1) * 8 up to p * 8 - 1, capped by the list size: page 2 of 11
        // commands shows indices 8 to 10. Math.max keeps the start at 0 for page 0 or below, and
        // then index < page * 8 fails at once, so no command lines are sent.
        for (int index = Math.max(0, (page - 1) * 8); index < page * 8 && index < CommandManager.getCommands().size(); index++) {
            // The list is read again by position on every pass, so the order it returns decides
            // which commands land on which page.
            final Command command = CommandManager.getCommands().get(index);

            // Each line is a decoded prefix plus the command name. When getAliases() is non-null,
            // a decoded opener, the aliases joined with a decoded separator and a decoded closer
            // follow; otherwise an empty string is appended.
            ChatMessages.sendChatMessage(digitSumDecode("\u30ea\u30e9\u30ed\u30f0\u30e9\u30f1\u30ea\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30ef\u30f1\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30f0\u30ef\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30ed\u30ef\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f1\u30ea\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30ef\u30f2\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30ef\u30e9", "\u7190\u718a\u718e\u7190\u71bd\u7192\u718d\u718d\u7186\u718e\u718d\u7191\u71bd\u7186\u718d\u7192\u7190\u718b\u7186\u7192\u71bf\u7189\u718a\u7186\u71bd\u7192\u71be\u71bf\u71bf\u7189\u71bd\u718d\u718e\u71bb\u718e\u718d") + command.getName() + (command.getAliases() == null ? "" : (digitSumDecode("\u30ea\u30e9\u30ed\u30f0\u30e9\u30ed\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f0\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ef\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ee\u30eb\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f0\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ef\u30f1", "\u7192\u71ba\u718a\u718a\u718d\u71bb\u718b\u71bc\u7186\u718b\u718e\u718d\u7192\u7186\u718d\u718f\u7191\u718a\u7186\u71ba\u7191\u71be\u718d\u7186\u718c\u71be\u71ba\u7189\u71bc\u71bd\u718c\u71ba\u71bc\u718c\u71ba\u718a") + Strings.join(command.getAliases(), reverseShiftDecode("\uc437\uc4a6\uc41f\uc42b\uc436\uc4a6", "\u7190\u71bc\u718f\u71bb\u718f\u71be\u71bd\u71bf\u7186\u7190\u718a\u7189\u718a\u7186\u718d\u718b\u71bc\u71bf\u7186\u71ba\u718a\u718f\u718d\u7186\u7189\u718c\u718d\u71bf\u7191\u71bf\u7191\u7192\u7191\u718f\u71bb\u7189")) + reverseShiftDecode("\uc428\uc436\uc4a6", "\u718e\u718f\u71bc\u718b\u71bd\u71ba\u71bd\u718f\u7186\u71bf\u718e\u71ba\u7192\u7186\u718d\u718d\u71bc\u718f\u7186\u7192\u718d\u71bc\u718b\u7186\u718f\u718e\u71bb\u7190\u71bf\u718c\u7192\u71bf\u718a\u718b\u71bb\u718f"))));
        }

        // The closing message is sent after the loop even when the page held no commands.
        ChatMessages.sendChatMessage(digitSumDecode("\u30ea\u30e9\u30ed\u30f0\u30eb\u30ec\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ef\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f1\u30eb\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ec\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30eb\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ec\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30e9\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ec\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f0\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f1\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f0\u30ef\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f0\u30ec\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f1\u30e9\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f1\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30e9\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ec\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30eb\u30f1\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ec\u30eb\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ec\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30eb\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ec\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f1\u30e9\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f1\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ef\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f0\u30ee\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30f0\u30ec\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ec\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30eb\u30f1\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ec\u30ed", "\u718e\u71bc\u718e\u718e\u7189\u71bf\u71bd\u7189\u7186\u718d\u718a\u7191\u718f\u7186\u718d\u71be\u71be\u71bb\u7186\u71ba\u718c\u718b\u7190\u7186\u718d\u71bb\u7190\u7189\u71bb\u718e\u71bd\u718e\u71bd\u71be\u71bc\u718c"));
    }

    // XORs each character with the key, cycling through the key
    private static String xorDecode(final String input, final String key) {
        // The key must be non-empty, since i % keyArray.length would divide by zero. A shorter key
        // repeats, so with a 3-char key input position 4 uses key char 1.
        final char[] keyArray = key.toCharArray();
        final StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char) (input.charAt(i) ^ keyArray[i % keyArray.length]));
        }
        return result.toString();
    }

    // Shifts the input into a ';'-separated number list, then subtracts the key's char sum from each number
    private static String digitSumDecode(String input, String key) {
        // An empty input returns early, so split and parseInt never see an empty string.
        if (input.isEmpty()) {
            return "";
        }

        // keySum adds the key's char codes as ints; for key "ab" it is 97 + 98 = 195.
        int keySum = 0;
        for (char c : key.toCharArray()) {
            keySum += c;
        }

        StringBuilder sb = new StringBuilder();
        for (char c : input.toCharArray()) {
            // Each char moves down by 0x30b9 to form the semicolon-separated number text that is
            // split next. A char that lands on something parseInt cannot read makes it throw
            // NumberFormatException.
            sb.append((char) (c - 0x30b9));
        }

        StringBuilder sb2 = new StringBuilder();
        for (String s : sb.toString().split(";")) {
            // Each number minus keySum becomes one output char; with keySum 195 the piece "260"
            // gives char 65.
            sb2.append((char) (Integer.parseInt(s) - keySum));
        }

        return sb2.toString();
    }

    // Shifts each character down by a fixed offset plus the key's UTF-8 length, then reverses the result
    private static String reverseShiftDecode(final String string, final String key) {
        final StringBuilder decryptedString = new StringBuilder();

        for (final char c : string.toCharArray()) {
            try {
                // The shift is 50067 plus the key's UTF-8 byte count, recomputed for each char; a
                // 3-byte key moves every char down by 50070. UTF-8 is a charset every Java
                // platform must support, so the catch is not reached in practice.
                decryptedString.append((char) (c - 50067 - key.getBytes("UTF-8").length));
            } catch (final UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Reversal happens after shifting, so the last input char becomes the first output char.
        return decryptedString.reverse().toString();
    }

    // Shifts each character down by the key's char sum plus twice its length
    private static String sumShiftDecode(final String input, final String key) {
        // The sum is held in a long, and the (char) cast below keeps only the low 16 bits of the
        // difference.
        long sum = 0;
        for (final char c : key.toCharArray()) {
            sum += c;
        }
        // Together with the second key.length() subtracted below, the total shift is the char sum
        // plus twice the length: key "ab" gives 195 + 2 + 2 = 199.
        sum += key.length();

        final StringBuilder result = new StringBuilder();
        for (final char c : input.toCharArray()) {
            result.append((char) (c - sum - key.length()));
        }

        return result.toString();
    }
}
