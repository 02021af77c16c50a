/*
 * Reflection helpers that find fields by name and read or write them, on instances or statically.
 * findField is the shared lookup. It checks a synchronized cache, then walks the superclass chain
 * for a declared field, then falls back to public fields of all supertypes. The read and write
 * overloads go through it before calling Field.get or Field.set. getDeclaredField looks only at
 * the class itself and serves writeDeclaredField. Bad arguments are rejected through
 * Preconditions.checkArgument.
 */
package unnamed;

import android.text.TextUtils;

import com.solrolor.lib.bean.GetSplashADRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class FieldUtils {

    /**
     * Shared across threads; every get and put is wrapped in synchronized on the map itself. Keys
     * combine the class string and the field name.
     */
    private static Map<String, Field> fieldCache = new HashMap();

    /**
     * Searches only cls itself, not its superclasses. A public field comes back as is. A
     * non-public one is returned only when forceAccess is true, after setAccessible(true), and
     * otherwise null is returned. A missing field also yields null.
     */
    public static Field getDeclaredField(Class<?> cls, String fieldName, boolean forceAccess) {
        Preconditions.checkArgument(cls != null, ServiceConnectionHolder2.decodeText(""));
        Preconditions.checkArgument(!TextUtils.isEmpty(fieldName), GetSplashADRequest.decodeString(""));
        try {
            Field declaredField = cls.getDeclaredField(fieldName);
            if (ReflectUtils.isPublic(declaredField)) {
                return declaredField;
            }
            if (forceAccess) {
                declaredField.setAccessible(true);
                return declaredField;
            }
            return null;
        } catch (NoSuchFieldException unused) {
            return null;
        }
    }

    public static Field getField(Class<?> cls, String fieldName) {
        return findField(cls, fieldName, true);
    }

    private static Field findField(Class<?> cls, String fieldName, boolean forceAccess) {
        Field field;
        Preconditions.checkArgument(cls != null, GetSplashADRequest.decodeString(""));
        Preconditions.checkArgument(!TextUtils.isEmpty(fieldName), ServiceConnectionHolder2.decodeText(""));
        // The key does not include forceAccess, so a field cached by a forced lookup is also
        // handed to later unforced lookups.
        String buildCacheKey = buildCacheKey(cls, fieldName);
        synchronized (fieldCache) {
            field = fieldCache.get(buildCacheKey);
        }
        // A cache hit skips the search; only the accessible flag is raised, when forceAccess asks
        // for it.
        if (field != null) {
            if (forceAccess && !field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }
        // The nearest declaration wins. The search starts at cls and climbs through superclasses,
        // so a field in a subclass hides one of the same name higher up. Without forceAccess,
        // non-public matches are skipped and the climb continues.
        for (Class<?> cls2 = cls; cls2 != null; cls2 = cls2.getSuperclass()) {
            try {
                Field declaredField = cls2.getDeclaredField(fieldName);
                if (!Modifier.isPublic(declaredField.getModifiers())) {
                    if (!forceAccess) {
                        continue;
                    } else {
                        declaredField.setAccessible(true);
                    }
                }
                synchronized (fieldCache) {
                    fieldCache.put(buildCacheKey, declaredField);
                }
                return declaredField;
            } catch (NoSuchFieldException unused) {
            }
        }
        Field field2 = null;
        // Fallback over every supertype that ClassUtils.getAllSupertypes returns, using getField,
        // which sees only public fields. A second match for the same name fails checkArgument, so
        // an ambiguous name is rejected instead of one being picked.
        for (Class<?> cls3 : ClassUtils.getAllSupertypes(cls)) {
            try {
                Field field3 = cls3.getField(fieldName);
                Preconditions.checkArgument(field2 == null, GetSplashADRequest.decodeString(""), fieldName, cls);
                field2 = field3;
            } catch (NoSuchFieldException unused2) {
            }
        }
        // The result is cached even when null. A null entry reads back the same as a miss, so the
        // search runs again on the next call.
        synchronized (fieldCache) {
            fieldCache.put(buildCacheKey, field2);
        }
        return field2;
    }

    private static String buildCacheKey(Class<?> cls, String fieldName) {
        return cls.toString() + ServiceConnectionHolder2.decodeText("") + fieldName;
    }

    /**
     * Looks the field up with forced access but reads with forceAccess false, which goes through
     * ReflectUtils.makeAccessible instead of setAccessible.
     */
    public static Object readField(Object obj, String fieldName) throws IllegalAccessException {
        Preconditions.checkArgument(obj != null, ServiceConnectionHolder2.decodeText(""));
        Class<?> cls = obj.getClass();
        Field findField = findField(cls, fieldName, true);
        Preconditions.checkArgument(findField != null, GetSplashADRequest.decodeString(""), fieldName, cls);
        return readField(findField, obj, false);
    }

    public static Object readField(Object obj, String fieldName, boolean forceAccess) throws IllegalAccessException {
        Preconditions.checkArgument(obj != null, ServiceConnectionHolder2.decodeText(""));
        Class<?> cls = obj.getClass();
        Field findField = findField(cls, fieldName, forceAccess);
        Preconditions.checkArgument(findField != null, GetSplashADRequest.decodeString(""), fieldName, cls);
        return readField(findField, obj, forceAccess);
    }

    public static Object readField(Field field, Object obj) throws IllegalAccessException {
        return readField(field, obj, true);
    }

    public static Object readField(Field field, Object obj, boolean forceAccess) throws IllegalAccessException {
        Preconditions.checkArgument(field != null, ServiceConnectionHolder2.decodeText(""));
        // Either branch prepares access before get: setAccessible when forcing on a field that is
        // not yet accessible, otherwise ReflectUtils.makeAccessible.
        if (forceAccess && !field.isAccessible()) {
            field.setAccessible(true);
        } else {
            ReflectUtils.makeAccessible(field);
        }
        // For a static field obj is ignored, which is why readStaticField passes null.
        return field.get(obj);
    }

    public static Object readStaticField(Class<?> cls, String fieldName) throws IllegalAccessException {
        Field findField = findField(cls, fieldName, true);
        Preconditions.checkArgument(findField != null, ServiceConnectionHolder2.decodeText(""), fieldName, cls);
        return readStaticField(findField, true);
    }

    public static Object readStaticField(Field field, boolean forceAccess) throws IllegalAccessException {
        Preconditions.checkArgument(field != null, ServiceConnectionHolder2.decodeText(""));
        // Rejects instance fields, since they cannot be read with a null target.
        Preconditions.checkArgument(Modifier.isStatic(field.getModifiers()), GetSplashADRequest.decodeString(""), field.getName());
        return readField(field, (Object) null, forceAccess);
    }

    /**
     * Unlike writeField, this finds only fields declared directly on the object's runtime class,
     * so inherited fields fail the check.
     */
    public static void writeDeclaredField(Object obj, String fieldName, Object value) throws IllegalAccessException {
        Preconditions.checkArgument(obj != null, ServiceConnectionHolder2.decodeText(""));
        Class<?> cls = obj.getClass();
        Field declaredField = getDeclaredField(cls, fieldName, true);
        Preconditions.checkArgument(declaredField != null, GetSplashADRequest.decodeString(""), cls.getName(), fieldName);
        writeField(declaredField, obj, value, false);
    }

    public static void writeField(Object obj, String fieldName, Object value) throws IllegalAccessException {
        writeField(obj, fieldName, value, true);
    }

    /**
     * fieldName is searched through superclasses and public supertype fields as in findField, and
     * forceAccess governs both the lookup and the write.
     */
    public static void writeField(Object obj, String fieldName, Object value, boolean forceAccess) throws IllegalAccessException {
        Preconditions.checkArgument(obj != null, ServiceConnectionHolder2.decodeText(""));
        Class<?> cls = obj.getClass();
        Field findField = findField(cls, fieldName, forceAccess);
        Preconditions.checkArgument(findField != null, GetSplashADRequest.decodeString(""), cls.getName(), fieldName);
        writeField(findField, obj, value, forceAccess);
    }

    public static void writeField(Field field, Object obj, Object value) throws IllegalAccessException {
        writeField(field, obj, value, true);
    }

    public static void writeField(Field field, Object obj, Object value, boolean forceAccess) throws IllegalAccessException {
        Preconditions.checkArgument(field != null, GetSplashADRequest.decodeString(""));
        if (forceAccess && !field.isAccessible()) {
            field.setAccessible(true);
        } else {
            ReflectUtils.makeAccessible(field);
        }
        // Field.set applies Java's unboxing and widening conversions, so value must convert to the
        // field's type.
        field.set(obj, value);
    }

    public static void writeStaticField(Class<?> cls, String fieldName, Object value) throws IllegalAccessException {
        Field findField = findField(cls, fieldName, true);
        Preconditions.checkArgument(findField != null, GetSplashADRequest.decodeString(""), fieldName, cls);
        writeStaticField(findField, value, true);
    }

    public static void writeStaticField(Field field, Object value, boolean forceAccess) throws IllegalAccessException {
        Preconditions.checkArgument(field != null, GetSplashADRequest.decodeString(""));
        // A static field is written with a null target, so instance fields are rejected first.
        Preconditions.checkArgument(Modifier.isStatic(field.getModifiers()), ServiceConnectionHolder2.decodeText(""), field.getDeclaringClass().getName(), field.getName());
        writeField(field, (Object) null, value, forceAccess);
    }
}
