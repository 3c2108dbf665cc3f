package renviVik;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The body lines of one expression block of an ElementModule, run by execute(). Each line is
 * "name = value", "if value {" (the lines up to the matching "}" run only when the value is true)
 * or "}". A name is a player property listed below or else an alias of the Registry. Values are
 * numbers, true/false, "text", names, and their combinations with ( ) ! * / % + - < > <= >= == !=
 * && ||.
 */
public class Expression {

    private static final Map<String, Supplier<Property>> properties = new HashMap<>();

    private static final Pattern assignment = Pattern.compile("([A-Za-z_][A-Za-z0-9_]*)\\s*=(?!=)(.*)");

    static {
        properties.put("posX", PosXValue::new);
        properties.put("posY", PosYValue::new);
        properties.put("posZ", PosZValue::new);
        properties.put("motionX", MotionXProperty::new);
        properties.put("motionY", MotionYProperty::new);
        properties.put("motionZ", EntityMotionYProperty::new);
        properties.put("onGround", OnGroundProperty::new);
        properties.put("isCollided", CollidedProperty::new);
        properties.put("isCollidedHorizontally", EntityBooleanProperty::new);
        properties.put("isOnLadder", EntityFlagProperty::new);
        properties.put("isInWeb", EntityFlagSetter::new);
        properties.put("isInWater", WaterStateProperty::new);
        properties.put("isInLava", BooleanProperty::new);
        properties.put("isMoving", EntityFlagReader::new);
        properties.put("isFlying", PlayerFlyingProperty::new);
        properties.put("fallDistance", FloatFieldProperty::new);
        properties.put("jumpMovementFactor", FloatFieldValue::new);
        properties.put("speedInAir", FloatProperty::new);
        properties.put("flySpeed", PlayerFlySpeedProperty::new);
        properties.put("walkSpeed", PlayerWalkSpeedProperty::new);
        properties.put("timerSpeed", TimerSpeedValue::new);
        properties.put("rightClickDelay", IntegerProperty::new);
        properties.put("playerName", PlayerNameValue::new);
    }

    private final String key;
    private final ElementModule module;
    private final List<String> lines;

    public Expression(String key, ElementModule module, List<String> lines) {
        this.key = key;
        this.module = module;
        this.lines = lines;
    }

    /**
     * A line that fails stops the run; the error is logged with the block's key and module.
     */
    public void execute() {
        try {
            run(0, lines.size());
        } catch (Exception e) {
            RandomUtil.getLogger().error("Expression " + key + " of " + module.getName() + " stopped: " + e.getMessage());
        }
    }

