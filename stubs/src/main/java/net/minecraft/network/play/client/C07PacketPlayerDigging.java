// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C07PacketPlayerDigging (host class, not rebuilt).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

public class C07PacketPlayerDigging implements Packet {
	private final C07PacketPlayerDigging.Action field_149508_e;
	private final BlockPos field_179717_a;
	private final EnumFacing field_179716_b;

	public C07PacketPlayerDigging(C07PacketPlayerDigging.Action status, BlockPos pos, EnumFacing facing) {
		this.field_149508_e = status;
		this.field_179717_a = pos;
		this.field_179716_b = facing;
	}

	public C07PacketPlayerDigging.Action func_180762_c() {
		return this.field_149508_e;
	}

	public BlockPos func_179715_a() {
		return this.field_179717_a;
	}

	public EnumFacing func_179714_b() {
		return this.field_179716_b;
	}

	public enum Action {
		START_DESTROY_BLOCK,
		ABORT_DESTROY_BLOCK,
		STOP_DESTROY_BLOCK,
		DROP_ALL_ITEMS,
		DROP_ITEM,
		RELEASE_USE_ITEM
	}
}
