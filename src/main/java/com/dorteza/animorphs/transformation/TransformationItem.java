/*
 * Base item for transformations. Each item holds a list of TransformationEffect objects, sorted
 * when given, and a priority equal to the sum of their basePriority values, which callers read
 * through getEffects and getPriority. Using the item flips a boolean VISUAL_ACTIVE_KEY flag in the
 * held stack's NBT, and each inventory tick sets that flag to true when it is missing. The tooltip
 * shows the translated description. When more than one effect is to be mentioned, it then shows
 * either a colored per-effect list (when class_437.method_25442 is true) or a hint. Last comes the
 * on/off state of the visual flag.
 */
package com.dorteza.animorphs.transformation;

import com.dorteza.animorphs.AnimorphsMod;
import com.dorteza.animorphs.item.ITransformationItem;
import com.dorteza.animorphs.item.IUniqueColorItem;
import com.dorteza.animorphs.transformation.effect.IDoNotMentionEffect;
import com.dorteza.animorphs.transformation.effect.INoDescriptionEffect;
import com.dorteza.animorphs.transformation.effect.TransformationEffect;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1074;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_5250;

import org.jetbrains.annotations.Nullable;

public abstract class TransformationItem extends class_1792 implements ITransformationItem, IUniqueColorItem {
    public static final String VISUAL_ACTIVE_KEY = "visual_active";

    /**
     * The effect constructors replace this with the caller's own list and sort it in place, so the
     * caller's list is reordered and shared with the item.
     */
    private List<TransformationEffect> EFFECTS = new ArrayList<>();
    /**
     * Stays 0 for the settings-only constructors. Since per-tick selection needs a priority above
     * 0, such items are never chosen there unless a subclass overrides getPriority.
     */
    private double PRIORITY = 0;

    public TransformationItem() {
        super(new FabricItemSettings().maxCount(1).group(AnimorphsMod.TRANSFORMATION_GROUP));
    }

    public TransformationItem(FabricItemSettings settings) {
        super(settings);
    }

    public TransformationItem(List<TransformationEffect> effects) {
        this();
        EFFECTS = effects;
        EFFECTS.sort(TransformationEffect::compare);
        // Effects with base priorities 2, -1 and 0.5 give a priority of 1.5; negative values lower
        // it.
        for(TransformationEffect e : EFFECTS)
            PRIORITY += e.basePriority();
    }

    public TransformationItem(FabricItemSettings settings, List<TransformationEffect> effects) {
        super(settings);
        EFFECTS = effects;
        EFFECTS.sort(TransformationEffect::compare);
        for(TransformationEffect e : EFFECTS)
            PRIORITY += e.basePriority();
    }

    @Override
    public @Nullable class_2960 getHeartsTexture(class_1657 player) {
        return null;
    }

    @Override
    public List<TransformationEffect> getEffects() {
        return EFFECTS;
    }

    @Override
    @Deprecated
    public double getPriority() {
        return PRIORITY;
    }

