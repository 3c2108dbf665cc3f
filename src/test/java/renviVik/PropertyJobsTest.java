package renviVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.Session;

class PropertyJobsTest {
	@Test
	void propertiesWriteAndReadTheLivePlayer() {
		final EntityPlayerSP player = Host.newPlayer();

		new EntityBooleanProperty().setValue(true);
		assertTrue(player.field_70132_H);
		new PlayerFlyingProperty().setValue(true);
		assertTrue(player.field_71075_bZ.field_75100_b);
		new PosZValue().setValue(12.5);
		assertEquals(12.5, player.field_70161_v);
		new TimerSpeedValue().setValue(2.0F);
		assertEquals(2.0F, Host.mc.field_71428_T.field_74278_d);
		assertEquals(2.0F, new TimerSpeedValue().getValue());
		Host.mc.field_71428_T.field_74278_d = 1.0F;
	}

	@Test
	void playerNameIsTheSessionUserNameAndIgnoresWrites() {
		Host.mc.session = new Session("Alex", Session.Type.LEGACY);
		final PlayerNameValue name = new PlayerNameValue();
		name.setValue("Other");
		assertEquals("Alex", name.getValue());
	}
}
