package cz.gardalin.bio.bactocom.bactosim.gui;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

public class BactosimApp extends SingleFrameApplication {

	/**
	 * At startup create and show the main frame of the application.
	 */
	@Override
	protected void startup() {
		// The framework calls startup once after launch, and the view shown here becomes the
		// application's single main frame.
		show(new BactosimView(this));
	}

	/**
	 * No additional configuration is applied to the windows.
	 */
	@Override
	protected void configureWindow(Window root) {
	}

	/**
	 * A convenient static getter for the application instance.
	 * 
	 * @return the instance of BactosimApp
	 */
	public static BactosimApp getApplication() {
		return Application.getInstance(BactosimApp.class);
	}

	/**
	 * Main method launching the application.
	 */
	public static void main(String[] args) {
		// launch creates the single BactosimApp instance that getApplication returns, then runs
		// startup.
		launch(BactosimApp.class, args);
	}
}
