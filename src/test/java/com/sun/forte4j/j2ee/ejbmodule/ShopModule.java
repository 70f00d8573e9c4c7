/*
 * Test fixture for the EJB module Shop. create lays out package shop under dir with the
 * Shop.ejbmodule test resource and an icon file, mounts dir as a LocalFileSystem in the
 * Repository, and returns the module's data object. unmount removes that file system again, so
 * each create needs a matching unmount.
 */
package com.sun.forte4j.j2ee.ejbmodule;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;

/** The EJB module "Shop" (test resource Shop.ejbmodule) with its icon, in package shop of a mounted folder. */
public final class ShopModule {

    private ShopModule() {
    }

    public static EJBModuleDataObject create(File dir) throws Exception {
        File shop = new File(dir, "shop");
        new File(shop, "icons").mkdirs();
        // The icon file only has to exist; it holds a GIF header and no image data.
        Files.write(new File(shop, "icons/shop16.gif").toPath(), new byte[] {'G', 'I', 'F', '8', '9', 'a'});
        // The resource name is resolved relative to ShopModule's package.
        try (InputStream in = ShopModule.class.getResourceAsStream("Shop.ejbmodule")) {
            // Files.copy without options refuses an existing target, so dir must not already
            // contain shop/Shop.ejbmodule.
            Files.copy(in, new File(shop, "Shop.ejbmodule").toPath());
        }
        LocalFileSystem fs = new LocalFileSystem();
        fs.setRootDirectory(dir);
        Repository.getDefault().addFileSystem(fs);
        // All files are written before the file system is mounted, so findResource sees them
        // without a refresh.
        return (EJBModuleDataObject) DataObject.find(fs.findResource("shop/Shop.ejbmodule"));
    }

    public static void unmount(EJBModuleDataObject module) throws Exception {
        FileObject fo = module.getPrimaryFile();
        // The file system is found through the module's primary file, so callers keep only the
        // module object.
        Repository.getDefault().removeFileSystem(fo.getFileSystem());
    }
}
