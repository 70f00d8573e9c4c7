/*
 * A modal dialog that takes a source and a destination folder and runs each .xml project in the
 * source through BatchProcessThread. Run stays disabled until both fields hold non-blank text.
 * open() fills the fields from an XML properties file, and a run that passes its checks saves them
 * back. run() checks the folders on the event thread, empties the destination and hands the file
 * list to the worker. The worker's progress property drives the batch bar, and its done() shows
 * the outcome and resets the dialog.
 */
package cz.gardalin.bio.bactocom.bactosim.batch;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MainBatchWindow extends JDialog {

	
	private static final long serialVersionUID = 1L;

	/**
	 * Selects which text field browse() fills and which title its chooser shows.
	 */
	enum DirectoryType { Source, Destination };
	
	private JTextField textFieldSource;
	private JTextField textFieldDestination;
	private JButton buttonOk;
	private JButton buttonCancel;
	private JProgressBar progressBarCurrent;
	private JProgressBar progressBarBatch;
	private JLabel labelCurrentFile;

	/**
	 * Created by setPropertiesFromDisk and written by savePropertiesToDisk; it stays null until
	 * open() runs, so savePropertiesToDisk expects open() to have been called first.
	 */
	Properties applicationProps = null;
	/**
	 * Chosen from environment variables in setPropertiesFromDisk, with PROPERTIES_PATH appended to
	 * the chosen base folder.
	 */
	File appPropertiesFile = null;
	/**
	 * Appended to a base folder, so a base of /tmp gives
	 * /tmp/Baktosim/Properties/BatchProperties.xml.
	 */
	private static final String PROPERTIES_PATH = File.separator + "Baktosim" + File.separator + "Properties"
			+ File.separator + "BatchProperties.xml";

	/**
	 * Create the dialog.
	 */
	public MainBatchWindow() {
		super();
		
		// createComponent sets the same size again, so both constructors end with a 500 by 270
		// preferred size.
		this.setPreferredSize(new Dimension(500, 270));
		createComponent();
	}

	public MainBatchWindow(JFrame owner) {
		super(owner);
		createComponent();
	}
	
	
	
	/**
	 * Must run before the dialog is used, because it picks the properties file and fills the
	 * fields; since the dialog is modal, setVisible(true) blocks until the dialog is hidden.
	 */
	public void open() {
		this.setBounds(100, 100, getSize().width, getSize().height);
		setPropertiesFromDisk();
		pack();
		setVisible(true);
	}
	
	/**
	 * Called on every edit of either field; text of only whitespace counts as empty.
	 */
	private void setOkButton() {
		buttonOk.setEnabled(textFieldSource.getText().trim().length()>0 && textFieldDestination.getText().trim().length()>0);
	}
	
	/**
	 * The chooser starts in the working directory and shows folders only; cancelling it leaves the
	 * field as it was.
	 */
	private void browse(DirectoryType dirType) {
		String title = dirType == DirectoryType.Source?"Source directory":"Destination directory";
		JFileChooser chooser = new JFileChooser(); 
	    chooser.setCurrentDirectory(new File("."));
	    chooser.setDialogTitle(title);
	    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	    chooser.setAcceptAllFileFilterUsed(false);

	    if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) { 
	    	if (dirType == DirectoryType.Source) {
	    		textFieldSource.setText(chooser.getSelectedFile().getAbsolutePath());
	    	} else {
	    		textFieldDestination.setText(chooser.getSelectedFile().getAbsolutePath());
	    	}
    	  
	    } else {
	      System.out.println("No Selection ");
	    }		
	}

	private void run() {
		try {
			// Disabling the dialog first blocks further clicks on Run; the catch below re-enables
			// it when a check fails, and otherwise done() does.
			this.setEnabled(false);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			File sourceDir = new File(textFieldSource.getText());
			File destDir = new File(textFieldDestination.getText());
			if (!sourceDir.exists()) {
				throw new Exception("Source directory '"+sourceDir.getAbsolutePath()+"' doesn't exist!");
			}
			// A missing destination is created here. Existing contents are removed only once all
			// the checks below have passed. The folder itself is kept.
			if (!destDir.exists()) {
				destDir.mkdirs();
			}
			if (!sourceDir.isDirectory()) {
				throw new Exception("Source file '"+sourceDir.getAbsolutePath()+"' is not directory!");
			}
			if (!destDir.isDirectory()) {
				throw new Exception("Destination file '"+destDir.getAbsolutePath()+"' is not directory!");
			}
			// Canonical files make two spellings of one folder, such as relative and absolute
			// paths, compare equal; without this check, the cleanup below would delete the source
			// projects.
			if (sourceDir.getCanonicalFile().equals(destDir.getCanonicalFile())) {
				throw new Exception("Source and destination directory must differ!");
			}
			
			// Only the top level of the source is scanned, and the suffix test ignores case, so
			// "A.XML" is included.
			File[] xmlFiles = sourceDir.listFiles(new FileFilter (){
	            @Override
	            public boolean accept(File file) {
	                return file.getAbsolutePath().toLowerCase().endsWith(".xml");
	            }
	        });
			if (xmlFiles.length == 0) {
				throw new Exception("There are not any valid project files in '"+sourceDir.getAbsolutePath()+"'!");
			}
			
			//delete files in destination dir
			if (!deleteDirectoryContent(destDir, true)) {
				// root is true, so the destination folder itself survives; a failed delete stops
				// here, before the paths are saved or a worker starts.
				throw new Exception("Can't delete contents of destination directory '"+destDir.getAbsolutePath()+"'!");
			}
			
			//store source and destination to disk
			savePropertiesToDisk();
			
			//create destination directory
	        if (!destDir.exists()) {
	        	destDir.mkdirs();
	        }
	        
	        //create thread
	        BatchProcessThread worker = new BatchProcessThread(this, xmlFiles, destDir) {
	        	// done() runs on the event thread once doInBackground has returned, so get() does
	        	// not block here.
	        	@Override
				protected void done() {
					try {
						// get() returns the exception doInBackground caught, or null when every
						// file finished.
						Exception ex = get();
						if (ex == null) {							
							JOptionPane.showMessageDialog(MainBatchWindow.this, "Batch execution finished successfully.", "Batch Processing", JOptionPane.INFORMATION_MESSAGE);
						} else {
							// These two exception types get fixed texts; any other exception shows
							// its own message.
							if (ex instanceof NullPointerException) {
								JOptionPane.showMessageDialog(MainBatchWindow.this, "Null pointer exception!", "Batch Processing", JOptionPane.ERROR_MESSAGE);
							}
							else if (ex instanceof IllegalMonitorStateException) {
								JOptionPane.showMessageDialog(MainBatchWindow.this, "Illegal monitor state exception!", "Batch Processing", JOptionPane.ERROR_MESSAGE);
							}
							else {
								JOptionPane.showMessageDialog(MainBatchWindow.this, ex.getMessage(), "Batch Processing", JOptionPane.ERROR_MESSAGE);
							}
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					} catch (ExecutionException e) {
						e.printStackTrace();
					} finally {
						// Whatever the outcome, even an interrupted or failed get(), both bars go
						// back to zero, the label clears and the dialog becomes usable again.
						setFilesPercentage(0);
						setFilePercentage(0);
						labelCurrentFile.setText("");
						MainBatchWindow.this.setEnabled(true);
						MainBatchWindow.this.setCursor(Cursor.getDefaultCursor());						
					}
					
				}
	        };
	        // SwingWorker delivers progress changes on the event thread, so the batch bar can be
	        // set here directly; the value is the 0 to 100 figure the worker passes to
	        // setProgress.
	        PropertyChangeListener listener = new PropertyChangeListener()  {
				@Override
				public void propertyChange(PropertyChangeEvent event) {
					if ("progress".equals(event.getPropertyName())) {
						int percentage = (Integer) event.getNewValue();
						System.out.println("progress: "+percentage+"%, thread: "+Thread.currentThread().getId()+", Dispatch Thread: "+SwingUtilities.isEventDispatchThread());
						setFilesPercentage(percentage);
						
					}
				}
	        };
	        worker.addPropertyChangeListener(listener);
	        // execute() returns at once, and the dialog stays disabled until done() runs.
	        worker.execute();
			
		} catch (Exception ex) {
			// Reached only when a check or the setup fails, before any worker starts, so the
			// dialog is restored here.
			this.setEnabled(true);
			this.setCursor(Cursor.getDefaultCursor());
			
			JOptionPane.showMessageDialog(this, ex.getMessage(), "Batch Processing", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Create the GUI components.
	 */
	private void createComponent() {
		// Lays out three regions: a two-row grid of folder fields with Browse buttons at the top,
		// the two progress bars in the center, and Run and Cancel at the bottom.
		setResizable(false);
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setModal(true);
		setTitle("Bactosim Batch Processing");
		setSize(new Dimension(500, 270));
		this.setPreferredSize(new Dimension(500, 270));
		getContentPane().setLayout(new BorderLayout(0, 0));
		
			JPanel topPanel = new JPanel();
			topPanel.setBorder(new EmptyBorder(24, 8, 8, 8));
			topPanel.setSize(new Dimension(100, 100));
			topPanel.setMinimumSize(new Dimension(10, 100));
			getContentPane().add(topPanel, BorderLayout.NORTH);
			GridBagLayout gbl_topPanel = new GridBagLayout();
			gbl_topPanel.columnWidths = new int[]{50, 100, 50};
			gbl_topPanel.rowHeights = new int[]{1, 1};
			gbl_topPanel.columnWeights = new double[]{0.0, 1.0, 0.0};
			gbl_topPanel.rowWeights = new double[]{1.0, 1.0};
			topPanel.setLayout(gbl_topPanel);
			
			JLabel lblNewLabel = new JLabel("Source Dir:");
			GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
			gbc_lblNewLabel.anchor = GridBagConstraints.EAST;
			gbc_lblNewLabel.insets = new Insets(0, 0, 5, 5);
			gbc_lblNewLabel.gridx = 0;
			gbc_lblNewLabel.gridy = 0;
			topPanel.add(lblNewLabel, gbc_lblNewLabel);
			
			// One listener on both fields' documents keeps Run's enabled state in step with every
			// insert, removal or attribute change.
			DocumentListener textFieldsListener = new DocumentListener() {
				@Override
				public void changedUpdate(DocumentEvent e) {
					setOkButton();
				}

				@Override
				public void removeUpdate(DocumentEvent e) {
					setOkButton();
				}

				@Override
				public void insertUpdate(DocumentEvent e) {
					setOkButton();
				}
			};
			
			textFieldSource = new JTextField();
			textFieldSource.getDocument().addDocumentListener(textFieldsListener);
			GridBagConstraints gbc_textFieldSource = new GridBagConstraints();
			gbc_textFieldSource.insets = new Insets(0, 0, 5, 5);
			gbc_textFieldSource.fill = GridBagConstraints.HORIZONTAL;
			gbc_textFieldSource.gridx = 1;
			gbc_textFieldSource.gridy = 0;
			topPanel.add(textFieldSource, gbc_textFieldSource);
			textFieldSource.setColumns(10);
			
			JButton buttonBrowseSource = new JButton("Browse...");
			buttonBrowseSource.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					browse(DirectoryType.Source);
				}
			});
			GridBagConstraints gbc_buttonBrowseSource = new GridBagConstraints();
			gbc_buttonBrowseSource.anchor = GridBagConstraints.LINE_START;
			gbc_buttonBrowseSource.insets = new Insets(0, 0, 5, 0);
			gbc_buttonBrowseSource.gridx = 2;
			gbc_buttonBrowseSource.gridy = 0;
			topPanel.add(buttonBrowseSource, gbc_buttonBrowseSource);
			
			JLabel lblNewLabel_1 = new JLabel("Destination Dir:");
			GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
			gbc_lblNewLabel_1.anchor = GridBagConstraints.EAST;
			gbc_lblNewLabel_1.insets = new Insets(0, 0, 0, 5);
			gbc_lblNewLabel_1.gridx = 0;
			gbc_lblNewLabel_1.gridy = 1;
			topPanel.add(lblNewLabel_1, gbc_lblNewLabel_1);
			
			textFieldDestination = new JTextField();
			textFieldDestination.getDocument().addDocumentListener(textFieldsListener);
			GridBagConstraints gbc_textFieldDestination = new GridBagConstraints();
			gbc_textFieldDestination.insets = new Insets(0, 0, 0, 5);
			gbc_textFieldDestination.fill = GridBagConstraints.HORIZONTAL;
			gbc_textFieldDestination.gridx = 1;
			gbc_textFieldDestination.gridy = 1;
			topPanel.add(textFieldDestination, gbc_textFieldDestination);
			textFieldDestination.setColumns(10);
			
			JButton buttonBrowseDest = new JButton("Browse...");
			buttonBrowseDest.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					browse(DirectoryType.Destination);
				}
			});
			GridBagConstraints gbc_buttonBrowseDest = new GridBagConstraints();
			gbc_buttonBrowseDest.anchor = GridBagConstraints.LINE_START;
			gbc_buttonBrowseDest.gridx = 2;
			gbc_buttonBrowseDest.gridy = 1;
			topPanel.add(buttonBrowseDest, gbc_buttonBrowseDest);
		{
			JPanel bottomPanel = new JPanel();
			bottomPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
			bottomPanel.setSize(new Dimension(0, 32));
			bottomPanel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			getContentPane().add(bottomPanel, BorderLayout.SOUTH);
			bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.LINE_AXIS));
			{
				Component horizontalGlue_1 = Box.createHorizontalGlue();
				bottomPanel.add(horizontalGlue_1);
			}
			{
				buttonOk = new JButton("Run");
				buttonOk.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						run();
					}
				});
				// Run starts disabled and is enabled only through setOkButton.
				buttonOk.setEnabled(false);
				buttonOk.setPreferredSize(new Dimension(75, 23));
				buttonOk.setMinimumSize(new Dimension(75, 23));
				buttonOk.setMaximumSize(new Dimension(75, 23));
				buttonOk.setAlignmentX(Component.RIGHT_ALIGNMENT);
				buttonOk.setHorizontalTextPosition(SwingConstants.CENTER);
				bottomPanel.add(buttonOk);
			}
			{
				Component rigidArea = Box.createRigidArea(new Dimension(8, 8));
				bottomPanel.add(rigidArea);
			}
			{
				buttonCancel = new JButton("Cancel");
				buttonCancel.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						// Hiding the dialog ends the modal setVisible call in open().
						MainBatchWindow.this.setVisible(false);
					}
				});
				buttonCancel.setPreferredSize(new Dimension(75, 23));
				bottomPanel.add(buttonCancel);
			}
		}
		{
			JPanel centerPanel = new JPanel();
			centerPanel.setBorder(new EmptyBorder(16, 8, 8, 8));
			getContentPane().add(centerPanel, BorderLayout.CENTER);
			centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.PAGE_AXIS));
			
			labelCurrentFile = new JLabel("Current File:");
			labelCurrentFile.setHorizontalTextPosition(SwingConstants.CENTER);
			labelCurrentFile.setHorizontalAlignment(SwingConstants.LEFT);
			centerPanel.add(labelCurrentFile);
			
			// Shows the current file's share, set through setFilePercentage.
			progressBarCurrent = new JProgressBar();
			progressBarCurrent.setMinimumSize(new Dimension(10, 20));
			progressBarCurrent.setMaximumSize(new Dimension(32767, 20));
			
			
			centerPanel.add(progressBarCurrent);
			
			JLabel lblNewLabel_3 = new JLabel("Batch Progress");
			lblNewLabel_3.setBorder(new EmptyBorder(16,0,0,0));
			centerPanel.add(lblNewLabel_3);
			
			// Shows overall progress across all files, from the worker's progress property.
			progressBarBatch = new JProgressBar();
			progressBarBatch.setMaximumSize(new Dimension(32767, 20));
			progressBarBatch.setMinimumSize(new Dimension(10, 20));
			centerPanel.add(progressBarBatch);
		}
	}

	/**
	 * Load properties from disk to the application properties structure.
	 */
	private void setPropertiesFromDisk() {
		// Names are compared in lower case, so "ProgramData" and "PROGRAMDATA" both match.
		// ProgramData always wins because it ends the loop. APPDATA overwrites any earlier choice,
		// while TEMP fills only an empty slot. With APPDATA and TEMP set but no ProgramData,
		// APPDATA is used whatever the map order. Each variable checked is printed to standard
		// output.
		Map<String,String> env = System.getenv();
		for (String envName : env.keySet()) {
		    System.out.format("%s=%s%n",envName, env.get(envName));
		    if (envName.toLowerCase().equals("programdata")) {
		    	appPropertiesFile = new File(env.get(envName)+PROPERTIES_PATH);
		    	break;
		    } else if (envName.toLowerCase().equals("appdata")) {
		    	appPropertiesFile = new File(env.get(envName)+PROPERTIES_PATH);
		    } else if (envName.toLowerCase().equals("temp") && appPropertiesFile==null) {
		    	appPropertiesFile = new File(env.get(envName)+PROPERTIES_PATH);
		    }
		}
		
		
		// Where none of these variables is set (as on Linux), the system's temporary folder stands in
		// for TEMP.
		if (appPropertiesFile == null) {
			appPropertiesFile = new File(System.getProperty("java.io.tmpdir")+PROPERTIES_PATH);
		}
		if (appPropertiesFile != null) {
			try {
				// Creates the Baktosim/Properties folders so that a later save can write the file.
				appPropertiesFile.getParentFile().mkdirs();
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, 
						"Can't create properties directory '"+appPropertiesFile.getParent()+"'! IOException: "+e.getMessage(), 
						"Batch Processing", JOptionPane.ERROR_MESSAGE);
			}
			// Kept across calls to open(), so keys loaded earlier remain unless the file holds new
			// values for them.
			if (applicationProps==null) {
				applicationProps = new Properties();
			}

			// A missing file, as on first use, leaves both fields unchanged.
			if (appPropertiesFile.exists()) {
				try {
				FileInputStream in = new FileInputStream(appPropertiesFile);
				try {
					applicationProps.loadFromXML(in);
				} finally {
					in.close();
				}
				//set input field from properties
				if (applicationProps.containsKey("BatchProcessing.sourceDir")) {
					// Each key is read only when present, so a file with one key fills only that
					// field.
					textFieldSource.setText(applicationProps.getProperty("BatchProcessing.sourceDir"));
				}
				if (applicationProps.containsKey("BatchProcessing.destinationDir")) {
					textFieldDestination.setText(applicationProps.getProperty("BatchProcessing.destinationDir"));
				}
			} catch (FileNotFoundException e) {
				JOptionPane.showMessageDialog(this, 
						"Can't load paths from disk! FileNotFoundException: "+e.getMessage(), 
						"Batch Processing", JOptionPane.ERROR_MESSAGE);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(this, 
						"Can't load paths from disk! IOException: "+e.getMessage(), 
						"Batch Processing", JOptionPane.ERROR_MESSAGE);
			}
	
			}
		}
		
	}
	
	/**
	 * Store source and destination directories to the disk.
	 */
	private void savePropertiesToDisk() {
		// Writes the whole Properties object, so other keys loaded from the file are kept while
		// the file is overwritten; needs open() to have set applicationProps and
		// appPropertiesFile.
		try {
			applicationProps.setProperty("BatchProcessing.sourceDir", textFieldSource.getText());
			applicationProps.setProperty("BatchProcessing.destinationDir", textFieldDestination.getText());
			FileOutputStream out = new FileOutputStream(appPropertiesFile);
			try {
				applicationProps.storeToXML(out, "---No Comment---");
			} finally {
				out.close();
			}
		} catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(this, 
					"Can't save paths to disk! FileNotFoundException: "+e.getMessage(), 
					"Batch Processing", JOptionPane.ERROR_MESSAGE);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(this, 
					"Can't save paths to disk! IOException: "+e.getMessage(), 
					"Batch Processing", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
	/**
	 * Works depth-first: children go before their folder, since File.delete() fails on a non-empty
	 * folder. The first failure stops the walk and returns false, and whatever was already deleted
	 * stays deleted. With root true the top folder is kept and true is returned. A destination
	 * holding a/b.txt loses b.txt, then a, and keeps itself.
	 */
	private boolean deleteDirectoryContent(File dir, boolean root) {
		if (dir.isDirectory()) {
	        String[] children = dir.list();
	        // A null list, which dir.list() returns on an I/O error, is treated as having no
	        // children.
	        if (children != null) {
		        for (int i=0; i<children.length; i++) {
		            boolean success = deleteDirectoryContent(new File(dir, children[i]), false);
		            if (!success) {
		                return false;
		            }
		        }
	        }
	    }	
	    // The directory is now empty or it wasn't a directory so delete it
		if (!root)
	    return dir.delete();
		else
			return true;
	}
	
	/**
	 * Expects 0 to 100, the range of the worker's setProgress.
	 */
	public void setFilesPercentage(int percentage) {
		progressBarBatch.setValue(percentage);	
	}

	/**
	 * Takes a fraction, not a percentage: 0.5 sets the bar to 50.
	 */
	public void setFilePercentage(double percentage) {
		progressBarCurrent.setValue((int)(percentage*100));		
	}

	/**
	 * Called from the worker's background thread, once for each file as it starts.
	 */
	public void setFileName(File file) {
		labelCurrentFile.setText("Current File: "+file.getName());		
	}

}
