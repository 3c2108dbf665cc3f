package renviVik;

public class StringValue extends BaseEntry
{
    private String value;
    
    public StringValue(final String value) {
        this.value = value;
    }
    
    public void setValue(final String value) {
        this.value = value;
    }
    
    public String getValue() {
        return this.value;
    }
}
