package org.netbeans.modules.kjava;

import java.util.Map;
import java.util.StringTokenizer;

import org.openide.util.MapFormat;

/** Extended version of MapFormat from openide.
* Updated for support substitution of selected attribute value.
* A key consists of up to four parts separated by "$" tokens:
* attribute name, suffix, replacement of the suffix and text used
* when the value doesn't end with the suffix.
*/
public class CondMapFormat extends MapFormat {

    /** condition delimiter */
    private String cdel = "$";
    
    /**
     * Fixed so that serialized forms stay compatible.
     */
    static final long serialVersionUID = 3333640004816201285L;
    
    /** Constructor which specifies a map of keys to arguments.
    * @param map the map
    */
    public CondMapFormat (Map map) {
        super(map);
    }

    /** Process a key.
    * @param k the key
    * @return the output
    */
    protected Object processKey (String k) {
        Object key;
        
        // Delimiters are returned as tokens. Only a token equal to "$" moves on to the next part;
        // any other token overwrites the current part, so the last such token wins.
        StringTokenizer tokens = new StringTokenizer(k, cdel, true);
        String[] args = new String[4];
        int argIndex = 0;
        // At most four parts are read; anything after the fourth "$" is ignored.
        while ((argIndex < 4) && tokens.hasMoreTokens()) {
            k = tokens.nextToken();
            if (k.equals("$"))
                argIndex++;
            else
                args[argIndex] = k;
        }

        key = super.processKey(args[0]);
        if ((key instanceof String) && (args[1] != null)) {
            String value = (String) key;
            // Example: with "$" as the delimiter, key "n$.jar$.jad" and value "a.jar" give
            // "a.jad". Without a replacement part, the suffix is just stripped. A value without
            // the suffix returns the fourth part if present, otherwise the value unchanged.
            if (value.endsWith(args[1])) {
                if (args[2] == null)
                    args[2] = "";
                return (Object) (value.substring(0,value.length()-args[1].length())+args[2]);
            } else {
                if (args[3] != null)
                    return args[3];
            }
        }
        return key;
        
    }

    /** Method to return set condition delimiter. 
    * @return string which is used for parse argument.
    */
    public String getCondDelimiter () {
        return cdel;
    }
    
    
    /** Sets new cdel */
    public void setCondDelimiter (String cdel) {
        this.cdel = cdel;
    }
    
}
