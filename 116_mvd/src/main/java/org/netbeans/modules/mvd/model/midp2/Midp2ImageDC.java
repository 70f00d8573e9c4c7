/*
 * Models an image component whose only state is a resource path, which starts as the localized
 * no-image label. The path is exposed under two property names: the plain string, and a virtual
 * ImageObject that pairs the path with this component. Writing the virtual property unwraps the
 * path and writes it back through writeProperty under the plain name. The icon comes from the
 * image descriptor.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;

import org.openide.util.NbBundle;

public class Midp2ImageDC extends MidpDC {
    /**
     * The text comes from the resource bundle of this class, which is loaded by name and cached in
     * midp2ImageDCClass. Until a path is set, it serves as the path value.
     */
    public static final String LBL_NO_IMG = NbBundle.getMessage(
                Midp2ImageDC.midp2ImageDCClass == null ? (Midp2ImageDC.midp2ImageDCClass = loadClass("org.netbeans.modules.mvd.model.midp2.Midp2ImageDC")): Midp2ImageDC.midp2ImageDCClass, "LBL_Image_NoImage"); // NOI18N
    public static final String RESOURCE_PATH_PROPERTY_NAME = "imageResourcePath"; // NOI18N
    public static final String VIRTUAL_RESOURCE_PATH_PROPERTY_NAME =
        "virtualImageResourcePath"; // NOI18N
    private String imageResourcePath = LBL_NO_IMG;

    public Midp2ImageDC() {
    }

    public String getImageResourcePath() {
        return imageResourcePath;
    }

    /**
     * Builds a new wrapper on each call, so a change made through the wrapper's
     * setImageResourcePath does not reach this component until the wrapper is set back as the
     * virtual property.
     */
    public ImageObject getVirtualImageResourcePath() {
        return new ImageObject(this, getImageResourcePath());
    }

    /**
     * Only the path is read from the wrapper and its component reference is ignored, so a wrapper
     * built for another component still updates this one.
     */
    private void setVirtualImageResourcePath(ImageObject virtualImageResourcePath) {
        writeProperty(RESOURCE_PATH_PROPERTY_NAME,
                      virtualImageResourcePath.getImageResourcePath());
    }

    public void setProperty(String name, Object value) {
        if (RESOURCE_PATH_PROPERTY_NAME.equals(name)) {
            // The cast requires a String; any other type throws ClassCastException, while null is
            // stored as is.
            imageResourcePath = (String)value;
        } else if (VIRTUAL_RESOURCE_PATH_PROPERTY_NAME.equals(name)) {
            setVirtualImageResourcePath((ImageObject)value);
        } else {
            super.setProperty(name, value);
        }
    }

    public Object getProperty(String name) {
        if (RESOURCE_PATH_PROPERTY_NAME.equals(name)) {
            return imageResourcePath;
        }
        if (VIRTUAL_RESOURCE_PATH_PROPERTY_NAME.equals(name)) {
            return getVirtualImageResourcePath();
        }
        return super.getProperty(name);
    }

    static Class midp2ImageDCClass;

    public static class ImageObject {
        private String imageResourcePath;
        private Midp2ImageDC component;

        /**
         * Builds a wrapper with no component, so getComponent returns null for it.
         */
        public ImageObject(String imageResourcePath) {
            this.imageResourcePath = imageResourcePath;
        }

        public ImageObject(Midp2ImageDC component, String imageResourcePath) {
            this.component = component;
            this.imageResourcePath = imageResourcePath;
        }

        public Midp2ImageDC getComponent() {
            return component;
        }

        public String getImageResourcePath() {
            return imageResourcePath;
        }

        public void setImageResourcePath(String imageResourcePath) {
            this.imageResourcePath = imageResourcePath;
        }
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException nfe) {
            NoClassDefFoundError ncdfe = new NoClassDefFoundError();
            ncdfe.initCause(nfe);
            throw ncdfe;
        }
    }
    public Image getIcon() {
        return Midp2ImageDCI.icon;
    }
}
