/*
 * Runs GameHost once before all tests, so the mod's mixins and entrypoints are applied, then
 * checks InfiniteReachGauntlet.INFINITE_REACH_GAUNTLET. The tests cover its registry entry and
 * settings, being the only entry listeners add to the class_7706.field_40197 tab, and the two
 * formatted lines its tooltip method adds, with each key found in the English lang file. They also
 * check that method_7886 returns true and the two reach values for players with and without it.
 */
package valvano;

import static org.junit.Assert.*;

import java.util.*;

import host.GameHost;
import net.minecraft.*;
import org.junit.*;

public class InfiniteReachGauntletTest {
	static class_1792 gauntlet;

	@BeforeClass
	public static void start() throws Exception {
		GameHost.start();
		gauntlet = InfiniteReachGauntlet.INFINITE_REACH_GAUNTLET;
	}

	@Test
	public void registersOneStackInFunctionalBlocksTab() {
		var key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(InfiniteReachGauntlet.MOD_ID, "valvano"));
		assertSame(gauntlet, class_7923.field_41178.get(key));
		// Record equality, so the key must match and the max count must be exactly 1.
		assertEquals(new class_1792.class_1793(key, 1), gauntlet.settings);
		assertEquals(List.of(gauntlet), GameHost.fillTab(class_7706.field_40197));
	}

	@Test
	public void tooltipIsGoldThenGrayInEnglish() throws Exception {
		var name = "item.infinite-reach-gauntlet-oiqtdot4.valvano";
		var lines = new ArrayList<>(List.of(class_2561.method_43471(name)));
		gauntlet.method_67187(null, null, null, lines::add, null);
		assertEquals(List.of(new class_2561(name, null), new class_2561(name + ".tooltip", class_124.field_1065), new class_2561(name + ".tooltip.detail", class_124.field_1080)), lines);
		var english = new String(getClass().getResourceAsStream("/assets/infinite-reach-gauntlet-oiqtdot4/lang/en_us.json").readAllBytes());
		// Only checks that each key appears quoted somewhere in the raw JSON text, not that it
		// sits in key position.
		lines.forEach(line -> assertTrue(english.contains('"' + line.key() + '"')));
	}

	@Test
	public void alwaysGlints() {
		assertTrue(gauntlet.method_7886(null));
	}

	@Test
	public void reachIs1000WithGauntletInEitherHand() {
		var held = new class_1799(gauntlet);
		var empty = new class_1799(null);
		var reach = new ArrayList<Double>();
		// The first two players hold the gauntlet in one hand; the third holds nothing and the
		// fourth another item, so both keep the unmodified 4.5 and 3.0.
		for (var player : List.of(new class_1657(held, empty), new class_1657(empty, held), new class_1657(empty, empty), new class_1657(new class_1799(new class_1792(null)), empty)))
			reach.addAll(List.of(player.method_55754(), player.method_55755()));
		assertEquals(List.of(1000.0, 1000.0, 1000.0, 1000.0, 4.5, 3.0, 4.5, 3.0), reach);
	}
}
