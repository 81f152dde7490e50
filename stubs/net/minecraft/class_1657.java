// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public record class_1657(class_1799 method_6047, class_1799 method_6079) {
	/**
	 * Fixed 4.5; Minecraft reads an attribute.
	 */
	public double method_55754() {
		return 4.5;
	}

	public double method_55755() {
		return 3.0;
	}
}
