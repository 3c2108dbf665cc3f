package renviVik;

public class IntHolder extends BaseEntry {
	private final int value;

	public IntHolder(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
