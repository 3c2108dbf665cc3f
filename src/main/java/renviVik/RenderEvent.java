package renviVik;

public class RenderEvent extends BaseEntry {
}
