package org.netbeans.modules.web.templates.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import org.openide.util.NbBundle;

/**
 * Non-UI implemetation parser for Template Integration Template files. It
 * parses a template file line by line and looks for special <%TemplateBeginRegion%>
 * tag, which acts as a placeholder for the dynamically generated GUI fragments of code
 * for the individual pages. Template parser determines if correspondingly generated code
 * exists for each template tag. It loads generated code fragements and puts them in
 * placeholder. Generated code without a matching region is inserted near the body tag.
 */

public class DatabaseTemplateParser {

    // template parser utilizes resource bundle and stores some attribute strings
    private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle";
    /**
     * The bundle and its keys are read once when the class loads; a missing key throws
     * MissingResourceException there, so the class cannot be used at all.
     */
    private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);
    private static String JASPER_BEGIN_REGION_TAG = resBundle.getString("EI_JasperBeginRegionTag");
    private static String JASPER_END_REGION_TAG = resBundle.getString("EI_JasperEndRegionTag");
    private static String DEFAULT_POSITION = resBundle.getString("EI_BodyTag");
    private static String HEADER_POSITION = resBundle.getString("EI_HeaderPosition");
    private static String BODY_POSITION = resBundle.getString("EI_BodyPosition");

    // line separator
    private static String NEWLINE = System.getProperty("line.separator");

    // buffer holding JSP page content
    private StringBuffer jspPageBuffer;

    // region tag vector
    private Vector regionTagVector;

    // matched region tag helper variable
    private String matchedRegionTag;

    /**
     * Parse template
     * @param regionInfos vector containing region information data
     * @param reader BufferedReader containing input file stream
     */
    protected int parseTemplate(Vector regionInfos, BufferedReader reader) {

        // inappropriate parameter check
        if (reader == null || regionInfos == null)
            return DatabaseTemplate.ERROR_ACCESSING_TEMPLATE;

        // initialize parser
        initializeParser(regionInfos);

        // inspect file line by line
        jspPageBuffer = new StringBuffer();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // Blank lines are dropped, so the rebuilt page never contains an empty line.
                if (line.length() == 0) {
                    continue;
                } else if (containsRegionTag(line)) {
                    // The tag line is kept and the generated code is appended right after it, so
                    // the code ends up directly below its region tag.
                    jspPageBuffer.append(line + NEWLINE);
                    addGeneratedCode(regionInfos);
                } else {
                    jspPageBuffer.append(line + NEWLINE);
                }
            }
            // close reader eventually
            reader.close();
        } catch (IOException e) {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
            // Returns with the buffer holding only the lines read so far; unused generated code is
            // not inserted on this path.
            return DatabaseTemplate.ERROR_ACCESSING_TEMPLATE;
        }
        // unused code insertion
        insertUnusedGeneratedCode(regionInfos);
        // ERROR_ACCESSING_TEMPLATE is returned above for a null argument or a read failure.
        return DatabaseTemplate.TEMPLATE_PARSED;
    }

    /**
     * @return Whole content inpected as StringBuffer object
     */
    protected StringBuffer getJSPPageBuffer() {
        return jspPageBuffer;
    }

    /**
     * @param regionInfos vector containing region information data
     */
    private void initializeParser(Vector regionInfos) {
        // create and initialize attribute
        regionTagVector = new Vector();

        // iterate throudh regionInfos vector elements
        Enumeration enumeration = regionInfos.elements();
        while (enumeration.hasMoreElements()) {
            DatabaseTemplate.RegionInfo ri = (DatabaseTemplate.RegionInfo)enumeration.nextElement();
            String region = ri.getRegion();
            String alternativeRegion = ri.getAlternativeRegion();

            if (region != null) {
                // <%TemplateRegionBegin "region"%>
                String tag = JASPER_BEGIN_REGION_TAG + " " + region;
                // Duplicates are skipped, so each distinct tag is tested once per line even when
                // regions share names.
                if (!regionTagVector.contains(tag))
                    regionTagVector.add(tag);
            }
            if (alternativeRegion != null) {
                // <%TemplateRegionBegin "alternativeretion"%>
                String tag = JASPER_BEGIN_REGION_TAG + " " + alternativeRegion;
                if (!regionTagVector.contains(tag))
                    regionTagVector.add(tag);
            }
        }
    }

    /**
     * @param regionInfos vector containing region information data
     */
    private void addGeneratedCode(Vector regionInfos) {
        // iterate throudh regionInfos vector elements
        Enumeration enumeration = regionInfos.elements();
        while (enumeration.hasMoreElements()) {
            DatabaseTemplate.RegionInfo ri = (DatabaseTemplate.RegionInfo)enumeration.nextElement();
            // Matching compares the whole matched tag with the tag built from the region name.
            if (ri.getRegion() != null
                && matchedRegionTag.equals(JASPER_BEGIN_REGION_TAG + " " + ri.getRegion())) {
                jspPageBuffer.append(ri.getWriter().toString());
                ri.setGeneratedCodeInserted(true);
            }
        }

        // iterate throudh regionInfos vector elements once more
        // in order to handle alternative regions
        enumeration = regionInfos.elements();
        // The second pass runs after all primary regions, so on one tag line the primary region
        // wins and the alternative is used only while the code is still uninserted.
        while (enumeration.hasMoreElements()) {
            DatabaseTemplate.RegionInfo ri = (DatabaseTemplate.RegionInfo)enumeration.nextElement();
            if (!ri.getGeneratedCodeInserted() && (ri.getAlternativeRegion() != null)
                && matchedRegionTag.equals(JASPER_BEGIN_REGION_TAG + " " + ri.getAlternativeRegion())) {
                jspPageBuffer.append(ri.getWriter().toString());
                ri.setGeneratedCodeInserted(true);
            }
        }
    }

    /**
     * @param line line to be inspected
     */
    private boolean containsRegionTag(String line) {
        Enumeration enumeration = regionTagVector.elements();
        while (enumeration.hasMoreElements()) {
            String tag = (String)enumeration.nextElement();
            // check if line starts with region tag, and the region name ends there
            if (line.regionMatches(true, 0, tag, 0, tag.length())
                && (line.length() == tag.length() || !Character.isJavaIdentifierPart(line.charAt(tag.length())))) {
                matchedRegionTag = tag;
                return true;
            }
        }
        // Cleared on a miss; addGeneratedCode is only called after a true result, so it never sees
        // null.
        matchedRegionTag = null;
        return false;
    }

    /**
     * Inserts unused generated code at the position computed from the body tag
     * @param regionInfos vector containing region information data
     */
    private void insertUnusedGeneratedCode(Vector regionInfos) {
        // iterate throudh regionInfos vector elements
        Enumeration enumeration = regionInfos.elements();
        while (enumeration.hasMoreElements()) {
            DatabaseTemplate.RegionInfo ri = (DatabaseTemplate.RegionInfo)enumeration.nextElement();
            if (!ri.getGeneratedCodeInserted()) {
                // The offset is recomputed for every insertion because each insert shifts the
                // buffer content.
                int findOffset = findOffset(ri.getPosition());
                jspPageBuffer.insert(findOffset, ri.getWriter().toString());
                ri.setGeneratedCodeInserted(true);
            }
        }
    }

    /**
     * @param position Position inside jsp page to insert unused generated code
     */
    private int findOffset(String position) {
        // The tag is found in any letter case; only a missing tag leaves -1.
        String page = jspPageBuffer.toString();
        int index = -1;
        for (int i = 0; index == -1 && i <= page.length() - DEFAULT_POSITION.length(); i++)
            if (page.regionMatches(true, i, DEFAULT_POSITION, 0, DEFAULT_POSITION.length()))
                index = i;
        if (position == null)
            return index;
        // The header position inserts before the tag; any other non-null value inserts after it.
        if (position.equals(HEADER_POSITION))
            return index;
        // The offset is one character past the end of the tag text: a 5-character tag found at 100
        // gives 106.
        return index + DEFAULT_POSITION.length() + 1;
    }


    // helper method for debugging
    private void printRegionTagVectorElements() {
        System.out.println("regionTagVector contains:");
        Enumeration enumeration = regionTagVector.elements();
        while (enumeration.hasMoreElements()) {
            String tag =  (String)enumeration.nextElement();
            System.out.println("        " + tag);
        }
    }
}
