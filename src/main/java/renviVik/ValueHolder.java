package renviVik;

public class ValueHolder {
	private final String name;
	private final double delay;
	private final String description;
	private final String path;

	public ValueHolder(String name, double delay, String description, String path) {
		this.name = name;
		this.delay = delay;
		this.description = description;
		this.path = path;
	}
}
