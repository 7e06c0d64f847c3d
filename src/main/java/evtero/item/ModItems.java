/*
 * Creates the mod's four items as static constants. The initializer then calls registerItems,
 * which registers each under the mod's namespace, and addItemsToItemGroup, which adds the three
 * flint tools to one item group and the fiber to another. All three tools share the single flint
 * material instance.
 */
package evtero.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import evtero.EvteRo;
import evtero.item.material.FlintToolMaterial;

public class ModItems {
    /**
     * The pickaxe and axe are built from the same classes the mixins test with instanceof, so they
     * pass those pickaxe and axe checks; the knife is matched by identity with this constant
     * instead.
     */
    public static final class_1792 FLINT_KNIFE = new FlintKnifeItem(FlintToolMaterial.INSTANCE, new class_1792.class_1793());
    public static final class_1792 FLINT_PICKAXE = new class_1810(FlintToolMaterial.INSTANCE, new class_1792.class_1793());
    public static final class_1792 FLINT_AXE = new class_1743(FlintToolMaterial.INSTANCE, new class_1792.class_1793());
    public static final class_1792 GRASS_FIBER = new class_1792(new class_1792.class_1793());

    public static void registerItems() {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(EvteRo.MOD_ID, "flint_knife"), FLINT_KNIFE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(EvteRo.MOD_ID, "flint_pickaxe"), FLINT_PICKAXE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(EvteRo.MOD_ID, "flint_axe"), FLINT_AXE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(EvteRo.MOD_ID, "grass_fiber"), GRASS_FIBER);
    }

    public static void addItemsToItemGroup() {
        // Each lambda runs when its group's entries are built, not at the moment it is registered.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            content.method_45421(FLINT_PICKAXE);
            content.method_45421(FLINT_AXE);
            content.method_45421(FLINT_KNIFE);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(content -> {
            content.method_45421(GRASS_FIBER);
        });
    }

    /**
     * Adds nothing beyond the parent class; BlockMixin compares against the FLINT_KNIFE item
     * itself rather than this type.
     */
    public static class FlintKnifeItem extends class_1829 {
        public FlintKnifeItem(class_1832 material, class_1792.class_1793 settings) {
            super(material, settings);
        }
    }
}
