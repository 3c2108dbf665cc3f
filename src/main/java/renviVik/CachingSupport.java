package renviVik;

public abstract class CachingSupport {

	public abstract AttributeRegistry getRegistry();
}
