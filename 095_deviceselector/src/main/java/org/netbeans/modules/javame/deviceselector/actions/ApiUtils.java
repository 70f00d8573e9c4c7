/*
 * Helpers that decide whether a device fits a project and which platform name it maps to. Device
 * APIs are read from the manifests of the device's API jars, and project APIs from the
 * comma-separated platform.apis property; both become Api name and version pairs. supportsAllApis
 * then checks that some device API meets each project API through Api.satisfies, which compares
 * dotted versions element by element. Device type 0 is matched to CLDC projects and platforms, and
 * type 1 to CDC.
 */
package org.netbeans.modules.javame.deviceselector.actions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.project.Project;
import org.netbeans.api.project.ProjectUtils;
import org.netbeans.modules.j2me.cdc.platform.CDCPlatform;
import org.netbeans.modules.javame.common.project.JavaMEProjectUtils;
import org.netbeans.modules.javame.common.toolkit.MEPlatform;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.netbeans.modules.mobility.cldcplatform.J2MEPlatform;

final class ApiUtils {

    private ApiUtils() {
    }
    private static final Logger logger = Logger.getLogger(ApiUtils.class.getName());

    /**
     * A type 0 device needs a CLDC project. It also needs an IMP-NG project when its profile
     * starts with IMP-NG, or a MIDP project when it starts with MIDP; a null profile skips both
     * checks. A type 1 device needs a CDC project or one for which isBdjProject holds. Any other
     * type is accepted. Example: a type 0 device with profile MIDP-2.1 and a CLDC project that is
     * not MIDP gives false.
     */
    static boolean isDeviceAcceptableProject(Device device, Project project) {
        switch (device.getType()) {
            case 0:
                if (!JavaMEProjectUtils.isCldcProject(project)) {
                    return false;
                }

                String profile = device.getProfile();
                if ((profile != null && profile.startsWith("IMP-NG")) && !JavaMEProjectUtils.isIMPNGProject(project)) {
                    return false; // device supports IMP-NG and project is not IMP-NG
                }
                if ((profile != null && profile.startsWith("MIDP")) && !JavaMEProjectUtils.isMIDPProject(project)) {
                    return false;
                }
                break;

            case 1:
                if (!JavaMEProjectUtils.isCdcProject(project) && !JavaMEProjectUtils.isBdjProject(project)) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Gives the J2MEPlatform name for type 0 and the CDC platform's Ant name for type 1, both
     * taken from the default ME platform. It returns null if there is no default platform, if the
     * matching platform is missing or of another class, or if the type is neither 0 nor 1.
     */
    static String getPlatformName(Device device) {
        MEPlatform platform = PlatformHelper.getDefaultMEPlatform();
        if (platform != null) {
            switch (device.getType()) {
                case 0:
                    JavaPlatform netBeansPlatform = platform.getNetBeansPlatform();
                    if (netBeansPlatform instanceof J2MEPlatform) {
                        return ((J2MEPlatform) netBeansPlatform).getName();
                    }
                    break;
                case 1:
                    CDCPlatform netbeansCDCPlatform = platform.getNetbeansCDCPlatform();
                    if (netbeansCDCPlatform != null) {
                        return netbeansCDCPlatform.getAntName();
                    }
            }
        }
        return null;
    }

    /**
     * Some device API must satisfy each project API, and the first one left unmet ends the scan
     * with false. An empty project list gives true, even with no device APIs.
     */
    static boolean supportsAllApis(List<Api> devApis, List<Api> prjApis) {
        for (Api projApi : prjApis) {
            boolean apiSupported = false;
            for (Api devApi : devApis) {
                if (devApi.satisfies(projApi)) {
                    apiSupported = true;
                    break;
                }
            }
            if (!apiSupported) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each entry of device.getApis() is opened as a jar path. The manifest's API attribute gives
     * the name and API-Specification-Version gives the version, which defaults to 1.0 when missing
     * or empty. Jars with no manifest or no API attribute are skipped, and unreadable jars are
     * logged and skipped, so the result can be shorter than the input.
     */
    static List<Api> cutDeviceApis(Device device) {
        List<Api> apis = new ArrayList<Api>();
        String[] deviceApis = device.getApis();
        for (String api : deviceApis) {
            // try-with-resources closes the jar on every path, the continue paths included.
            try (JarFile jf = new JarFile(api)) {
                Manifest man = jf.getManifest();
                if (man == null) {
                    continue;
                }
                Attributes att = man.getMainAttributes();
                String apiName = att.getValue("API");
                if (apiName == null) {
                    continue;
                }
                String apiVersion = att.getValue("API-Specification-Version");
                if (null == apiVersion || 0 == apiVersion.length()) {
                    apiVersion = "1.0";
                }
                apis.add(new Api(apiName, apiVersion));
            } catch (IOException ex) {
                logger.log(Level.SEVERE, "Unable to get manifest", ex);
            }
        }
        return apis;
    }

    /**
     * Reads platform.trigger. For CLDC, each comma-separated entry of platform.apis goes through
     * parseApi; for CDC, only the AGUI rule applies; any other or missing trigger gives an empty
     * list.
     */
    private static List<Api> cutProjectApis(Project project) {
        List<Api> apis = new ArrayList<Api>();
        String property = JavaMEProjectUtils.getProperty(project, "platform.trigger");
        if (property != null) {
            if (property.equalsIgnoreCase("CLDC")) {
                String apiProp = JavaMEProjectUtils.getProperty(project, "platform.apis");
                StringTokenizer tk = new StringTokenizer(apiProp, ",");
                while (tk.hasMoreTokens()) {
                    String token = tk.nextToken();
                    Api api = parseApi(token);
                    apis.add(api);
                }
            } else if (JavaMEProjectUtils.getProperty(project, "platform.trigger").equalsIgnoreCase("CDC")) {
                addAguiToAguiDemos(project, apis);
            }
        }
        return apis;
    }

    /**
     * Splits at the last hyphen, so a name may itself contain hyphens: J2ME-WS-1.1 gives name
     * J2ME-WS and version 1.1. The token must contain a hyphen, because otherwise substring(0, -1)
     * throws. Three names are then replaced, ignoring case; for example, JSR177-1.0 becomes SATSA
     * 1.0, and satisfies, which compares names exactly, sees the new name.
     */
    static Api parseApi(String token) {
        int lastIndexOf = token.lastIndexOf("-");
        String apiName = token.substring(0, lastIndexOf);
        String apiVersion = token.substring(lastIndexOf + 1);
        if (apiName.equalsIgnoreCase("OBEX")) {
            apiName = "JSR82";
        } else if (apiName.equalsIgnoreCase("JSR177")) {
            apiName = "SATSA";
        } else if (apiName.equalsIgnoreCase("JSR172")) {
            apiName = "J2ME-WS";
        }
        return new Api(apiName, apiVersion);
    }

    final static class Api {

        private final String name;
        private final String version;

        Api(String name, String version) {
            this.name = name;
            this.version = version;
        }

        String getName() {
            return name;
        }

        String getVersion() {
            return version;
        }

        /**
         * Names must match exactly, case included. Versions are compared element by element over
         * the requirement's length, a missing device element counts as 0, and the first element
         * that differs decides. Example: device 1.1 against requirement 1.0.2 is equal at 1, then
         * 1 > 0 gives true; device 2 against 2.1 reads 0 < 1 and gives false. A non-numeric
         * element on either side counts as satisfied.
         */
        boolean satisfies(Api requirement) {
            if (!name.equals(requirement.name)) {
                return false;
            }
            String[] versionArray = version.split("\\.");
            String[] requirementVersionArray = requirement.version.split("\\.");
            for (int i = 0; i < requirementVersionArray.length; i++) {
                String elementS = (i >= versionArray.length) ? "0" : versionArray[i];
                String requirementElementS = requirementVersionArray[i];
                try {
                    int element = Integer.parseInt(elementS);
                    int requirementElement = Integer.parseInt(requirementElementS);
                    if (element < requirementElement) {
                        return false;
                    } else if (element > requirementElement) {
                        return true;
                    }
                } catch (NumberFormatException ex) {
                    return true;
                }
            }
            return true;
        }
    }

    /**
     * Adds AGUI 1.0 as a required API when the project's display name contains AGUI, matched
     * case-sensitively.
     */
    private static void addAguiToAguiDemos(Project project, List<Api> apis) {
        if (ProjectUtils.getInformation(project).getDisplayName().indexOf("AGUI") != -1) {
            apis.add(new Api("AGUI", "1.0"));
        }
    }
}
