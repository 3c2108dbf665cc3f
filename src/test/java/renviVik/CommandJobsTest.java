/*
 * Drives the chat commands through the game from Host. A typed line is wrapped in a PacketHolder
 * and posted on an EventBus, where a ChatListener decides whether it is a command. Each test gets
 * a fresh player, and the static command list in CommandManager is cleared first. Results are read
 * back from the held item, the player's received chat lines and the packets the net handler
 * records.
 */
package renviVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C01PacketChatMessage;

class CommandJobsTest {
	private final CommandManager manager = new CommandManager();
	private final EventBus bus = new EventBus();
	private EntityPlayerSP player;

	@BeforeEach
	void setUp() {
		player = Host.newPlayer();
		bus.register(new ChatListener());
		// Commands are kept in a static list, so without this clear the registrations from one
		// test would leak into the next.
		CommandManager.getCommands().clear();
	}

	private PacketHolder type(String line) {
		// Returns the posted holder so a test can check whether the listener cancelled the chat
		// packet.
		return bus.post(new PacketHolder(new C01PacketChatMessage(line)));
	}

	@Test
	void typedRenameCommandRenamesTheHeldItemWithColours() {
		final Command rename = new ItemRenameCommand();
		manager.register(rename);
		final ItemStack bow = new ItemStack(Items.field_151031_f);
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = bow;
		// The rename is applied only in creative mode, so the first attempt turns that mode on.
		Host.mc.field_71442_b.creativeMode = true;

		assertTrue(type("." + rename.getName() + " &cHot  Bow").isCancelled());
		// &c becomes the section-sign colour code, and the run of two spaces ends up as one.
		assertEquals("\u00a7cHot Bow", bow.func_82833_r());

		Host.mc.field_71442_b.creativeMode = false;
		type("." + rename.getName() + " Other");
		assertEquals("\u00a7cHot Bow", bow.func_82833_r(), "renaming is refused outside creative mode");
	}

	@Test
	void chatListenerRunsOnlyPrefixedLinesAndLooksUpNamesAndAliases() {
		final List<String> runs = new ArrayList<>();
		final Command probe = new Command("Probe", new String[] { "p" }) {
			@Override
			public void execute(String[] args) {
				runs.add(String.join("|", args));
			}
		};
		manager.register(probe);

		// Without the leading dot the line is not cancelled and goes on as chat.
		assertFalse(type("probe hello").isCancelled());
		assertTrue(type(".PROBE a  b").isCancelled());
		assertTrue(type(".p x").isCancelled());
		// Arguments are split on runs of spaces and args[0] keeps the name as typed, so .PROBE a
		// b runs with PROBE, a and b.
		assertEquals(List.of("PROBE|a|b", "p|x"), runs);
		// Lookup ignores case and also matches aliases.
		assertSame(probe, CommandManager.findCommand("P"));
		assertNull(CommandManager.findCommand("missing"));

		final int before = player.receivedChat.size();
		// An unknown name is still cancelled rather than sent on as chat.
		assertTrue(type(".missing").isCancelled());
		assertEquals(before + 1, player.receivedChat.size(), "an unknown command is answered");
	}

	@Test
	void selectionCommandRefusesOutsideCreativeAndReportsABadNumber() {
		final Command selection = new SelectionCommand();
		// Clears the creative capability flag; with it off the command replies with a single chat
		// line.
		player.field_71075_bZ.field_75098_d = false;
		selection.execute(new String[] { "", "stone", "1", "2", "3" });
		assertEquals(1, player.receivedChat.size());

		player.field_71075_bZ.field_75098_d = true;
		// A coordinate that is not a number gives Invalid syntax and sends no packet.
		selection.execute(new String[] { "", "stone", "one", "2", "3" });
		assertEquals("Invalid syntax.", Host.lastChat());
		assertTrue(Host.mc.netHandler.sentPackets.isEmpty());

		selection.execute(new String[] { "" });
		// The two earlier replies account for two lines, so the usage message is a single line.
		assertEquals(3, player.receivedChat.size(), "too few words give the usage");
	}

	@Test
	void helpListsEightCommandsAPageAndSurvivesABadPage() {
		final Command help = new CommandRunner();
		manager.register(help);
		// Nine extra commands plus help itself make ten, so page one lists eight and page two the
		// remaining two.
		for (int i = 0; i < 9; i++) {
			manager.register(new Command("c" + i, null) {
				@Override
				public void execute(String[] args) {
				}
			});
		}
		help.execute(new String[] { help.getName() });
		final int pageOne = player.receivedChat.size();
		help.execute(new String[] { help.getName(), "2" });
		final int pageTwo = player.receivedChat.size() - pageOne;
		assertEquals(8 + 3, pageOne, "header line, title, eight commands, footer");
		// Each page adds three lines around its command list.
		assertEquals(2 + 3, pageTwo);

		player.receivedChat.clear();
		help.execute(new String[] { help.getName(), "0" });
		// Page 0 still prints the three framing lines, with no commands between them.
		assertEquals(3, player.receivedChat.size());
		player.receivedChat.clear();
		help.execute(new String[] { help.getName(), "x" });
		// A page that is not a number puts Invalid syntax on the second line and then prints the
		// full first page, which makes one line more than page one.
		assertEquals("Invalid syntax.", player.receivedChat.get(1).func_150254_d());
		assertEquals(pageOne + 1, player.receivedChat.size());
	}
}
