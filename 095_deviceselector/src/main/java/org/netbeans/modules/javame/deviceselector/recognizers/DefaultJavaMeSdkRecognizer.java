/*
 * Assigns devices of the default Java ME SDK to group names built from a localized label plus the
 * SDK name. It does this either as a whole name-to-group map or one device at a time from the
 * device's configuration and profile. Both paths give up when no default platform exists: the map
 * comes back empty, and single lookups return null.
 */
package org.netbeans.modules.javame.deviceselector.recognizers;

import java.util.HashMap;
import java.util.Map;

import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.common.toolkit.MEPlatform;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.netbeans.modules.javame.deviceselector.spi.DeviceRecognizer;
import org.openide.util.NbBundle;

/**
 * Groups the default Java ME SDK's devices into CDC, CLDC, FX and IMP-NG groups.
 */
public class DefaultJavaMeSdkRecognizer extends DeviceRecognizer {

    /**
     * Labels are read from the bundle once at class load, and the SDK name is appended on each
     * call.
     */
    private static final String CDC = NbBundle.getMessage(DefaultJavaMeSdkRecognizer.class, "LBL_CDC_Group");  // NOI18N
    private static final String CLDC = NbBundle.getMessage(DefaultJavaMeSdkRecognizer.class, "LBL_CLDC_Group");// NOI18N
    private static final String FX = NbBundle.getMessage(DefaultJavaMeSdkRecognizer.class, "LBL_FX_Group");    // NOI18N
    private static final String IMPNG = NbBundle.getMessage(DefaultJavaMeSdkRecognizer.class, "LBL_IMPNG_Group"); // NOI18N
    
    @Override
    public Map<String, String> getDeviceMap() {
        Map<String, String> map = new HashMap<String, String>();
        MEPlatform platform = PlatformHelper.getDefaultMEPlatform();
        if (platform == null) {
            return map;
        }
        String sdkName = platform.getSDKName();
 
        String CDC_GROUP = getCDCGroup( sdkName );
        String CLDC_GROUP = getCLDCGroup( sdkName );
        String FX_GROUP = FX + ", " + sdkName; // NOI18N
        String IMPNG_GROUP = getIMPNGGroup( sdkName );

        // The lists are applied in the order CDC, CLDC, FX, IMP-NG, so a name that appears in
        // several lists ends up in the last group written.
        for (String device : DeviceUtils.getCdcEmulators()) {
            map.put(device, CDC_GROUP);
        }
        for (String device : DeviceUtils.getCldcEmulators()) {
            map.put(device, CLDC_GROUP);
        }
        for (String device : DeviceUtils.getFxEmulators()) {
            map.put(device, FX_GROUP);
        }
        for (String device : DeviceUtils.getImpngEmulators()) {
            map.put(device, IMPNG_GROUP);
        }
        return map;
    }

    private String getCDCGroup( String sdkName ) {
          return CDC+", " + sdkName; // NOI18N
    }
    private String getCLDCGroup( String sdkName ) {
          return CLDC + ", " + sdkName; // NOI18N
    }
    private String getIMPNGGroup( String sdkName ) {
          return IMPNG+ ", " + sdkName; // NOI18N
    }

   @Override
    public String recognizeDeviceGroup(Device device) {
        MEPlatform platform = PlatformHelper.getDefaultMEPlatform();
        if (platform == null) {
            return null;
        }
        String sdkName = platform.getSDKName();
        // Version suffixes are stripped first, so "CLDC-1.1" compares as "CLDC".
        String configuration = cutVersion(device.getConfiguration());
        String profile = cutVersion(device.getProfile());
        // There is no FX branch here, so FX devices and any other configuration yield null even
        // though the map names an FX group.
        if ("CDC".equals(configuration)) { // NOI18N
            return getCDCGroup( sdkName );
        } else if ("CLDC".equals(configuration)) { // NOI18N
            if ("IMP-NG".equals(profile)) { // NOI18N
                return getIMPNGGroup( sdkName );
            } else {
                return getCLDCGroup( sdkName );
            }
        }
        return null;
    }

    private String cutVersion(String apiStr) {
        // Drops the text from the last '-' only when a digit follows it: "IMP-NG-2.0" becomes
        // "IMP-NG", while "IMP-NG" stays whole because 'N' is not a digit.
        int idx = apiStr.lastIndexOf('-'); // NOI18N
        if (idx >= 0 && idx+1 < apiStr.length() && Character.isDigit(apiStr.charAt(idx+1))) {
            apiStr = apiStr.substring(0, idx);
        }
        return apiStr;
    }
}
