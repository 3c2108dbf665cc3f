package renviVik;

public class ConfigurableAttributeSource extends CachingSupport {

	private AttributeSource attributeSource;

	private final SourceProvider sourceProvider = new SourceProvider() {

		@Override
		protected AttributeSource createSource() {
			return attributeSourceOf(ConfigurableAttributeSource.this);
		}
	};

	public void setAttributeSource(AttributeSource attributeSource) {
		this.attributeSource = attributeSource;
	}

	public void addListener(Listener listener) {
		sourceProvider.addListener(listener);
	}

	@Override
	public AttributeRegistry getRegistry() {
		return sourceProvider;
	}

	static AttributeSource attributeSourceOf(ConfigurableAttributeSource configurableAttributeSource) {
		return configurableAttributeSource.attributeSource;
	}
}
