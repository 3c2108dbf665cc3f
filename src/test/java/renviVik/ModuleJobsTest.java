/*
 * Runs modules against the game from Host on an EventBus. Each test checks the packets a module
 * records, the player fields it changes, and how dispatch treats disabled modules, non-event
 * objects and handlers declared for a supertype. Every test starts with a new player and net
 * handler, so the packet list begins empty.
 */
package renviVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.client.C07PacketPlayerDigging;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

class ModuleJobsTest {
	private EntityPlayerSP player;
	private final EventBus bus = new EventBus();

	@BeforeEach
	void setUp() {
		player = Host.newPlayer();
	}

	@Test
	void glideSendsItsPositionPacketsOnEnableAndSinksSlowlyOnMotion() {
		player.field_70165_t = 10;
		player.field_70163_u = 64;
		player.field_70159_w = 1.0;
		final GlideModule glide = new GlideModule();
		bus.register(glide);
		glide.setEnabled(true);

		// Enabling sends 131 position packets at once: the first is 0.049 above the starting y of
		// 64, and the last has field_149474_g set.
		assertEquals(131, Host.mc.netHandler.sentPackets.size());
		final C03PacketPlayer first = (C03PacketPlayer) Host.mc.netHandler.sentPackets.get(0);
		assertEquals(64.049, first.field_149477_b, 1e-9);
		assertTrue(((C03PacketPlayer) Host.mc.netHandler.sentPackets.get(130)).field_149474_g);
		// Enabling also cuts the horizontal motion from 1.0 to 0.1.
		assertEquals(0.1, player.field_70159_w, 1e-9);

		bus.post(new MotionEvent(MotionEvent.AttackEventType.PRE, 10, 64, 0));
		// A PRE motion event then sets the vertical motion to -0.05.
		assertEquals(-0.05, player.field_70181_x, 1e-9);
	}

	@Test
	void civBreakDigsTheClickedBlockAndRepeatsOnlyOnAttack() {
		final CivBreak civBreak = new CivBreak();
		bus.register(civBreak);
		final BlockPos pos = new BlockPos(1, 0, 1);

		bus.post(new BlockActionEvent(pos, EnumFacing.UP));
		assertTrue(Host.mc.netHandler.sentPackets.isEmpty(), "a disabled module ignores events");

		civBreak.setEnabled(true);
		bus.post(new BlockActionEvent(pos, EnumFacing.UP));
		// Once enabled, the module answers a block click with a start-dig packet and then a
		// stop-dig packet.
		assertEquals(List.of(C07PacketPlayerDigging.Action.START_DESTROY_BLOCK, C07PacketPlayerDigging.Action.STOP_DESTROY_BLOCK), actions());

		bus.post(new MotionEvent(MotionEvent.AttackEventType.PRE, 0, 0, 0));
		// PRE events add no packets; only ATTACK repeats the dig.
		assertEquals(2, Host.mc.netHandler.sentPackets.size());

		bus.post(new MotionEvent(MotionEvent.AttackEventType.ATTACK, 0, 0, 0));
		// An ATTACK event adds three more packets and sets field_82175_bq on the player.
		assertEquals(5, Host.mc.netHandler.sentPackets.size());
		assertTrue(player.field_82175_bq);

		player.field_70165_t = 100;
		// Moving x to 100 puts the player far from the block at 1, 0, 1, so nothing more is sent.
		bus.post(new MotionEvent(MotionEvent.AttackEventType.ATTACK, 0, 0, 0));
		assertEquals(5, Host.mc.netHandler.sentPackets.size(), "out of reach");
	}

	@Test
	void moduleStateAndEventDispatchRules() {
		final List<String> calls = new ArrayList<>();
		// With canEnable false, toggle calls onEnable but the module stays disabled.
		@ModuleInfo(name = "Probe", category = Category.MISC, canEnable = false)
		class Probe extends Module {
			@Override
			public void onEnable() {
				calls.add("enable");
			}

			@Override
			public void onDisable() {
				calls.add("disable");
			}

			@EventHandler
			public void onBase(BaseEntry event) {
				calls.add("base:" + event.getClass().getSimpleName());
			}

			@EventHandler
			public void onKey(IntHolder event) {
				calls.add("key:" + event.getValue());
			}
		}
		final Probe probe = new Probe();
		probe.toggle();
		assertFalse(probe.isEnabled(), "a module that cannot be enabled only fires onEnable");
		assertEquals(List.of("enable"), calls);

		calls.clear();
		bus.register(probe);
		// post returns the event it was given.
		assertInstanceOf(IntHolder.class, bus.post(new IntHolder(44)));
		// Both handlers receive the IntHolder, the general one through its BaseEntry parameter,
		// and the list is sorted so the check does not depend on which handler runs first.
		assertEquals(List.of("base:IntHolder", "key:44"), calls.stream().sorted().toList());
		calls.clear();
		// An object that is not an event reaches no handler.
		bus.post("not an event");
		assertTrue(calls.isEmpty());
	}

	private List<C07PacketPlayerDigging.Action> actions() {
		final List<C07PacketPlayerDigging.Action> actions = new ArrayList<>();
		// Every recorded packet is cast to a dig packet, so any other kind fails the test.
		Host.mc.netHandler.sentPackets.forEach(packet -> actions.add(((C07PacketPlayerDigging) packet).func_180762_c()));
		return actions;
	}
}
