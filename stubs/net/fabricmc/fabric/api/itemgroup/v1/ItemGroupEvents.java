// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.class_5321;

/**
 * Only holds listeners; nothing here invokes them, unlike Fabric's event.
 */
public class ItemGroupEvents extends ArrayList<Consumer<FabricItemGroupEntries>> {
	static final Map<class_5321<?>, ItemGroupEvents> EVENTS = new HashMap<>();

	public static ItemGroupEvents modifyEntriesEvent(class_5321<?> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new ItemGroupEvents());
	}

	public void register(Consumer<FabricItemGroupEntries> listener) {
		add(listener);
	}
}
