/*
 * Supplies constant values for one tool material through the interface's getters; nothing is
 * computed or stored per call.
 */
package evtero.item.material;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public class FlintToolMaterial implements class_1832 {
    /**
     * The only instance, passed by ModItems to the knife, pickaxe and axe, so editing a value here
     * changes all three at once.
     */
    public static final FlintToolMaterial INSTANCE = new FlintToolMaterial();

    // durability
    @Override
    public int method_8025() { return 59; }

    // mining speed multiplier
    @Override
    public float method_8027() { return 2.0f; }

    // attack damage
    @Override
    public float method_8028() { return 0.0f; }

    // blocks this material cannot harvest
    @Override
    public class_6862<class_2248> method_58419() { return class_3481.field_49930; }

    // enchantability
    @Override
    public int method_8026() { return 15; }

    // repair ingredient
    @Override
    public class_1856 method_8023() {
        // Repair accepts exactly one item type.
        return class_1856.method_8091(class_1802.field_8145);
    }
}
