package renviVik;

public class ResourceLoader {}
