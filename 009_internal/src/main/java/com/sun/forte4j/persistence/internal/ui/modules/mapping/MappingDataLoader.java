package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import com.sun.forte4j.persistence.internal.ui.modules.mapping.actions.MakeNonPersistenceCapableAction;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.actions.MapClassToTablesAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.netbeans.modules.java.JavaDataLoader;
import org.netbeans.modules.java.JavaDataObject;
import org.netbeans.modules.java.Parsing;
import org.openide.actions.ToolsAction;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.FileEntry;
import org.openide.loaders.MultiDataObject;
import org.openide.util.RequestProcessor;
import org.openide.util.actions.SystemAction;

/**
 *
 * A loader of mapping data objects (source code and
 * mapping data representing one Java 'top-level' component of a mapping).
 * Every map has a base name (FooBarity for FooBarity.java and FooBarity.mapping)
 * followed by an extension.
 */
public class MappingDataLoader extends JavaDataLoader {

    /**
     * Kept fixed so serialized loaders still deserialize.
     */
    static final long serialVersionUID =-1219698272163571448L;

    /**
     * Constructor.
     */
    public MappingDataLoader () {
        super (MappingDataObject.class);
        setDisplayName (Util.getString ("PROP_Loader_Name"));
        addActions ();
        addParsingListener ();
    }

    /**
     * Inserts the mapping actions in front of the Tools action.
     */
    protected void addActions () {
        final ArrayList list = new ArrayList (Arrays.asList (getActions ()));
        // The mapping actions go just before Tools; without a Tools action the list stays
        // unchanged.
        final int i = list.indexOf (SystemAction.get (ToolsAction.class));
        if (i != -1) {
            // The trailing null is a separator between the new actions and Tools.
            final SystemAction actions [] = {
                SystemAction.get (MapClassToTablesAction.class),
                SystemAction.get (MakeNonPersistenceCapableAction.class),
                null,
            };
            for (int j = 0, c = actions.length; j < c; j++) {
                // Inserting at i + j keeps their order: with Tools at 5, the actions take 5, 6 and
                // the separator 7, and Tools moves to 8.
                list.add (i + j, actions [j]);
            }
            setActions ((SystemAction [])list.toArray (new SystemAction [list.size ()]));
        }
    }

    /**
     * Create the mapping object.
     */
    protected MultiDataObject createMultiObject (FileObject primaryFile)
    throws DataObjectExistsException, IOException {
        return new MappingDataObject (primaryFile, this);
    }

    /**
     * Finds the primary file for a given file.  For files with the
     * mapping extension, the associated java file is returned.  Java
     * and class files are delegated to super, but only if a mapping
     * file belongs to them.  Otherwise this method returns null.
     */
    protected FileObject findPrimaryFile (FileObject fileObject) {
        final String ext = fileObject.getExt ();
        // A mapping file is grouped with the java file of the same base name; null if there is
        // none, so the file is not claimed.
        if (MAPPING_EXTENSION.equals (ext)) {
            final FileObject p =
                FileUtil.findBrother (fileObject,
				      "java");
            return p;
        } else if ("java".equals (ext)) {
            final FileObject p =
                FileUtil.findBrother (fileObject,
				      MAPPING_EXTENSION);
            if (p != null) {
                return super.findPrimaryFile (fileObject);
            } else {
                return null;
            }
        } else if ("class".equals (ext)) {
            final FileObject p =
                Util.findFile (fileObject,
			       MAPPING_EXTENSION);
            if (p != null) {
                return super.findPrimaryFile (fileObject);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Creates a secondary entry for the given file.  Mapping files
     * become important file entries; other files are handled by super.
     */
    protected MultiDataObject.Entry createSecondaryEntry (MultiDataObject fileObject,
							  FileObject primaryFile) {
        if (MAPPING_EXTENSION.equals (primaryFile.getExt ())) {
            // Marked important so the mapping file counts as part of the data object.
            primaryFile.setImportant (true);
            return new FileEntry (fileObject,
				  primaryFile);
        } else {
            return super.createSecondaryEntry (fileObject,
					       primaryFile);
        }
    }

    /*
     * Registers the shared parsing listener once.
     */
    protected static void addParsingListener () {
        // The listener is static, so constructing further loaders does not register it again.
        if (_parsingListener == null) {
            _parsingListener = new ParsingListener ();
            Parsing.addParsingListener (_parsingListener);
        }
    }

    /*
     * Forwards parse results to mapping data objects.
     */
    protected static class ParsingListener
    implements Parsing.Listener {
        /*
         * Invoked after each parse of a given {@link JavaDataObject}.
         */
        public void objectParsed (final Parsing.Event event) {
            // Posted to the RequestProcessor, so doAdditionalParse runs later on another thread,
            // not during the parse callback.
            RequestProcessor.postRequest (new Runnable () {
                public void run () {
                    final JavaDataObject javaDataObject =
                        event.getJavaDataObject ();
                    // Parses of Java objects that are not mapping objects are ignored.
                    if (javaDataObject instanceof MappingDataObject) {
                        ((MappingDataObject)javaDataObject).
			    doAdditionalParse (event.getSourceElement ());
                    }
                }
            });
        }
    }

    private static Parsing.Listener _parsingListener = null;

    protected final static String MAPPING_EXTENSION = "mapping";

}
