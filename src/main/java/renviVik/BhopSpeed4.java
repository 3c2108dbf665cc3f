package renviVik;

public class BhopSpeed4 {
}
