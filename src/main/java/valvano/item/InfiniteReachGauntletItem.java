/*
 * Defines the gauntlet item class that the mod initializer builds through its registration factory
 * with stack size one. Its overrides make a fixed true answer for any stack and append two
 * translated lines to the item's description.
 */
package valvano.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class InfiniteReachGauntletItem extends class_1792 {
    public InfiniteReachGauntletItem(class_1792.class_1793 settings) {
        super(settings);
    }

	@Override
	public boolean method_7886(class_1799 stack) {
		// Returns true without reading the stack, so every gauntlet stack gets the same answer.
		return true;
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		// Display a helpful description of the item
		textConsumer.accept(class_2561.method_43471("item.infinite-reach-gauntlet-oiqtdot4.valvano.tooltip")
			.method_27692(class_124.field_1065));
		
		// This key is the first key plus ".detail", so each key needs its own language entry.
		textConsumer.accept(class_2561.method_43471("item.infinite-reach-gauntlet-oiqtdot4.valvano.tooltip.detail")
			.method_27692(class_124.field_1080));
	}
}
