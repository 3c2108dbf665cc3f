package renviVik;

public class FloatWrapper extends BaseEntry {
	private final float partialTicks;

	public FloatWrapper(float partialTicks) {
		this.partialTicks = partialTicks;
	}

	public float getPartialTicks() {
		return this.partialTicks;
	}
}
