/* Stand-in host: a text looked up in the language file by its key. */
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class TranslatableComponent extends Component {
    public TranslatableComponent(String key) {
        super(key);
    }

    @Override
    public String getString() {
        return Language.get(super.getString());
    }
}
