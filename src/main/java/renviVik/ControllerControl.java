package renviVik;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.UnsupportedEncodingException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Controller;
import org.lwjgl.input.Controllers;
import org.lwjgl.input.Mouse;

/**
 * This module adds Controller Control. Only the XBOX 360 Controller layout is supported; with other controllers this module won't work correctly.
 */
@ModuleInfo(name = "ControllerControl", description = "Control minecraft with a controller. (Only supported for XBOX 360 Controller layout)", category = Category.MISC)
public class ControllerControl extends Module {

    private IntRangeSetting controllerIndexSetting;

    /**
     * The range is 0.1 to 0.5 and the default is 0.2. Each poll adds sensitivity times the stick
     * value, so a full deflection of 1.0 at the default moves the value by 0.2.
     */
    private final FloatSetting sensitivity = new FloatSetting(STRINGS[0], 0.2f, 0.1f, 0.5f);

    private Controller controller;
    private ClickTimer controllerTask;

    private int zAxisCooldown;
    private int hotbarUpCooldown;
    private int hotbarDownCooldown;

    private Robot robot;

    private boolean mouseButtonHeld;
    private boolean killAuraButtonHeld;
    private boolean menuButtonHeld;

    private static String[] STRINGS;
    private static String[] ENCODED_PARTS;

    static {
        // The encoded strings are stored in the class's source file name
        ENCODED_PARTS = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        STRINGS = new String[3];
        decodeStrings();
    }

    public ControllerControl() {
        super();

        try {
            robot = new Robot();

            Controllers.create();

            controllerIndexSetting = new IntRangeSetting(STRINGS[1], 0, 0, Controllers.getControllerCount() - 1);
            controllerIndexSetting.addListener(new ValueListener() {
                private static String[] LISTENER_STRINGS;
                private static String[] LISTENER_PARTS;

                static {
                    LISTENER_PARTS = new Exception().getStackTrace()[0].getFileName().split("\u205f");
                    LISTENER_STRINGS = new String[1];
                    decodeListenerStrings();
                }

                @Override
                public void beforeValueSet(Value value, Object oldValue, Object newValue) {
                    // nothing to do here
                }

                @Override
                public void afterValueSet(Value value, Object oldValue, Object newValue) {
                    // The chat message needs field_71439_g, so changes made before it exists stay
                    // silent.
                    if (ControllerControl.getMinecraft().field_71439_g == null) {
                        return;
                    }

                    // Both values are unboxed as Integer. No message is posted when the index did
                    // not change.
                    if (((Integer) oldValue).intValue() == ((Integer) newValue).intValue()) {
                        return;
                    }

                    ChatMessages.sendChatMessage(LISTENER_STRINGS[0] + Controllers.getController(((Integer) newValue).intValue()).getName());
                }

                private static void decodeListenerStrings() {
                    String[] strings = LISTENER_STRINGS;
                    String encoded = LISTENER_PARTS[0];
                    // Each part is nulled after it is read, so decoding can run only once per
                    // class load.
                    LISTENER_PARTS[0] = null;
                    String key = LISTENER_PARTS[1];
                    LISTENER_PARTS[1] = null;
                    strings[0] = decodeListenerString(encoded, key);
                }

                // Shifts each char back by a constant plus the key's UTF-8 length, then reverses the result
                private static String decodeListenerString(String encoded, String key) {
                    StringBuilder builder = new StringBuilder();
                    for (char c : encoded.toCharArray()) {
                        try {
                            // UTF-8 is a charset every Java runtime must support, so the catch is
                            // not expected to run.
                            builder.append((char) (c - 50067 - key.getBytes("UTF-8").length));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    return builder.reverse().toString();
                }
            });

            controllerTask = new ClickTimer(this::pollController, STRINGS[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEnable() {
        // Enabling without field_71439_g and field_71441_e, or after the constructor failed, is
        // refused straight away, so the later code can use them.
        if (mc.field_71439_g == null || mc.field_71441_e == null || controllerTask == null) {
            setEnabled(false);
            return;
        }

        initController();
        controllerTask.startTimer();
    }

    @Override
    public void onDisable() {
        if (controllerTask == null) {
            return;
        }
        controllerTask.stopTimer();

        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74351_w, false);
        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74368_y, false);
        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74366_z, false);
        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74370_x, false);
        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74314_A, false);
        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74313_G, false);

        if (mouseButtonHeld) {
            robot.mouseRelease(InputEvent.BUTTON1_MASK);

            mouseButtonHeld = false;
        }
    }

