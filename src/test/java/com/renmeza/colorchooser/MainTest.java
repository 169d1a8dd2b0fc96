/*
 * Checks that starting the program opens a fixed-size window titled for the app and holding a Main
 * panel, and that the red and green level sliders and the double-buffer box set both the preview
 * swatch and the velocity text. Each check runs on the Swing event thread through invokeAndWait.
 */
package com.renmeza.colorchooser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class MainTest {

	@Test
	public void startOpensTheWindow() throws Exception {
		Main.main(new String[0]);
		// Runs after the start that main queued.
		SwingUtilities.invokeAndWait(() -> {
			JFrame frame = null;
			// Keeps the last visible JFrame; the finally disposes it even if an assertion fails.
			for (Frame f : Frame.getFrames()) {
				if (f.isVisible() && f instanceof JFrame) frame = (JFrame)f;
			}
			try {
				assertEquals("Launchpad Color Chooser", frame.getTitle());
				assertFalse(frame.isResizable());
				assertTrue(frame.getContentPane().getComponent(0) instanceof Main);
			} finally {
				frame.dispose();
			}
		});
	}

	@Test
	public void levelsSetPreviewAndValue() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Main main = new Main();
			// The expected values match velocity = red + 16 × green + 12, with each channel =
			// level × 85: 2 + 16 + 12 = 30, color (170, 85, 0).
			main.sldRed.setValue(2);
			main.sldGreen.setValue(1);
			assertEquals("30", main.txtVel.getText());
			assertEquals(new Color(170, 85, 0), main.color.getBackground());
		});
	}

	@Test
	public void doubleBufferedClearsFlagBits() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Main main = new Main();
			main.sldRed.setValue(3);
			main.sldGreen.setValue(3);
			// Ticking the box drops the 12: 3 + 48 + 12 = 63 becomes 51.
			main.boxBuffer.setSelected(true);
			assertEquals("51", main.txtVel.getText());
			main.boxBuffer.setSelected(false);
			assertEquals("63", main.txtVel.getText());
		});
	}

	@Test
	public void dragUpdatesOnlyOnRelease() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Main main = new Main();
			// Text and swatch stay unchanged until the slider stops reporting adjusting.
			main.sldRed.setValueIsAdjusting(true);
			main.sldRed.setValue(2);
			assertEquals("", main.txtVel.getText());
			assertEquals(Color.BLACK, main.color.getBackground());
			main.sldRed.setValueIsAdjusting(false);
			assertEquals("14", main.txtVel.getText());
			assertEquals(new Color(170, 0, 0), main.color.getBackground());
		});
	}
}
