// Stand-in for Minecraft's MutableText, written for this project: a literal or a translation key, a style and siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final boolean translatable;
    private class_2583 style = class_2583.field_24360;
    public final List<class_2561> siblings = new ArrayList<>();

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_27692(class_124 formatting) {
        // Keeps only the formatting's colour, unlike the game, which also applies bold, italic and
        // the other styles.
        return method_10862(style.method_36139(formatting.color));
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(translatable ? class_1074.method_4662(this.text) : String.valueOf(this.text));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    @Override
    public String toString() {
        // Plain text, not the game's debug form.
        return getString();
    }
}
