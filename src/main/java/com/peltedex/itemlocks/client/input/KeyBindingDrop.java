/*
 * Wraps a key mapping, copying its constructor values and declared state via ReflectClass, and
 * makes m_90859_ report false while KeyBindings.isDropForbidden() holds.
 */
package com.peltedex.itemlocks.client.input;

import com.peltedex.itemlocks.util.reflect.ReflectClass;

import net.minecraft.client.KeyMapping;

public class KeyBindingDrop extends KeyMapping {

    private final KeyMapping original;

    public KeyBindingDrop(KeyMapping bind) {

        super(bind.m_90860_(), bind.m_90861_().m_84873_(), bind.m_90858_());

        this.original = bind;

        // Copy the state of the original mapping into this one
        ReflectClass reflect = ReflectClass.forClass(KeyMapping.class);
        reflect.clone(this.original, this);

    }

	@Override
    public boolean m_90859_() {

        // The parent call always runs, even when its answer is then replaced by false.
        boolean result = super.m_90859_();

        if (KeyBindings.isDropForbidden()) {
            return false;
        }

        return result;

    }

}