    private void run(int from, int to) {
        for (int i = from; i < to; i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.equals("}"))
                continue;
            if (line.startsWith("if ") && line.endsWith("{")) {
                int end = blockEnd(i, to);
                if (isTrue(new Parser(line.substring(3, line.length() - 1)).parse()))
                    run(i + 1, end);
                i = end;
                continue;
            }
            Matcher matcher = assignment.matcher(line);
            if (!matcher.matches())
                throw new IllegalArgumentException("not a statement: " + line);
            assign(matcher.group(1), new Parser(matcher.group(2)).parse());
        }
    }

    // Index of the "}" closing the block opened at line start, or to when it is missing.
    private int blockEnd(int start, int to) {
        int depth = 0;
        for (int i = start; i < to; i++) {
            String line = lines.get(i).trim();
            if (line.endsWith("{"))
                depth++;
            else if (line.equals("}") && --depth == 0)
                return i;
        }
        return to;
    }

    private static void assign(String name, Object value) {
        Supplier<Property> supplier = properties.get(name);
        if (supplier == null) {
            Registry.aliases.put(name, String.valueOf(value));
            return;
        }
        Property property = supplier.get();
        Object current = property.getValue();
        if (current instanceof Double) property.setValue(toNumber(value));
        else if (current instanceof Float) property.setValue((float) toNumber(value));
        else if (current instanceof Integer) property.setValue((int) toNumber(value));
        else if (current instanceof Boolean) property.setValue(isTrue(value));
        else if (current instanceof String) property.setValue(String.valueOf(value));
        else property.setValue(value);
    }

    private static Object read(String name) {
        Supplier<Property> supplier = properties.get(name);
        if (supplier != null) {
            Object value = supplier.get().getValue();
            return value instanceof Number ? (Object) ((Number) value).doubleValue() : value;
        }
        String text = Registry.aliases.get(name);
        if (text == null)
            throw new IllegalArgumentException("unknown name: " + name);
        if (text.equals("true") || text.equals("false"))
            return Boolean.valueOf(text);
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return text;
        }
    }

    private static double toNumber(Object value) {
        if (value instanceof Number)
            return ((Number) value).doubleValue();
        if (value instanceof Boolean)
            return (Boolean) value ? 1 : 0;
        return Double.parseDouble(String.valueOf(value));
    }

    private static boolean isTrue(Object value) {
        if (value instanceof Boolean)
            return (Boolean) value;
        if (value instanceof Number)
            return ((Number) value).doubleValue() != 0;
        return String.valueOf(value).equalsIgnoreCase("true");
    }

    /**
     * Reads one value from the text, computing it while it reads.
     */
    private static final class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            this.text = text;
        }

        Object parse() {
            Object value = or();
            skipSpaces();
            if (pos < text.length())
                throw new IllegalArgumentException("unexpected '" + text.substring(pos) + "'");
            return value;
        }

        private Object or() {
            Object value = and();
            while (take("||")) {
                boolean right = isTrue(and());
                value = isTrue(value) || right;
            }
            return value;
        }

        private Object and() {
            Object value = comparison();
            while (take("&&")) {
                boolean right = isTrue(comparison());
                value = isTrue(value) && right;
            }
            return value;
        }

        private Object comparison() {
            Object left = sum();
            for (String op : new String[] {"==", "!=", "<=", ">=", "<", ">"}) {
                if (take(op)) {
                    Object right = sum();
                    if (op.equals("==")) return same(left, right);
                    if (op.equals("!=")) return !same(left, right);
                    double a = toNumber(left), b = toNumber(right);
                    if (op.equals("<=")) return a <= b;
                    if (op.equals(">=")) return a >= b;
                    if (op.equals("<")) return a < b;
                    return a > b;
                }
            }
            return left;
        }

        private Object sum() {
            Object value = product();
            while (true) {
                if (take("+")) {
                    Object right = product();
                    if (value instanceof String || right instanceof String)
                        value = String.valueOf(value) + right;
                    else
                        value = toNumber(value) + toNumber(right);
                } else if (take("-")) {
                    value = toNumber(value) - toNumber(product());
                } else {
                    return value;
                }
            }
        }

        private Object product() {
            Object value = unary();
            while (true) {
                if (take("*")) value = toNumber(value) * toNumber(unary());
                else if (take("/")) value = toNumber(value) / toNumber(unary());
                else if (take("%")) value = toNumber(value) % toNumber(unary());
                else return value;
            }
        }

        private Object unary() {
            if (take("!")) return !isTrue(unary());
            if (take("-")) return -toNumber(unary());
            return primary();
        }

        private Object primary() {
            skipSpaces();
            if (take("(")) {
                Object value = or();
                if (!take(")"))
                    throw new IllegalArgumentException("missing ')' in " + text);
                return value;
            }
            if (pos >= text.length())
                throw new IllegalArgumentException("missing value in " + text);
            char c = text.charAt(pos);
            if (c == '"') {
                int end = text.indexOf('"', pos + 1);
                if (end < 0)
                    throw new IllegalArgumentException("missing '\"' in " + text);
                String value = text.substring(pos + 1, end);
                pos = end + 1;
                return value;
            }
            int start = pos;
            if (Character.isDigit(c) || c == '.') {
                while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
                    pos++;
                return Double.parseDouble(text.substring(start, pos));
            }
            if (Character.isLetter(c) || c == '_') {
                while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_'))
                    pos++;
                String name = text.substring(start, pos);
                if (name.equals("true") || name.equals("false"))
                    return Boolean.valueOf(name);
                return read(name);
            }
            throw new IllegalArgumentException("unexpected '" + c + "' in " + text);
        }

        // Skips spaces, then consumes op if the text continues with it.
        private boolean take(String op) {
            skipSpaces();
            if (!text.startsWith(op, pos))
                return false;
            // "<" and ">" must not take the first half of "<=" or ">=", nor "!" that of "!=".
            if (op.length() == 1 && "<>!".indexOf(op.charAt(0)) >= 0 && text.startsWith("=", pos + 1))
                return false;
            pos += op.length();
            return true;
        }

        private void skipSpaces() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
                pos++;
        }

        private static boolean same(Object left, Object right) {
            if (left instanceof String || right instanceof String)
                return String.valueOf(left).equals(String.valueOf(right));
            if (left instanceof Boolean || right instanceof Boolean)
                return isTrue(left) == isTrue(right);
            return toNumber(left) == toNumber(right);
        }
    }
}
