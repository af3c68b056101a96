/*
 * A field as reflection sees it, made accessible. forField(null) gives an invalid field.
 */
package com.peltedex.itemlocks.util.reflect;

import java.lang.reflect.Field;

public class ReflectField {

    private final Field field;

    private ReflectField(Field field) {
        this.field = field;
    }

    /**
     * Accessibility is set once here, so get and set reach private and protected fields.
     * forField(null) builds an object whose isValid is false and whose other methods throw
     * NullPointerException.
     */
    public static ReflectField forField(Field field) {
        if (field != null) {
            field.setAccessible(true);
        }
        return new ReflectField(field);
    }

    public boolean isValid() {
        return this.field != null;
    }

    public String getName() {
        return this.field.getName();
    }

    public ReflectClass getType() {
        return ReflectClass.forClass(this.field.getType());
    }

    /**
     * Access errors come back unchecked as an IllegalStateException around the cause; for a static
     * field the target is ignored.
     */
    public Object get(Object target) {
        try {
            return this.field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void set(Object target, Object value) {
        try {
            this.field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

}
