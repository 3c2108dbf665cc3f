package renviVik;

/**
 * One value of the player or the game that an Expression reads and writes by name.
 */
public abstract class Property {

    public abstract Object getValue();

    public abstract void setValue(Object value);
}
