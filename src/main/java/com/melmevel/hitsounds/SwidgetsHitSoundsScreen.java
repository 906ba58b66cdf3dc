/*
 * Settings screen whose buttons cycle the hit sound option, cycle the saved custom sound and open
 * a file picker, plus a Done button that returns to parent. Each cycling button changes CONFIG and
 * then relabels itself from it. The picker runs on its own thread and hands its result back
 * through class_310.method_1551().execute, so importSound and the status update run there. status
 * is drawn under the buttons.
 */
package com.melmevel.hitsounds;

import java.nio.file.Path;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class SwidgetsHitSoundsScreen extends class_437 {
	private final class_437 parent;
	private String status = "";

	public SwidgetsHitSoundsScreen(class_437 parent) {
		super(class_2561.method_43470("Melmevel's Hit Sounds"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		int centerX = this.field_22789 / 2;
		int y = this.field_22790 / 4;

		this.method_37063(class_4185.method_46430(this.optionText(), button -> {
			SwidgetsHitSoundsClient.CONFIG.cycleOption();
			button.method_25355(this.optionText());
		}).method_46434(centerX - 100, y, 200, 20).method_46431());

		this.method_37063(class_4185.method_46430(this.customText(), button -> {
			SwidgetsHitSoundsClient.CONFIG.cycleCustomSound();
			button.method_25355(this.customText());
		}).method_46434(centerX - 100, y + 24, 200, 20).method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Choose .ogg"), button -> this.openChooser())
			.method_46434(centerX - 100, y + 48, 200, 20)
			.method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> this.method_25419())
			.method_46434(centerX - 100, y + 90, 200, 20)
			.method_46431());
	}

	@Override
	public void method_25419() {
		class_310.method_1551().method_1507(this.parent);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 24, 0xFFFFFF);
		// The status text sits at y + 74, between the Choose .ogg button (y + 48, 20 tall) and
		// Done at y + 90.
		context.method_27534(this.field_22793, class_2561.method_43470(this.status), this.field_22789 / 2, this.field_22790 / 4 + 74, 0xA0FFA0);
	}

	private class_2561 optionText() {
		return class_2561.method_43470("Melmevel's Hit Sounds: ").method_10852(SwidgetsHitSoundsClient.CONFIG.option().text());
	}

	private class_2561 customText() {
		String name = SwidgetsHitSoundsClient.CONFIG.selectedCustomSound();
		// Blank covers both the default empty selection and one reset by sanitize.
		if (name == null || name.isBlank()) {
			name = "None saved";
		}
		return class_2561.method_43470("Custom Hit Sound: " + name);
	}

	private void openChooser() {
		this.status = "Opening file picker...";
		// A separate thread keeps the blocking JFileChooser dialog from stalling the screen; the
		// null parent leaves the dialog without an owner window.
		new Thread(() -> {
			JFileChooser chooser = new JFileChooser();
			chooser.setDialogTitle("Choose Custom Hit Sound");
			chooser.setFileFilter(new FileNameExtensionFilter("Ogg sounds", "ogg"));
			int result = chooser.showOpenDialog(null);
			if (result == JFileChooser.APPROVE_OPTION) {
				Path path = chooser.getSelectedFile().toPath();
				class_310.method_1551().execute(() -> this.importSound(path));
			} else {
				class_310.method_1551().execute(() -> this.status = "No custom sound selected.");
			}
		}, "Swidgets Hit Sounds File Picker").start();
	}

	private void importSound(Path path) {
		try {
			String fileName = SwidgetsHitSoundsClient.CONFIG.importCustomSound(path);
			this.status = "Saved " + fileName;
			this.method_41843();
		} catch (Exception exception) {
			// On failure, the exception text, such as Only .ogg files can be used., becomes the
			// status line.
			this.status = exception.getMessage();
		}
	}
}
