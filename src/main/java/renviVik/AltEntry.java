package renviVik;

public class AltEntry {
	private final String email;
	private final String password;
	private final String alias;

	public AltEntry(String email, String password, String alias) {
		this.email = email;
		this.password = password;
		this.alias = alias;
	}

	public AltEntry(String email, String password) {
		this(email, password, null);
	}

	public AltEntry(String email) {
		this(email, null, null);
	}

	public String getEmail() {
		return this.email;
	}

	public String getPassword() {
		return this.password;
	}

	public String getAlias() {
		return this.alias;
	}
}
