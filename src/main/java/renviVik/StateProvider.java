package renviVik;

public class StateProvider {

    /**
     * Whether the player is in lava.
     */
    public static Boolean isInLava() {
        return RandomUtil.getPlayer().func_180799_ab();
    }
}
