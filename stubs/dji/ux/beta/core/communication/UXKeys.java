/*
 * Stand-in for the DJI UX SDK Beta: registry of UX keys. A key class declares String constants
 * annotated with @UXParamKey; addNewKeyClass registers them with their update type.
 */
package dji.ux.beta.core.communication;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UXKeys {
    /** ON_CHANGE: listeners hear a value only when it differs from the last one; ON_EVENT: every set. */
    public enum UpdateType {
        ON_CHANGE,
        ON_EVENT
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface UXParamKey {
        UpdateType updateType();

        Class<?> type();
    }

    private static final Map<String, UpdateType> UPDATE_TYPES = new ConcurrentHashMap<>();

    protected UXKeys() {
    }

    public static void addNewKeyClass(Class<? extends UXKeys> keyClass) {
        for (Field field : keyClass.getFields()) {
            UXParamKey param = field.getAnnotation(UXParamKey.class);
            if (param == null || !Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) continue;
            try {
                UPDATE_TYPES.put((String) field.get(null), param.updateType());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static UXKey create(String name) {
        return new UXKey(name);
    }

    /** The registered update type of the key; a key never registered counts as ON_CHANGE. */
    static UpdateType updateTypeOf(UXKey key) {
        UpdateType type = UPDATE_TYPES.get(key.getName());
        return type == null ? UpdateType.ON_CHANGE : type;
    }
}
