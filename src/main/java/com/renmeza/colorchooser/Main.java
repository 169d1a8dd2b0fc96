/*
 * A small Swing window picks red and green levels, each from 0 to 3, with two vertical sliders.
 * The window then shows the mixed colour in a swatch and a derived byte value in a text field.
 * main builds the frame on the event dispatch thread, and the constructor lays out the red slider,
 * the centre column (swatch, checkbox, text field) and the green slider. The one instance listens
 * to both sliders and the checkbox, so every change runs through stateChanged.
 */
package com.renmeza.colorchooser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Main extends JPanel implements ActionListener, WindowListener, ChangeListener {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Top slider step; 3 * 85 = 255, so the highest step gives full channel intensity.
	 */
	static final int RED_MAX = 3;
	static final int GREEN_MAX = 3;
	static final byte BASE_MASK = 0x08;
	
	JPanel color;
	JSlider sldRed;
	JSlider sldGreen;
	TextField txtVel;
	JCheckBox boxBuffer;
	
	private static void createAndShowGUI() {

        //Create and set up the window.
        JFrame frame = new JFrame("Launchpad Color Chooser");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);

        //Create and set up the content pane.
        Main window = new Main();
        frame.add(window, BorderLayout.CENTER);

        //Display the window.
        frame.pack();
        frame.setVisible(true);
    }
	
	public static void main(String[] args) { 
		// Turns off bold fonts in the Metal look and feel; it has to be set before any component
		// is created to take effect.
		UIManager.put("swing.boldMetal", Boolean.FALSE);
		
		// Builds the GUI on the event dispatch thread, where Swing components must be created.
		SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI();
            }
        });
	}
	
	public Main() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		
		//Create labels
		JLabel lblRed = new JLabel("Red", JLabel.CENTER);
		JLabel lblGreen = new JLabel("Green", JLabel.CENTER);
		lblRed.setAlignmentX(LEFT_ALIGNMENT);
		lblGreen.setAlignmentX(RIGHT_ALIGNMENT);
		
		//Create Sliders
		sldRed = new JSlider(SwingConstants.VERTICAL, 0, RED_MAX, 0);
		sldGreen = new JSlider(SwingConstants.VERTICAL, 0, GREEN_MAX, 0);
		sldRed.setMajorTickSpacing(1);
		sldGreen.setMajorTickSpacing(1);
		sldRed.setPaintTicks(true);
		sldGreen.setPaintTicks(true);
		sldRed.setPaintLabels(true);
		sldGreen.setPaintLabels(true);
		sldRed.addChangeListener(this);
		sldGreen.addChangeListener(this);
		
		//Create Left Panel
		JPanel left = new JPanel();
		left.setLayout(new BoxLayout(left, BoxLayout.Y_AXIS));
		left.add(lblRed);
		left.add(sldRed);
		
		this.add(left);

		//Create Center Panel
		JPanel center = new JPanel();
		center.setLayout(new BoxLayout(center, BoxLayout.Y_AXIS));
		
		color = new JPanel();
		color.setAlignmentX(CENTER_ALIGNMENT);
		color.setPreferredSize(new Dimension(200,200));
		// Black matches both sliders starting at 0.
		color.setBackground(Color.BLACK);
		
		boxBuffer = new JCheckBox("Double-Buffered");
		// A change listener on a checkbox also fires on rollover and press, so the value is
		// recomputed then too.
		boxBuffer.addChangeListener(this);
		
		txtVel = new TextField();
		
		center.add(color);
		center.add(boxBuffer);
		center.add(txtVel);

		this.add(center);
		
		//Create Right Panel
		JPanel right = new JPanel();
		right.setLayout(new BoxLayout(right, BoxLayout.Y_AXIS));
		right.add(lblGreen);
		right.add(sldGreen);
		
		this.add(right);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
	}

	@Override
	public void windowOpened(WindowEvent e) {
	}

	@Override
	public void windowClosing(WindowEvent e) {
	}

	@Override
	public void windowClosed(WindowEvent e) {
	}

	@Override
	public void windowIconified(WindowEvent e) {
	}

	@Override
	public void windowDeiconified(WindowEvent e) {
	}

	@Override
	public void windowActivated(WindowEvent e) {
	}

	@Override
	public void windowDeactivated(WindowEvent e) {
	}
	
	@Override
	public void stateChanged(ChangeEvent e) {
		// While a slider is being dragged nothing updates; the final value is applied on release,
		// and checkbox events always pass through.
		if ((e.getSource() instanceof JSlider) && ((JSlider)e.getSource()).getValueIsAdjusting()) return;
		// Each step is scaled by 85, e.g. red 3 and green 1 give (255, 85, 0).
		color.setBackground(new Color(sldRed.getValue()*85,sldGreen.getValue()*85,0));
		
		byte velocity = (byte)sldRed.getValue();
		byte green = (byte)sldGreen.getValue();
		// Red occupies bits 0–1, bits 2–3 are set when the checkbox is clear, and green sits in
		// bits 4–5. For example, red 2, green 3, unchecked gives 2 | 0x0C | 0x30 = 62. The maximum
		// is 63, so the value fits a byte.
		velocity |= (boxBuffer.isSelected() ? 0:0x0C);
		velocity |= (green<<4);
		
		txtVel.setText(Byte.toString(velocity));
	}
}
