/*
 * Shows an image resource by reading its file from the project behind the component's document.
 * The path comes from the model's "imageResourcePath" property at construction, and
 * setImageResourcePath can be called again to load another path. The first source root holding the
 * file supplies the image, decoded with ImageIO.
 */
package org.netbeans.modules.mvd.jazz.midp2;

import java.io.InputStream;
import java.util.List;
import javax.imageio.ImageIO;
import org.netbeans.api.java.classpath.ClassPath;
import org.netbeans.modules.mvd.jazz.JazzImage;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzedDComponent;
import org.netbeans.modules.mvd.jazz.basiclook.BasicJazzLayoutManager;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.netbeans.modules.mvd.util.J2MEProjectHelper;
import org.openide.filesystems.FileObject;

/**
 * An image resource drawn from its file: the resource path is looked up in the source roots of the
 * design's project.
 */
public class JazzMidp2Image extends JazzedDComponent {

    private final JazzImage imageComponent;

    public JazzMidp2Image(JazzLook look, DComponent model) {
        super(look, new BasicJazzLayoutManager(), model);
        imageComponent = new JazzImage(look);
        add(imageComponent);
        setImageResourcePath(model.getParentDocument(), (String) model.readProperty("imageResourcePath")); // NOI18N
    }

    public JazzImage getJazzImageComponent() {
        return imageComponent;
    }

    /** Shows the image at the path in the sources of the document's project (nothing if it is not found). */
    public void setImageResourcePath(DDocument document, String path) {
        // The image is cleared first, so a missing designer, a null path, an absent file or a read
        // error all leave no image shown.
        imageComponent.setImage(null);
        Designer designer = document != null ? J2MEProjectHelper.getDesignerForDDocument(document) : null;
        if (designer == null || path == null) {
            return;
        }
        // A leading slash is dropped because the lookup is relative to each root, so "/img/a.png"
        // becomes "img/a.png".
        String relative = path.startsWith("/") ? path.substring(1) : path; // NOI18N
        List classPaths = designer.getClassPathList();
        ClassPath sources = (ClassPath) classPaths.get(2);
        FileObject[] roots = sources != null ? sources.getRoots() : new FileObject[0];
        for (int i = 0; i < roots.length; i++) {
            FileObject file = roots[i].getFileObject(relative);
            if (file != null) {
                // The stream is closed by try-with-resources. A read failure is only logged, and
                // the search goes on to the next root.
                try (InputStream in = file.getInputStream()) {
                    imageComponent.setImage(ImageIO.read(in));
                    return;
                } catch (java.io.IOException e) {
                    org.openide.ErrorManager.getDefault().notify(org.openide.ErrorManager.INFORMATIONAL, e);
                }
            }
        }
    }
}
