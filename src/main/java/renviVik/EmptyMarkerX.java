package renviVik;

public class EmptyMarkerX extends BaseEntry {
}
