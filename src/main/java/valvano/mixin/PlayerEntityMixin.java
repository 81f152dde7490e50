package valvano.mixin;

import valvano.InfiniteReachGauntlet;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
	/**
	 * Injected at RETURN, so the normal range is computed first and then replaced, not added to,
	 * while the gauntlet is held.
	 */
	@Inject(method = "method_55754", at = @At("RETURN"), cancellable = true)
	private void infiniteReachGauntlet$extendBlockReach(CallbackInfoReturnable<Double> cir) {
		class_1657 player = (class_1657) (Object) this;
		
		// Check if player is holding Infinite Reach Gauntlet in main hand
		class_1799 mainHand = player.method_6047();
		// Main hand is checked first; the early return skips the off-hand check, which would set
		// the same value.
		if (!mainHand.method_7960() && mainHand.method_31574(InfiniteReachGauntlet.INFINITE_REACH_GAUNTLET)) {
			// A fixed 1000.0 ignores any other range changes already in the original value.
			cir.setReturnValue(1000.0);
			return;
		}
		
		// Check if player is holding Infinite Reach Gauntlet in off hand
		class_1799 offHand = player.method_6079();
		if (!offHand.method_7960() && offHand.method_31574(InfiniteReachGauntlet.INFINITE_REACH_GAUNTLET)) {
			cir.setReturnValue(1000.0);
		}
	}
	
	/**
	 * Same rule as block reach; keep the two methods in step when changing hands or range.
	 */
	@Inject(method = "method_55755", at = @At("RETURN"), cancellable = true)
	private void infiniteReachGauntlet$extendEntityReach(CallbackInfoReturnable<Double> cir) {
		class_1657 player = (class_1657) (Object) this;
		
		// Check if player is holding Infinite Reach Gauntlet in main hand
		class_1799 mainHand = player.method_6047();
		if (!mainHand.method_7960() && mainHand.method_31574(InfiniteReachGauntlet.INFINITE_REACH_GAUNTLET)) {
			cir.setReturnValue(1000.0);
			return;
		}
		
		// Check if player is holding Infinite Reach Gauntlet in off hand
		class_1799 offHand = player.method_6079();
		if (!offHand.method_7960() && offHand.method_31574(InfiniteReachGauntlet.INFINITE_REACH_GAUNTLET)) {
			cir.setReturnValue(1000.0);
		}
	}
}
