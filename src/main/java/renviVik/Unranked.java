package renviVik;

public interface Unranked
{
}
