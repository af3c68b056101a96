/*
 * A class as reflection sees it: its declared fields by position, an exact type check, and a copy of
 * every instance field (its superclasses' too) from one object to another.
 */
package com.peltedex.itemlocks.util.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ReflectClass {

    private final Class<?> clazz;
    private final Field[] fields;

    private ReflectClass(Class<?> clazz) {
        this.clazz = clazz;
        this.fields = clazz.getDeclaredFields();
    }

    public static ReflectClass forClass(Class<?> clazz) {
        return new ReflectClass(clazz);
    }

    public int getDeclaredFieldCount() {
        return this.fields.length;
    }

    public ReflectField getDeclaredFieldAt(int index) {
        return ReflectField.forField(this.fields[index]);
    }

    public boolean isExact(Class<?> other) {
        return this.clazz == other;
    }

    public void clone(Object from, Object to) {
        for (Class<?> c = this.clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    ReflectField reflectField = ReflectField.forField(field);
                    reflectField.set(to, reflectField.get(from));
                }
            }
        }
    }

}
