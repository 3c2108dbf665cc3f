package renviVik;

/**
 * Allows to change an entity boolean property
 *
 */
final class EntityBooleanProperty extends Property {

    EntityBooleanProperty() {

    }

    /**
     * Set the new flag
     *
     * @param flag flag
     */
    public void setFlag(final Boolean flag) {
        RandomUtil.getPlayer().field_70132_H = flag;
    }

    /**
     * @return the flag
     */
    public Boolean getFlag() {
        return RandomUtil.getPlayer().field_70132_H;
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
