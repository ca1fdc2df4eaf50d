// Stands in for the helper of enums kept as ints: such a value is its constant's ordinal plus one, so the values of an enum
// with n constants are 1..n.
package enums;

public final class IntEnums {
    private IntEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
