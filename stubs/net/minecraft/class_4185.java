// Stand-in for Minecraft's ButtonWidget: its place on screen is not kept.
package net.minecraft;

public class class_4185 implements class_364 {
	private final class_4241 onPress;
	private class_2561 message;

	protected class_4185(class_2561 message, class_4241 onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(new class_4185(message, onPress));
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public class_2561 method_25369() {
		return this.message;
	}

	public void method_25306() {
		this.onPress.onPress(this);
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public static class class_7840 {
		private final class_4185 button;

		class_7840(class_4185 button) {
			this.button = button;
		}

		/**
		 * Ignores the position and size, unlike Minecraft's builder, which applies them to the
		 * button.
		 */
		public class_7840 method_46434(int x, int y, int width, int height) {
			return this;
		}

		public class_4185 method_46431() {
			return this.button;
		}
	}
}
