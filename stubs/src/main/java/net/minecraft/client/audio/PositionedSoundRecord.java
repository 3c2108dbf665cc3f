// Stand-in for Minecraft 1.8.9's net.minecraft.client.audio.PositionedSoundRecord (host class, not rebuilt).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord implements ISound {
	private final ResourceLocation field_147664_a;
	public final float field_147663_c;

	public PositionedSoundRecord(ResourceLocation soundResource, float pitch) {
		this.field_147664_a = soundResource;
		this.field_147663_c = pitch;
	}

	public static PositionedSoundRecord func_147674_a(ResourceLocation soundResource, float pitch) {
		return new PositionedSoundRecord(soundResource, pitch);
	}

	@Override
	public ResourceLocation func_147650_b() {
		return this.field_147664_a;
	}
}
