/*
 * Supplies the top-level brand nodes of the device selector tree from DeviceSelectorModel's brand
 * list. When that list is empty it substitutes a single placeholder brand, so a NoDeviceNode
 * appears instead of an empty tree. A platform property change reruns the model refresh through
 * DevicemanagerHelper, rebuilds the brand list, resets the keys and asks the selector window to
 * expand its nodes.
 */
package org.netbeans.modules.javame.deviceselector.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.javame.deviceselector.DeviceSelectorTopComponent;
import org.netbeans.modules.javame.deviceselector.model.Brand;
import org.netbeans.modules.javame.deviceselector.model.DeviceSelectorModel;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

public class DeviceBrandChildren extends Children.Keys<Brand> implements PropertyChangeListener {
    /**
     * Current brand keys; refreshBrands swaps in a new list, and addNotify or refreshKeys pushes
     * it to the tree.
     */
    private List<Brand> brands = new ArrayList<Brand>();

    public DeviceBrandChildren() {
        refreshBrands();
        PlatformHelper.addPropertyChangeListener(this);
    }

    protected Node[] createNodes(Brand brand) {
        // The placeholder brand is recognised by name alone, so any brand carrying this name
        // becomes a NoDeviceNode.
        if (brand.getName().equals("NO_DEVICE")) {
            return new Node[] {new NoDeviceNode()};
        }

        return new Node[]{new BrandNode(brand, brand.getDevices())};
    }

    @Override
    protected void addNotify() {
        super.addNotify();
        setKeys(brands);
    }

    public void refreshKeys(Collection<Brand> brands) {
        setKeys(brands);
        DeviceSelectorTopComponent.findInstance().expandNodes();
    }

    public synchronized void propertyChange(PropertyChangeEvent evt) {
        DevicemanagerHelper.runDeviceManagerOperation(new Runnable() {
            public void run() {
                DeviceSelectorModel.getInstance().refresh();
                refreshBrands();
                refreshKeys(brands);
            }
        }, true);
    }

    private void refreshBrands() {
        List<Brand> brandModel = new ArrayList<Brand>();
        brandModel = DeviceSelectorModel.getInstance().getBrands();

        // An empty model yields exactly one placeholder key, so the tree always has at least one
        // child.
        if (brandModel.isEmpty()) {
            brandModel.add(new Brand("NO_DEVICE"));
        }

        this.brands = brandModel;
    }
}
