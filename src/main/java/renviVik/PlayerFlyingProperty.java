package renviVik;

/**
 * Allows to change an player boolean property
 *
 */
final class PlayerFlyingProperty extends Property {

    PlayerFlyingProperty() {

    }

    /**
     * Set the new flag
     *
     * @param flag flag
     */
    public void setFlag(final Boolean flag) {
        RandomUtil.getPlayer().field_71075_bZ.field_75100_b = flag;
    }

    /**
     * @return the flag
     */
    public Boolean getFlag() {
        return RandomUtil.getPlayer().field_71075_bZ.field_75100_b;
    }

    @Override
    public Object getValue() {
        return getFlag();
    }

    @Override
    public void setValue(final Object value) {
        setFlag((Boolean) value);
    }

}
