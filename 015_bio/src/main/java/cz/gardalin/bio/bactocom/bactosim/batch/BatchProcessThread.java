/*
 * Runs a batch of simulation project files off the Swing event thread, one file after another, and
 * reports to MainBatchWindow. Each file gets its own output folder, named after the file, holding
 * a results.txt log that the CellSimulator writes to. Overall progress goes out as the worker's
 * progress property. The first exception ends the batch and becomes the worker's result.
 */
package cz.gardalin.bio.bactocom.bactosim.batch;

import cz.gardalin.bio.bactosim.main.CellSimulator;
import cz.gardalin.bio.bactosim.main.SimulationControlListener;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import javax.swing.SwingWorker;

public class BatchProcessThread extends SwingWorker<Exception, Double> implements SimulationControlListener {

	MainBatchWindow batchWindow;

	File[] xmlFiles;
	File destDir;
	Object lockObject = new Object();
	
	public BatchProcessThread(MainBatchWindow batchWindow, File[] xmlFiles, File destDir) {
		this.batchWindow = batchWindow;
		this.xmlFiles = xmlFiles;
		this.destDir = destDir;
	}

	@Override
	protected Exception doInBackground() {
		try {
			System.out.println("Run thread: "+Thread.currentThread().getId());
			publish(0D);
			for (int i=0; i<xmlFiles.length; i++) {
				doSingleFile(xmlFiles[i]);
				// With 4 files, the second file done gives (int)(100*2/4) = 50; the double 1D
				// keeps integer division from truncating early values to 0.
				setProgress((int)(100*(i+1D)/xmlFiles.length));
			}
		} catch (Exception ex) {
			return ex;
		}
		return null;
	}
	
	@Override
	protected void process(List<Double> chunks) {
		for (double percentage: chunks) {
			batchWindow.setFilePercentage(percentage);
		}
	}

	private void doSingleFile(File file) throws IOException {
		batchWindow.setFileName(file);
		// The regex strips only the last extension, so "run.a.xml" gives a folder named "run.a".
		File destinationDir = new File(destDir.getAbsoluteFile()+File.separator+file.getName().replaceFirst("[.][^.]+$", ""));
		File logFile = new File(destinationDir.getAbsolutePath()+File.separator+"results.txt");
		FileWriter fileWriter = null;
		try {
			destinationDir.mkdirs();
			fileWriter = new FileWriter(logFile);

			CellSimulator cellSimulator = new CellSimulator(file, destinationDir, fileWriter);
			cellSimulator.setSimulationControlListener(this);	
			cellSimulator.initializeProject();
			cellSimulator.state_run();
			cellSimulator.run();
		} finally{
			if(fileWriter !=null){
				fileWriter.close();
				fileWriter=null;
			}
		}
	}

	@Override
	public void onSimulationFinished() {
	}


}
