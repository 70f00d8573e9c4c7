/*
 * Builds the simulator's main Swing window and handles its menu commands. The constructor wires
 * together the project tree, the dish and four properties panels that share the dish, and routes
 * every menu item to actionPerformed. Run writes the dish objects through writeProject and starts
 * the simulation. onSimulationFinished, called from the simulation thread, moves to the event
 * thread and starts repeat runs until the dish's repeat count reaches zero or Stop sets stopped.
 * Save Project uses the same writeProject on a file the user picks, and both read the dish objects
 * from the Populations lists.
 */
package cz.gardalin.bio.bactocom.bactosim.gui;

import cz.gardalin.bio.bactocom.bactosim.batch.MainBatchWindow;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.Dish;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.DishTree;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Colony;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.DishObject;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Nutrient;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Populations;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.ColonyBacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.SeparateBacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel.BacteriaPropertiesPanel;
import cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel.ColonyPropertiesPanel;
import cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel.NutrientPropertiesPanel;
import cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel.PlasmidPropertiesPanel;
import cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel.PropertiesPanel;
import cz.gardalin.bio.bactosim.main.SimulationControlListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * Main view: the project tree on the left, the dish editor in the middle and the properties panels
 * of the dish objects on the right (tab 0 plasmid, 1 separate bacteria, 2 colony, 3 nutrient).
 * "Run" writes the dish objects to {@link Dish#XML_RUN_FILE} and simulates that project in the dish.
 */
public class BactosimView extends FrameView implements ActionListener, SimulationControlListener {

	private static final int DISH_WIDTH = 200;
	/**
	 * The border panel is made two pixels larger than these sizes, one for each side of its line
	 * border, so a 200 by 200 dish sits in a 202 by 202 panel.
	 */
	private static final int DISH_HEIGHT = 200;

	private JTree dishTree;
	private Dish dish;
	private JTabbedPane dishObjectsTabbedPane;
	private PlasmidPropertiesPanel plasmidPropertiesPanel;
	private BacteriaPropertiesPanel bacteriaPropertiesPanel;
	private ColonyPropertiesPanel colonyPropertiesPanel;
	private NutrientPropertiesPanel nutrientPropertiesPanel;
	/** Set by the Stop command, so the finished run is not followed by the repeated ones. */
	private boolean stopped;

	public BactosimView(SingleFrameApplication app) {
		super(app);

		dishTree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode("Project")));
		dishTree.setRootVisible(false);
		dishTree.setShowsRootHandles(true);
		DishTree.initTree(dishTree);
		DishTree.setIconNodes(dishTree);
		dishTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				editSelectedPlasmid();
			}
		});

		/* The dish lies in a border panel, which lies in a GroupLayout panel (see Dish.setDishSizeAndBackground). */
		dish = new Dish(DISH_WIDTH, DISH_HEIGHT, this, dishTree);
		// A null layout lets the dish keep the bounds it sets for itself instead of being resized
		// by a layout manager.
		JPanel dishBorderPanel = new JPanel(null);
		dishBorderPanel.setBorder(BorderFactory.createLineBorder(Color.black));
		dishBorderPanel.setPreferredSize(new Dimension(DISH_WIDTH + 2, DISH_HEIGHT + 2));
		dishBorderPanel.add(dish);
		JPanel dishPanel = new JPanel();
		GroupLayout dishPanelLayout = new GroupLayout(dishPanel);
		dishPanel.setLayout(dishPanelLayout);
		dishPanelLayout.setAutoCreateContainerGaps(true);
		// Minimum, preferred and maximum are all PREFERRED_SIZE, which pins the border panel to
		// its preferred size so it does not stretch with the window.
		dishPanelLayout.setHorizontalGroup(dishPanelLayout.createSequentialGroup()
				.addComponent(dishBorderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE));
		dishPanelLayout.setVerticalGroup(dishPanelLayout.createSequentialGroup()
				.addComponent(dishBorderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE));

		/* The tabbed pane exists before the panels, which enable its tabs when created. */
		dishObjectsTabbedPane = new JTabbedPane();
		plasmidPropertiesPanel = new PlasmidPropertiesPanel(this, dish);
		bacteriaPropertiesPanel = new BacteriaPropertiesPanel(this, dish);
		colonyPropertiesPanel = new ColonyPropertiesPanel(this, dish);
		nutrientPropertiesPanel = new NutrientPropertiesPanel(this, dish);
		// The order of the addTab calls fixes the tab indices that getSelectedDishObjectTab
		// reports, so reordering them changes what callers see.
		dishObjectsTabbedPane.addTab("Plasmid", plasmidPropertiesPanel);
		dishObjectsTabbedPane.addTab("Bacteria", bacteriaPropertiesPanel);
		dishObjectsTabbedPane.addTab("Colony", colonyPropertiesPanel);
		dishObjectsTabbedPane.addTab("Nutrient", nutrientPropertiesPanel);

		JScrollPane treeScrollPane = new JScrollPane(dishTree);
		treeScrollPane.setPreferredSize(new Dimension(220, DISH_HEIGHT));
		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(treeScrollPane, BorderLayout.WEST);
		mainPanel.add(new JScrollPane(dishPanel), BorderLayout.CENTER);
		mainPanel.add(dishObjectsTabbedPane, BorderLayout.EAST);
		setComponent(mainPanel);

		JMenuBar menuBar = new JMenuBar();
		JMenu fileMenu = new JMenu("File");
		addMenuItem(fileMenu, "New Project");
		addMenuItem(fileMenu, "Save Project...");
		addMenuItem(fileMenu, "Dish Size...");
		addMenuItem(fileMenu, "Batch Processing...");
		addMenuItem(fileMenu, "Exit");
		JMenu simulationMenu = new JMenu("Simulation");
		addMenuItem(simulationMenu, "Run");
		addMenuItem(simulationMenu, "Pause");
		addMenuItem(simulationMenu, "Step");
		addMenuItem(simulationMenu, "Stop");
		menuBar.add(fileMenu);
		menuBar.add(simulationMenu);
		setMenuBar(menuBar);
	}

	private void addMenuItem(JMenu menu, String text) {
		JMenuItem item = new JMenuItem(text);
		// Every item shares this listener; the action command defaults to the item's text, so
		// actionPerformed must match these exact strings.
		item.addActionListener(this);
		menu.add(item);
	}

	/**
	 * @return index of the selected dish object tab, -1 when none is selected
	 */
	public int getSelectedDishObjectTab() {
		// getSelectedIndex gives -1 when the pane has no selected tab.
		return dishObjectsTabbedPane.getSelectedIndex();
	}

	public PropertiesPanel getPropertyPanel() {
		// The cast relies on every tab holding a PropertiesPanel; with no selected tab, null
		// passes through the cast.
		return (PropertiesPanel) dishObjectsTabbedPane.getSelectedComponent();
	}

	public BacteriaPropertiesPanel getBacteriaPropertiesPanel() {
		return bacteriaPropertiesPanel;
	}

	public ColonyPropertiesPanel getColonyPropertiesPanel() {
		return colonyPropertiesPanel;
	}

	public NutrientPropertiesPanel getNutrientPropertiesPanel() {
		return nutrientPropertiesPanel;
	}

	/**
	 * Enables or disables every tab but the selected one (disabled while an object is edited).
	 */
	public void setAllDishObjectTabEnable(boolean enable) {
		for (int i = 0; i < dishObjectsTabbedPane.getTabCount(); i++) {
			// With enable false, the user cannot leave the tab being edited until the tabs are
			// enabled again.
			if (i != dishObjectsTabbedPane.getSelectedIndex()) dishObjectsTabbedPane.setEnabledAt(i, enable);
		}
	}

	/**
	 * A plasmid node selected in the tree opens that plasmid in the plasmid panel for editing.
	 */
	private void editSelectedPlasmid() {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) dishTree.getLastSelectedPathComponent();
		// A null node means the selection was cleared; leaves are skipped, so only nodes that have
		// children are matched against plasmids.
		if (node == null || node.isLeaf()) return;
		String id = DishTree.getIDValueFromIDTag(node);
		// The loop does not stop at a match, so if several template plasmids share the ID, the
		// last one ends up in the panel.
		for (Plasmid plasmid : Populations.getTemplatePlasmidList()) {
			if (plasmid.getID().equals(id)) {
				dishObjectsTabbedPane.setSelectedComponent(plasmidPropertiesPanel);
				plasmidPropertiesPanel.setMode(DishObject.EDIT_OBJECT, plasmid);
				plasmidPropertiesPanel.getTypeTextField().setText(plasmid.getType());
				plasmidPropertiesPanel.getVariantSpinner().setValue(plasmid.getVariant());
				plasmidPropertiesPanel.getMobileCheckBox().setSelected(plasmid.isMobile());
				DishTree.addHTMLTag(dishTree, node, DishTree.EDIT_NODE_CSS_TAG);
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Each command text matches at most one of these independent tests.
		String cmd = e.getActionCommand();
		if (cmd.equals("New Project")) {
			if (JOptionPane.showConfirmDialog(getFrame(), UserMessages.NEW_PROJECT[0], UserMessages.NEW_PROJECT[1],
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
				// The tree is reset and the check boxes of both bacteria panels are cleared only
				// after the user confirms.
				dish.resetDishTree();
				bacteriaPropertiesPanel.removeAllCheckBoxes();
				colonyPropertiesPanel.removeAllCheckBoxes();
			}
		}
		if (cmd.equals("Save Project...")) {
			saveProject();
		}
		if (cmd.equals("Dish Size...")) {
			String size = JOptionPane.showInputDialog(getFrame(), UserMessages.NEW_DISH_SIZE[0], UserMessages.NEW_DISH_SIZE[1],
					JOptionPane.QUESTION_MESSAGE);
			if (size != null) {
				// The input "300, 150" splits into "300" and " 150", which are trimmed and parsed
				// into a 300 by 150 dish. The input "300" alone has no second part and shows the
				// error dialog, and a third part is ignored.
				String[] widthHeight = size.split(",");
				try {
					dish.setDishSizeAndBackground(Integer.parseInt(widthHeight[0].trim()), Integer.parseInt(widthHeight[1].trim()));
				} catch (NumberFormatException | ArrayIndexOutOfBoundsException ex) {
					JOptionPane.showMessageDialog(getFrame(), UserMessages.NEW_DISH_SIZE[0], UserMessages.NEW_DISH_SIZE[1],
							JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		if (cmd.equals("Batch Processing...")) {
			new MainBatchWindow(getFrame()).open();
		}
		if (cmd.equals("Exit")) {
			getApplication().exit();
		}
		if (cmd.equals("Run")) {
			try {
				writeProject(Dish.XML_RUN_FILE);
			} catch (IOException ex) {
				JOptionPane.showMessageDialog(getFrame(), ex.getMessage(), "Run", JOptionPane.ERROR_MESSAGE);
				// If the write fails, the method returns before stopped is cleared and before any
				// run starts.
				return;
			}
			// Clearing the flag lets the repeat runs of this new run go ahead after an earlier
			// Stop.
			stopped = false;
			// The first run passes true; the repeat runs started in onSimulationFinished pass
			// false.
			dish.runSimulation(true);
		}
		if (cmd.equals("Pause")) {
			dish.state_pause();
		}
		if (cmd.equals("Step")) {
			dish.state_step();
		}
		if (cmd.equals("Stop")) {
			// The flag is set on the event thread, before a finish callback already queued there
			// can check it, so that callback starts no repeat.
			stopped = true;
			dish.state_stop();
		}
	}

	/**
	 * Called on the simulation thread. While repeats are left, the next run starts on a fresh dish
	 * replated with a sample of this run's bacteria.
	 */
	@Override
	public void onSimulationFinished() {
		// invokeLater moves the work to the event thread, where stopped and the dish are also
		// handled by the menu commands.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// With a count of 2 the count goes 2 to 1 and then 1 to 0, so there are two
				// repeats after the first run, three runs in all.
				if (!stopped && dish.getSimulationRepeatCount() > 0) {
					dish.decSimulationRepeatCount();
					// The finished run is stopped before the next one is started on the dish.
					dish.state_stop();
					dish.runSimulation(false);
				}
			}
		});
	}

	private void saveProject() {
		JFileChooser chooser = new JFileChooser(new File("."));
		// Cancelling the dialog writes nothing.
		if (chooser.showSaveDialog(getFrame()) != JFileChooser.APPROVE_OPTION) return;
		File file = chooser.getSelectedFile();
		// An existing file is overwritten only after the user confirms.
		if (file.exists() && JOptionPane.showConfirmDialog(getFrame(), UserMessages.FILE_IS_EXIST[0], UserMessages.FILE_IS_EXIST[1],
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) return;
		try {
			writeProject(file);
			JOptionPane.showMessageDialog(getFrame(), UserMessages.FILE_IS_CORRECT_SAVE[0], UserMessages.FILE_IS_CORRECT_SAVE[1],
					JOptionPane.INFORMATION_MESSAGE);
		} catch (IOException ex) {
			// The error dialog reuses the title of the saved-correctly message.
			JOptionPane.showMessageDialog(getFrame(), ex.getMessage(), UserMessages.FILE_IS_CORRECT_SAVE[1], JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Writes the dish objects as a project file (project.xsd). Percentages of the panels become
	 * fractions; the simulation parameters keep their defaults.
	 */
	private void writeProject(File file) throws IOException {
		// The absolute path gives a parent even for a bare file name, and missing directories are
		// created before the file is opened.
		file.getAbsoluteFile().getParentFile().mkdirs();
		// The UTF-8 charset matches the encoding declared in the first line; a failure to open the
		// file arrives as an IOException.
		PrintWriter out = new PrintWriter(file, "UTF-8");
		out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		out.println("<project>");
		out.println("  <parameters/>");
		out.println("  <dish width=\"" + dish.getWidth() + "\" height=\"" + dish.getHeight() + "\" depth=\"1\">");
		out.println("    <population>");
		for (SeparateBacteria bacteria : Populations.getSeparateBacteriaList()) {
			// Separate bacteria always get depth 0 in a dish that is one deep.
			out.println("      <bacteria x=\"" + bacteria.getCoordinateX() + "\" y=\"" + bacteria.getCoordinateY()
					+ "\" depth=\"0\" probability=\"" + bacteria.getProbability() / 100 + "\">");
			writePlasmids(out, bacteria.getPlasmidsList());
			out.println("      </bacteria>");
		}
		for (Colony colony : Populations.getColonyList()) {
			out.println("      <colony shape=\"" + colony.getShape() + "\" x=\"" + colony.getCoordinateX() + "\" y=\""
					+ colony.getCoordinateY() + "\" depth=\"0\" radius=\"" + colony.getRadius() + "\" density=\""
					+ colony.getDensity() / 100 + "\">");
			for (ColonyBacteria bacteria : colony.getColonyBacteriaList()) {
				out.println("        <bacteria penetration=\"" + bacteria.getPenetration() / 100 + "\">");
				writePlasmids(out, bacteria.getPlasmidsList());
				out.println("        </bacteria>");
			}
			out.println("      </colony>");
		}
		out.println("    </population>");
		for (Nutrient nutrient : Populations.getNutrientList()) {
			out.println("    <nutrient x=\"" + nutrient.getCoordinateX() + "\" y=\"" + nutrient.getCoordinateY() + "\" radius=\""
					+ nutrient.getRadius() + "\" density=\"" + nutrient.getDensity() / 100 + "\"/>");
		}
		out.println("  </dish>");
		out.println("</project>");
		// PrintWriter raises no IOException from println or close, so only a failure to open the
		// file reaches the caller.
		out.close();
	}

	private void writePlasmids(PrintWriter out, ArrayList<Plasmid> plasmids) {
		for (Plasmid plasmid : plasmids) {
			// Only the plasmid type is free text, so only it is escaped; mobile prints as true or
			// false.
			out.println("          <plasmid type=\"" + escapeXml(plasmid.getType()) + "\" mobile=\"" + plasmid.isMobile() + "\"/>");
		}
	}

	private static String escapeXml(String s) {
		// String.valueOf turns null into "null". The ampersand is replaced first so that the
		// entities added later are not escaped again: "a<b" gives "a&lt;b", not "a&amp;lt;b".
		return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}
}