    @EventHandler
    public void onUpdate(IntegrityCheckA event) {
        if (zAxisCooldown > 0) {
            zAxisCooldown--;
        }

        if (hotbarUpCooldown > 0) {
            hotbarUpCooldown--;
        }

        if (hotbarDownCooldown > 0) {
            hotbarDownCooldown--;
        }
    }

    private void initController() {
        controller = Controllers.getController(controllerIndexSetting.getValue());

        for (int i = 0; i < controller.getAxisCount(); i++) {
            // Axis readings below 0.3 count as zero, so a stick at rest does not drive movement or
            // turning.
            controller.setDeadZone(i, 0.3f);
        }
    }

    /**
     * Every poll first releases all driven key bindings. A binding then stays down only while its
     * input is still held, so letting go of the stick stops movement.
     */
    private void handleInput() {
        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74351_w, false);
        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74368_y, false);
        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74366_z, false);
        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74370_x, false);

        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74314_A, false);

        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74312_F, false);
        RandomUtil.setKeyBindingState(mc.field_71474_y.field_74313_G, false);

        final float xAxisValue = controller.getXAxisValue();
        final float yAxisValue = controller.getYAxisValue();

        if (xAxisValue > 0) {
            RandomUtil.setKeyBindingState(mc.field_71474_y.field_74366_z, true);
        } else if (xAxisValue < 0) {
            RandomUtil.setKeyBindingState(mc.field_71474_y.field_74370_x, true);
        }

        if (yAxisValue < 0) {
            RandomUtil.setKeyBindingState(mc.field_71474_y.field_74351_w, true);
        } else if (yAxisValue > 0) {
            RandomUtil.setKeyBindingState(mc.field_71474_y.field_74368_y, true);
        }

        final float rxAxisValue = controller.getRXAxisValue();
        final float ryAxisValue = controller.getRYAxisValue();

        final float sensitivityValue = sensitivity.getValue();

        if (mc.field_71462_r != null) {
            if (rxAxisValue > 0) {
                // The cursor moves one pixel per poll whatever the deflection. Y is inverted
                // because the LWJGL mouse Y grows upward while the stick's Y grows downward.
                Mouse.setCursorPosition(Mouse.getX() + 1, Mouse.getY());
            } else if (rxAxisValue < 0) {
                Mouse.setCursorPosition(Mouse.getX() - 1, Mouse.getY());
            }

            if (ryAxisValue > 0) {
                Mouse.setCursorPosition(Mouse.getX(), Mouse.getY() - 1);
            } else if (ryAxisValue < 0) {
                Mouse.setCursorPosition(Mouse.getX(), Mouse.getY() + 1);
            }
        } else {
            if (rxAxisValue > 0) {
                // Both branches add sensitivity times rx. For example, rx = -0.5 at sensitivity
                // 0.2 gives a change of -0.1.
                mc.field_71439_g.field_70177_z += sensitivityValue * rxAxisValue;
            } else if (rxAxisValue < 0) {
                mc.field_71439_g.field_70177_z -= sensitivityValue * -rxAxisValue;
            }

            if (ryAxisValue > 0) {
                mc.field_71439_g.field_70125_A += sensitivityValue * ryAxisValue;
            } else if (ryAxisValue < 0) {
                mc.field_71439_g.field_70125_A -= sensitivityValue * -ryAxisValue;
            }

            // field_70125_A is kept within [-90, 90] after the adjustment.
            if (mc.field_71439_g.field_70125_A > 90) {
                mc.field_71439_g.field_70125_A = 90;
            } else if (mc.field_71439_g.field_70125_A < -90) {
                mc.field_71439_g.field_70125_A = -90;
            }
        }

        if (controller.isButtonPressed(0)) {
            if(mc.field_71462_r != null) {
                // The robot press is sent only on the first poll of a hold. mouseButtonHeld makes
                // sure exactly one release follows when the button comes up.
                if (!mouseButtonHeld) {
                    robot.mousePress(InputEvent.BUTTON1_MASK);
                }

                mouseButtonHeld = true;
            } else {
                RandomUtil.setKeyBindingState(mc.field_71474_y.field_74314_A, true);
            }
        } else if (mouseButtonHeld) {
            robot.mouseRelease(InputEvent.BUTTON1_MASK);

            mouseButtonHeld = false;
        }
        if(controller.isButtonPressed(3)) {
            // The toggle is edge-triggered: holding the button toggles once, and it re-arms only
            // after a poll sees it released.
            if(!killAuraButtonHeld){
                ModuleManager.findModule(KillAura.class).toggle();

                killAuraButtonHeld = true;
            }
        } else {
            killAuraButtonHeld = false;
        }

        if (controller.isButtonPressed(7)) {
            if (!menuButtonHeld) {
                ModuleManager.findModule(ClickGui.class).toggle();

                menuButtonHeld = true;
            }
        } else {
            menuButtonHeld = false;
        }

        if (controller.isButtonPressed(1) && mc.field_71462_r != null) {
            mc.field_71439_g.func_71053_j();
        }

        if(controller.isButtonPressed(4)) {
            // The slot wraps from 0 to 8. The cooldown of 8 counts down in onUpdate, so holding
            // repeats the step every 8 updates. Releasing clears the cooldown, so quick taps each
            // step at once.
            if(hotbarDownCooldown <= 0) {
                if (mc.field_71439_g.field_71071_by.field_70461_c > 0) {
                    mc.field_71439_g.field_71071_by.field_70461_c--;
                } else {
                    mc.field_71439_g.field_71071_by.field_70461_c = 8;
                }

                hotbarDownCooldown = 8;
            }
        } else {
            hotbarDownCooldown = 0;
        }

        if(controller.isButtonPressed(5)){
            if(hotbarUpCooldown <= 0) {
                if (mc.field_71439_g.field_71071_by.field_70461_c < 8) {
                    mc.field_71439_g.field_71071_by.field_70461_c++;
                } else {
                    mc.field_71439_g.field_71071_by.field_70461_c = 0;
                }

                hotbarUpCooldown = 8;
            }
        } else {
            hotbarUpCooldown = 0;
        }

        // Both triggers share the Z axis. A negative value sends a left click at most once per 10
        // updates while held, and a positive value holds field_74313_G.
        if (controller.getZAxisValue() < 0) {
            if(zAxisCooldown <= 0) {
                RandomUtil.clicker.leftClick();

                zAxisCooldown = 10;
            }
        } else {
            zAxisCooldown = 0;
        }

        if (controller.getZAxisValue() > 0) {
            RandomUtil.setKeyBindingState(mc.field_71474_y.field_74313_G, true);
        }

        try {
            // The 1 ms sleep keeps the poll loop from spinning at full speed.
            Thread.sleep(1L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getDisplayName() {
        // Once a controller is chosen, its name replaces the module's display name.
        return controller != null ? controller.getName() : super.getDisplayName();
    }

    private void pollController() {
        // If the world goes away or no controller was picked, the module turns itself off instead
        // of polling.
        if (mc.field_71439_g == null || mc.field_71441_e == null || controller == null) {
            setEnabled(false);
            return;
        }

        controller.poll();

        handleInput();
    }

    static Minecraft getMinecraft() {
        return mc;
    }

    private static void decodeStrings() {
        String[] strings = STRINGS;
        String encoded = ENCODED_PARTS[0];
        ENCODED_PARTS[0] = null;
        String key = ENCODED_PARTS[1];
        ENCODED_PARTS[1] = null;
        strings[0] = decode(encoded, key);
        String[] strings1 = STRINGS;
        String encoded1 = ENCODED_PARTS[2];
        ENCODED_PARTS[2] = null;
        String key1 = ENCODED_PARTS[3];
        ENCODED_PARTS[3] = null;
        strings1[1] = decode(encoded1, key1);
        String[] strings2 = STRINGS;
        String encoded2 = ENCODED_PARTS[4];
        ENCODED_PARTS[4] = null;
        String key2 = ENCODED_PARTS[5];
        ENCODED_PARTS[5] = null;
        strings2[2] = decode(encoded2, key2);
    }

    // Shifts each char back by a constant, then reads ';'-separated numbers offset by the key's char sum
    private static String decode(String encoded, String key) {
        // An empty encoded part decodes to an empty string without reading the key.
        if (encoded.isEmpty()) {
            return "";
        }
        int keySum = 0;
        for (char c : key.toCharArray()) {
            keySum += c;
        }
        StringBuilder builder = new StringBuilder();
        for (char c : encoded.toCharArray()) {
            // Every char after the shift must form a decimal number or a ';'. Otherwise parseInt
            // throws and class initialisation fails.
            builder.append((char) (c - 0x30b9));
        }
        StringBuilder result = new StringBuilder();
        for (String part : builder.toString().split(";")) {
            result.append((char) (Integer.parseInt(part) - keySum));
        }
        return result.toString();
    }
}
