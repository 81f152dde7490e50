// Stand-in for the game and Fabric Loader: applies the mods' mixins, then starts the mods.
package host;

import static org.objectweb.asm.Opcodes.*;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class GameHost implements ClassFileTransformer {
	static final Map<String, List<MethodNode>> HANDLERS = new HashMap<>();

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Functional Blocks tab: " + fillTab(class_7706.field_40197));
	}

	public static void start() throws Exception {
		for (var mod : read("fabric.mod.json"))
			for (var file : mod.getAsJsonArray("mixins")) {
				var config = read(file.getAsString()).get(0);
				for (var name : config.getAsJsonArray("mixins")) {
					var mixin = new ClassNode();
					new ClassReader(config.get("package").getAsString() + "." + name.getAsString()).accept(mixin, 0);
					// Only the first class in the mixin's first invisible annotation's second
					// value is used as the target, while Mixin accepts several targets.
					var target = ((List<Type>) mixin.invisibleAnnotations.get(0).values.get(1)).get(0).getInternalName();
					for (var handler : mixin.methods)
						if (handler.visibleAnnotations != null)
							HANDLERS.computeIfAbsent(target, key -> new ArrayList<>()).add(handler);
				}
			}
		ByteBuddyAgent.install().addTransformer(new GameHost());
		for (var side : List.of("main", "client"))
			for (var mod : read("fabric.mod.json"))
				for (var name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
					var entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
					if (entrypoint instanceof ModInitializer main)
						main.onInitialize();
					else
						((ClientModInitializer) entrypoint).onInitializeClient();
				}
	}

	public static FabricItemGroupEntries fillTab(class_5321<?> tab) {
		var entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(tab).forEach(listener -> listener.accept(entries));
		return entries;
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
		if (!HANDLERS.containsKey(name))
			return null;
		var target = new ClassNode();
		new ClassReader(bytes).accept(target, 0);
		HANDLERS.get(name).forEach(handler -> inject(target, handler));
		var writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		target.accept(writer);
		return writer.toByteArray();
	}

	// Annotation values alternate names and values.
	static void inject(ClassNode target, MethodNode handler) {
		var inject = handler.visibleAnnotations.get(0).values;
		var method = ((List<?>) inject.get(inject.indexOf("method") + 1)).get(0);
		var info = Type.getInternalName(CallbackInfoReturnable.class);
		target.methods.add(handler);
		// The @At point is ignored: a callback goes before each DRETURN of every method with the
		// named name, whereas Mixin injects where @At says.
		for (var node : target.methods)
			if (node.name.equals(method))
				for (var insn : node.instructions.toArray())
					if (insn.getOpcode() == DRETURN) {
						var call = new InsnList();
						call.add(new LdcInsnNode(method));
						// Any true value in the annotation counts as cancellable, where Mixin
						// reads the cancellable attribute by name.
						call.add(new InsnNode(inject.contains(true) ? ICONST_1 : ICONST_0));
						call.add(new MethodInsnNode(INVOKESTATIC, "host/GameHost", "callback", "(DLjava/lang/String;Z)L" + info + ";"));
						call.add(new InsnNode(DUP));
						call.add(new VarInsnNode(ALOAD, 0));
						call.add(new InsnNode(SWAP));
						call.add(new MethodInsnNode(INVOKESPECIAL, target.name, handler.name, handler.desc));
						call.add(new MethodInsnNode(INVOKEVIRTUAL, info, "getReturnValueD", "()D"));
						node.instructions.insertBefore(insn, call);
					}
	}

	public static CallbackInfoReturnable<Double> callback(double value, String method, boolean cancellable) {
		return new CallbackInfoReturnable<>(method, cancellable, value);
	}

	static List<JsonObject> read(String resource) throws Exception {
		var files = new ArrayList<JsonObject>();
		for (var url : Collections.list(ClassLoader.getSystemResources(resource)))
			files.add(new JsonParser().parse(new InputStreamReader(url.openStream())).getAsJsonObject());
		return files;
	}
}
