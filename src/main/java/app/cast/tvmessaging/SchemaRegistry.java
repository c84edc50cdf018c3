package app.cast.tvmessaging;

import app.cast.tvmessaging.f6;
import app.cast.tvmessaging.i6;

public final class SchemaRegistry {
    public static final f6 FULL_SCHEMA;
    public static final f6 LITE_SCHEMA;

    // The full schema is only available when its class can be loaded.
    static {
        f6 mapSchema;
        try {
            mapSchema = (f6) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            mapSchema = null;
        }
        FULL_SCHEMA = mapSchema;
        LITE_SCHEMA = new i6();
    }
}
