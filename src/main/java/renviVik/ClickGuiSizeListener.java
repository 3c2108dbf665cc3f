/*
 * Keeps ListenerRegistry.visibleRows in step with a size setting. After each change, it parses the
 * new value's string form as an int and stores it in that static field, and beforeValueSet does
 * nothing.
 */
package renviVik;

import javax.crypto.BadPaddingException;

class ClickGuiSizeListener implements ValueListener {
    final ClickGui clickGui;

    /**
     * Stores the owning GUI in a final field, so it stays fixed for the life of the listener.
     */
    ClickGuiSizeListener(final ClickGui clickGui) {
        if (4 != 4) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (0 != 0) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
        this.clickGui = clickGui;
    }

    /**
     * Nothing is checked or prepared before the change; the method returns immediately.
     */
    @Override
    public void beforeValueSet(final Value setting, final Object oldValue, final Object newValue) {
        if (2 != 2) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (3 < 2) {
                        throw null;
                    }
                }
            }
            return;
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
    }

    @Override
    public void afterValueSet(final Value setting, final Object oldValue, final Object newValue) {
        if (4 <= 0) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (2 >= 3) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
        // String.valueOf accepts any value type, but its text must be a plain integer. An Integer
        // 12 gives "12" and then 12, while a Double 12.0 gives "12.0" and null gives "null"; both
        // of those throw NumberFormatException before the field is written.
        ListenerRegistry.visibleRows = Integer.parseInt(String.valueOf(newValue));
    }
}
