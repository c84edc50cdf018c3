/*
 * Builds two static int tables at class load, one for FieldType and one for JavaType, for use as
 * switch lookups. Each slot holds a case number, from 1 to 18 for FieldType and from 1 to 9 for
 * JavaType. A slot left at 0 matches no case.
 */
package app.cast.tvmessaging;

// Switch tables indexed by enum ordinal.
public final class WireTypeMaps
{
    /**
     * Eighteen slots, each filled by exactly one FieldType assignment below.
     */
    public static final int[] fieldTypeCases;
    /**
     * Nine slots, filled in order with case numbers 1 to 9.
     */
    public static final int[] javaTypeCases;

    static {
        // Touching values() initializes the FieldType enum before the table is filled; the
        // returned array is discarded.
        FieldType.values();
        fieldTypeCases = new int[18];
        // Referencing a constant that is absent at run time throws NoSuchFieldError. The catch
        // leaves that slot at 0 and lets the rest of the table load.
        try {
            FieldType type = FieldType.DOUBLE;
            fieldTypeCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.FLOAT;
            fieldTypeCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.INT64;
            fieldTypeCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.UINT64;
            fieldTypeCases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.INT32;
            fieldTypeCases[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.FIXED64;
            fieldTypeCases[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.FIXED32;
            fieldTypeCases[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.BOOL;
            fieldTypeCases[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // GROUP fills slot 9 and STRING below fills slot 8, so the writes do not run in slot
            // order. A lookup of slot 8 gives case 11.
            FieldType type = FieldType.GROUP;
            fieldTypeCases[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.MESSAGE;
            fieldTypeCases[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.STRING;
            fieldTypeCases[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.BYTES;
            fieldTypeCases[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.UINT32;
            fieldTypeCases[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.SFIXED32;
            fieldTypeCases[14] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.SFIXED64;
            fieldTypeCases[15] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.SINT32;
            fieldTypeCases[16] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.SINT64;
            fieldTypeCases[17] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // ENUM is the last assignment but fills slot 13, which completes slots 0 to 17.
            FieldType type = FieldType.ENUM;
            fieldTypeCases[13] = 18;
        } catch (NoSuchFieldError e) {}
        // Touching values() initializes the JavaType enum before its table is built; the result is
        // discarded.
        JavaType.values();
        // The same guarded pattern follows: a constant missing at run time leaves its slot at 0.
        javaTypeCases = new int[9];
        try {
            JavaType type = JavaType.INT;
            javaTypeCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType type = JavaType.LONG;
            javaTypeCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType type = JavaType.FLOAT;
            javaTypeCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType type = JavaType.DOUBLE;
            javaTypeCases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType type = JavaType.BOOLEAN;
            javaTypeCases[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType type = JavaType.STRING;
            javaTypeCases[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType type = JavaType.BYTE_STRING;
            javaTypeCases[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType type = JavaType.ENUM;
            javaTypeCases[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType type = JavaType.MESSAGE;
            javaTypeCases[8] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
