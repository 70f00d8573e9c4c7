/*
 * Static helpers that turn service record numbers into display text: attribute ids and DataElement
 * type codes become names, and ids become fixed-width hex strings. Unknown ids and unknown types
 * both give an empty string rather than null or an exception.
 */
package org.netbeans.modules.javame.netmon.view.bluetooth;

import com.sun.jme.toolkit.netmon.channel.DataElement;

public class Utils {

    /**
     * Maps ids 0 to 12, 512 and 513 to names; every other id returns "" straight from the default
     * case, e.g. 13 gives "".
     */
    public static final String getAttributeName(int attribute) {
        String name;
        switch (attribute) {
            case 0:
                name = "ServiceRecordHandle";
                break;
            case 1:
                name = "ServiceClassIDList";
                break;
            case 2:
                name = "ServiceRecordState";
                break;
            case 3:
                name = "ServiceID";
                break;
            case 4:
                name = "ProtocolDescriptorList";
                break;
            case 5:
                name = "BrowseGroupList";
                break;
            case 6:
                name = "LanguageBasedAttributeIDList";
                break;
            case 7:
                name = "ServiceInfoTimeToLive";
                break;
            case 8:
                name = "ServiceAvailability";
                break;
            case 9:
                name = "BluetoothProfileDescriptorList";
                break;
            case 10:
                name = "DocumentationURL";
                break;
            case 11:
                name = "ClientExecutableURL";
                break;
            case 12:
                name = "IconURL";
                break;
            case 512:
                name = "VersionNumberList";
                break;
            case 513:
                name = "ServiceDatabaseState";
                break;
            default:
                return ""; 
        }
        return name;
    }
    
    /**
     * Each listed DataElement type constant yields its own constant name as text, e.g.
     * DataElement.UUID gives "UUID"; a code not listed gives "".
     */
    public static final String getTypeName(int type) {
        String name;
        switch (type) {
            case DataElement.U_INT_1:
                name = "U_INT_1";
                break;
            case DataElement.U_INT_2:
                name = "U_INT_2";
                break;
            case DataElement.U_INT_4:
                name = "U_INT_4";
                break;
            case DataElement.U_INT_8:
                name = "U_INT_8";
                break;
            case DataElement.U_INT_16:
                name = "U_INT_16";
                break;
            case DataElement.INT_1:
                name = "INT_1";
                break;
            case DataElement.INT_2:
                name = "INT_2";
                break;
            case DataElement.INT_4:
                name = "INT_4";
                break;
            case DataElement.INT_8:
                name = "INT_8";
                break;
            case DataElement.INT_16:
                name = "INT_16";
                break;
            case DataElement.UUID:
                name = "UUID";
                break;
            case DataElement.STRING:
                name = "STRING";
                break;
            case DataElement.BOOL:
                name = "BOOL";
                break;
            case DataElement.DATSEQ:
                name = "DATSEQ";
                break;
            case DataElement.DATALT:
                name = "DATALT";
                break;
            case DataElement.URL:
                name = "URL";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }
    private static final String REGULAR_HEX_STRING = "0x0000";

    /**
     * Pads the lower-case hex digits to four by cutting "0x0000" short before appending them: 1
     * gives "0x0001", 255 gives "0x00ff" and 0x1234 gives "0x1234". A hex string longer than six
     * characters, which every negative value produces, makes the end index negative, and substring
     * throws StringIndexOutOfBoundsException.
     */
    public static String getRegularHexStringValue(int value) {
        String hexVal = Integer.toHexString(value);
        return REGULAR_HEX_STRING.substring(0, REGULAR_HEX_STRING.length() - hexVal.length()) + hexVal;
    }
}
