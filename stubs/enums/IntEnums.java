// Stands in for R8's enum-unboxing helper: an unboxed enum value is its ordinal plus one, so the values of an enum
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
