/*
 * A Swing test frame that drives a CellSimulator from four buttons and shows its bacteria layer in
 * the centre panel. The frame itself is the listener for every button click, and it tells the
 * buttons apart by their action command. It is also the simulator's image listener and receives
 * frames through BufferedImageArrived. Start builds and starts a simulator only on its first press
 * and resumes it on later presses. Stop, Pause and Next act only once a simulator exists.
 */
package cz.gardalin.bio.bactocom.bactosim.gui;

import cz.gardalin.bio.bactosim.main.BufferedImageListener;
import cz.gardalin.bio.bactosim.main.CellSimulator;
import cz.gardalin.bio.bactosim.main.Log4j;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class TestGuiBindings extends JFrame implements ActionListener, BufferedImageListener {
	private static final long serialVersionUID = 1L;
	
	private CellSimulator sim;
	/**
	 * Chooses whether Start builds a new simulator or only resumes it; Stop sets it back to false.
	 */
	private boolean isSimulationInitialized = false;
	private JPanel resultImage = new JPanel();

	public TestGuiBindings() {
		setSize(640,480);
		setTitle("GuiTest");
		
		final Container pane = getContentPane();
		
		resultImage.setSize(300, 300);
		
		BorderLayout bl = new BorderLayout();
		JButton start = new JButton("Start");
		JButton stop = new JButton("Stop");
		JButton pause = new JButton("Pause");
		JButton next = new JButton("Next");
	
		pane.setLayout(bl);
		pane.add(start, BorderLayout.WEST);
		pane.add(stop, BorderLayout.EAST);
		pane.add(pause, BorderLayout.NORTH);
		pane.add(next, BorderLayout.SOUTH);
		pane.add(resultImage, BorderLayout.CENTER);
		
		setContentPane(pane);

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		start.addActionListener(this);
		stop.addActionListener(this);
		pause.addActionListener(this);
		next.addActionListener(this);
		setVisible(true);
	}
	
	public static void main(String[] args) {
		new TestGuiBindings();			
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A JButton with no action command set reports its label, so the strings below must match
		// the button texts.
		String cmd = e.getActionCommand();
		
		if(cmd.equals("Start")) { 
			if(!isSimulationInitialized) {
				// init logging facility and create simulation
				Log4j.initializeLoggingFacility();
				// The relative path is resolved against the process working directory.
				File f = new File("project/default_gui.xml");
				sim = new CellSimulator(f);
				sim.initializeProject();
				sim.state_run();
				sim.start();
				
				sim.setBufferedImageListener(this);

				
				isSimulationInitialized = true;
			}
			else {
				sim.state_run();				
			}
		}
		
		
		// The null check makes Stop, Pause and Next do nothing until Start has created a
		// simulator.
		if(cmd.equals("Stop") && sim != null) {
			sim.state_stop();
			// Clearing the flag makes the next Start replace sim with a freshly built simulator
			// rather than resume the stopped one.
			isSimulationInitialized = false;
		}
		
		if(cmd.equals("Pause") && sim != null) {
			sim.state_pause();		
		}
		
		if(cmd.equals("Next") && sim != null) {
			sim.state_step();
		}
	
	}

	@Override
	public void BufferedImageArrived(BufferedImage img, int hint) {
		// Only bacteria-layer images are drawn; every other hint is ignored.
		if(hint != BufferedImageListener.HINT_LAYER_BACTERIA)
			return;
		
		// The image is drawn at three times its size, so a 100x100 layer covers 300x300 pixels of
		// the panel.
		Graphics2D g = (Graphics2D)resultImage.getGraphics();
		
		// the image arrived from simulator
		g.drawImage(img, 0, 0, img.getWidth()*3, img.getHeight()*3, null);
		// Graphics taken from getGraphics has to be released here because no Swing paint cycle
		// owns it.
		g.dispose();

	}

}