    @Override
    @Deprecated(forRemoval = true)
    public void changeMode(class_1657 user, class_1268 hand) {
        // Reads the flag of the stack in that hand and writes back its negation, so each use
        // toggles it.
        user.method_5998(hand).method_7948().method_10556(VISUAL_ACTIVE_KEY, !user.method_5998(hand).method_7948().method_10577(VISUAL_ACTIVE_KEY));
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Writes true when the stack has no NBT, when method_33133 is true for its NBT, or when
        // the key is absent, so new stacks start with visuals on; an existing false is kept.
        if(stack.method_7969() == null || stack.method_7969().method_33133() || !stack.method_7969().method_10545(VISUAL_ACTIVE_KEY))
            stack.method_7948().method_10556(VISUAL_ACTIVE_KEY, true);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        changeMode(user, hand);
        return class_1271.method_22427(user.method_5998(hand));
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        class_2487 nbt = stack.method_7969();
        // The key comes from method_7866 with every "item." replaced by "tooltip.", e.g.
        // item.mod.name becomes tooltip.mod.name; the translated text is split on newlines so each
        // line is its own tooltip entry.
        String[] strings = class_2561.method_43471(method_7866(stack).replace("item.", "tooltip.")).getString().split("\n");
        for (String string : strings)
            tooltip.add(class_2561.method_43470(string));

        tooltip.add(class_2561.method_43473());

        // Effects marked IDoNotMentionEffect are left out of both the count and the list; with one
        // or none left, this section and its trailing blank line are skipped.
        if(EFFECTS.stream().filter(x -> !(x instanceof IDoNotMentionEffect)).count() > 1) {
            if(class_437.method_25442()) {
                for(TransformationEffect e : EFFECTS) {
                    if(e instanceof IDoNotMentionEffect)
                        continue;

                    boolean showDescription = !(e instanceof INoDescriptionEffect);
                    Boolean icon = e.changeIcon();
                    // With no explicit icon, the sign of basePriority picks the marker: positive
                    // gives [+], negative gives [-], and exactly 0 leaves null, drawn as [~];
                    // basePriority -0.5 gives FALSE.
                    if(icon == null)
                        icon = e.basePriority() <= 0 ? e.basePriority() == 0 ? null : Boolean.FALSE : Boolean.TRUE;
                    Color nameColor = e.getNameColor(class_310.method_1551(), this);
                    Color descColor = Color.WHITE;

                    // Without a name color, the name is drawn white and the description falls back
                    // to gray.
                    if(nameColor == null) {
                        nameColor = descColor;
                        descColor = new Color(0xAAAAAA);
                    }

                    class_5250 text = class_2561.method_43470("* ").method_10862(class_2583.field_24360.method_36139(descColor.getRGB()));

                    if(icon == Boolean.TRUE)
                        text = text.method_10852(class_2561.method_43470("[+] ").method_10862(class_2583.field_24360.method_36139(new Color(15, 190, 25).getRGB())));
                    else if (icon == Boolean.FALSE)
                        text = text.method_10852(class_2561.method_43470("[-] ").method_10862(class_2583.field_24360.method_36139(new Color(190, 15, 25).getRGB())));
                    else
                        text = text.method_10852(class_2561.method_43470("[~] ").method_10862(class_2583.field_24360.method_36139(new Color(190, 190, 40).getRGB())));

                    text = text.method_10852(class_2561.method_43471(e.getTranslationNameKey()).method_10862(class_2583.field_24360.method_36139(nameColor.getRGB())));
                    // The colon is added only when a description line follows.
                    if(showDescription)
                        text = text.method_10852(class_2561.method_43470(":").method_10862(class_2583.field_24360.method_36139(nameColor.getRGB())));
                    tooltip.add(text);

                    if(showDescription) {
                        String translatedDesc = class_1074.method_4662(e.getTranslationDescKey());
                        // A multi-line description is translated here and split into indented
                        // literal lines, while a single-line one is added as translatable text
                        // with the same key.
                        if(translatedDesc.contains("\n")) {
                            String[] lines = translatedDesc.split("\n");
                            for(String s : lines) {
                                text = class_2561.method_43470("    ");
                                text = text.method_10852(class_2561.method_43470(s)).method_10862(class_2583.field_24360.method_36139(descColor.getRGB()));
                                tooltip.add(text);
                            }
                        } else {
                            text = class_2561.method_43470("    ");
                            text = text.method_10852(class_2561.method_43471(e.getTranslationDescKey())).method_10862(class_2583.field_24360.method_36139(descColor.getRGB()));
                            tooltip.add(text);
                        }
                    }
                }
            } else {
                tooltip.add(class_2561.method_43471("tooltip.animorphs.shift_to_show"));
            }

            tooltip.add(class_2561.method_43473());
        }
        
        
        class_5250 text = class_2561.method_43471("options.on").method_27692(class_124.field_1060);
        // Shows off only when the stack has NBT and method_10577 returns false for the flag; a
        // stack without NBT shows on.
        if(nbt != null && !nbt.method_10577(VISUAL_ACTIVE_KEY))
            text = class_2561.method_43471("options.off").method_27692(class_124.field_1061);
        tooltip.add(class_2561.method_43471("tooltip.animorphs.is_visual_active").method_27693(" ").method_10852(text));
    }
}
