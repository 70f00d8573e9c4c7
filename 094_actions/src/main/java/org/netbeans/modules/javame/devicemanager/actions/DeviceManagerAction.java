/*
 * Builds a submenu of radio items, one for each ME platform that PlatformHelper reports, so the
 * user can pick the default platform. The presenter rebuilds the whole submenu each time the menu
 * system asks for it, so the list follows the current platforms. Choosing an item calls setDefault
 * on its platform and then reads the selection back from the platform.
 */
package org.netbeans.modules.javame.devicemanager.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

import org.netbeans.modules.javame.common.toolkit.MEPlatform;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.awt.DynamicMenuContent;
import org.openide.awt.Mnemonics;
import org.openide.util.ImageUtilities;
import org.openide.util.NbBundle;
import org.openide.util.actions.Presenter;

@SuppressWarnings("serial")
public final class DeviceManagerAction implements Presenter.Menu {

	static final String ICON_PATH = "org/netbeans/modules/javame/devicemanager/resources/device_manager.gif";

	public JMenuItem getMenuPresenter() {
		return new MenuPresenter();
	}

	/**
	 * This item is never shown itself. Both presenter methods ignore their input and return a
	 * newly built submenu.
	 */
	class MenuPresenter extends JMenuItem implements DynamicMenuContent {

		public JComponent[] getMenuPresenters() {
			return new JComponent[] { createMenu() };
		}

		public JComponent[] synchMenuPresenters(JComponent[] items) {
			return new JComponent[] { createMenu() };
		}
	}

	private JMenu createMenu() {
		JMenu menu = new JMenu();
		Mnemonics.setLocalizedText(menu, NbBundle.getMessage(getClass(), "CTL_DefaultDeviceManager")); // NOI18N
		menu.setIcon(new ImageIcon(ImageUtilities.loadImage(ICON_PATH, true)));

		ButtonGroup group = new ButtonGroup();
		List<MEPlatform> platforms = PlatformHelper.getMEPlatforms();
		// With no platforms, the submenu is still returned, but disabled.
		menu.setEnabled(0 < platforms.size());
		// Count platforms per SDK name so items sharing a name can show their toolkit home
		Map<String, Integer> samePlatformCounter = new HashMap<String, Integer>();
		for (final MEPlatform platform : platforms) {
			String sdkName = platform.getSDKName();
			Integer oldCounter = samePlatformCounter.get(sdkName);
			samePlatformCounter.put(sdkName, oldCounter == null ? 1 : oldCounter.intValue() + 1);
		}
		for (final MEPlatform platform : platforms) {
			final String sdkName = platform.getSDKName();
			// For example, two platforms named X each get a count of 2 and use
			// CTL_PlatformMenuMany, whose text can carry the toolkit home to tell them apart. A
			// name seen once uses CTL_PlatformMenuSingle.
			final JRadioButtonMenuItem item = new JRadioButtonMenuItem(NbBundle.getMessage(
					getClass(), 
					samePlatformCounter.get(sdkName).intValue() == 1 ? "CTL_PlatformMenuSingle" : "CTL_PlatformMenuMany", 
					sdkName, platform.getToolkitHome()));

			// If several platforms report being default, the ButtonGroup keeps only the first one
			// added selected.
			item.setSelected(platform.isDefault());
			item.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					platform.setDefault();
					// The selection comes from the platform's own state rather than assuming that
					// setDefault worked.
					item.setSelected(platform.isDefault());
				}
			});
			group.add(item);
			menu.add(item);
		}
		return menu;
	}
}
