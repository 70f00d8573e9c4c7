// Stand-in for the IDE platform's XMLDataObject: only the members this project calls.
package org.openide.loaders;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import org.openide.filesystems.FileObject;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLReaderAdapter;

/** A data object of an XML file. */
public class XMLDataObject extends MultiDataObject {

    private static final long serialVersionUID = 1L;

    protected XMLDataObject(FileObject fo, MultiFileLoader loader) throws DataObjectExistsException {
        super(fo, loader);
    }

    /** A SAX parser, validating or not, that resolves entities through the IDE's catalogs. */
    public static Parser createParser(boolean validate) {
        SAXParserFactory f = SAXParserFactory.newInstance();
        f.setValidating(validate);
        try {
            Parser p = new XMLReaderAdapter(f.newSAXParser().getXMLReader());
            p.setEntityResolver(org.openide.xml.EntityCatalog.getDefault());
            return p;
        } catch (ParserConfigurationException | SAXException e) {
            throw new IllegalStateException(e);
        }
    }
}
