// Stand-in for Minecraft's MinecraftClient: the game loop runs its queued tasks.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class class_310 implements Executor {
	private static class_310 instance;
	public class_746 field_1724;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	private final class_1144 soundManager;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public class_310(class_1144 soundManager) {
		this.soundManager = soundManager;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		if (screen != null) {
			// A fixed 427 by 240 size; the game passes the scaled window size and first calls
			// removed on the old screen.
			screen.method_25423(this, 427, 240);
		}
	}

	public class_1144 method_1483() {
		return this.soundManager;
	}

	@Override
	public void execute(Runnable task) {
		this.tasks.add(task);
	}

	public void runTasks() {
		for (Runnable task; (task = this.tasks.poll()) != null;) {
			task.run();
		}
	}
}
