/*
 * Runs a background request to the update server and removes world-write permission from a fixed
 * set of install paths on Unix. restored() schedules check() on the shared myTimer 20 seconds
 * after start and then every DAY, unless the jse.noucping system property is true, and afterwards
 * always calls checkWritePermission(). check() finds the QuantumAutoupdateType by its bundle name,
 * reads its quickURL() response to the end, and schedules a one-shot retry on the same timer when
 * checkForId() returns false. closing() cancels myTimer. The chmod pass is skipped on later starts
 * once its marker file exists.
 */
package org.netbeans.modules.autoupdatejse;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.netbeans.modules.autoupdate.AutoupdateType;
import org.openide.modules.ModuleInstall;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;

public class QuantumAutoupdateModule extends ModuleInstall {
    
    static final long serialVersionUID = 2635483759428448L;
    /**
     * Key of the system property whose value checkForId() inspects after its first '='.
     */
    public static final String IDE_HASH_CODE = "netbeans.hash.code";
    
    /**
     * 86,400,000 milliseconds; the product is computed in int arithmetic and fits well within the
     * int range before widening to long.
     */
    public final long         DAY = 1000 * 60 * 60 * 24; // one day
    
    public void installed() {
    }


    public void restored() {
        try {
            // the system property jse.noucping turns off the periodic update check
            if (!Boolean.getBoolean("jse.noucping")) {
                TimerTask tt = new TimerTask() {
                    public void run() {
                        check();
                    }
                };
                // Timer.schedule with a period is fixed-delay, so each later run is one DAY after
                // the previous run actually started.
                myTimer.schedule(tt,20000,DAY);
            }
        } catch (Exception e) {
            String rc = e.getMessage();
        }
        // Runs even if scheduling failed, because the try above catches every Exception.
        checkWritePermission();
    }
    
    private void checkWritePermission() {
        final String platformHome = System.getProperty("netbeans.home");
        // Marker file whose existence means a previous pass ran chmod with no IOException; while
        // it exists, nothing below runs.
        final File resetFile = new File(platformHome + File.separatorChar + ".worldwrite$reset");
        if (!resetFile.exists() && Utilities.isUnix()) {
            boolean createFile = true;
            final String[] SUB_DIRS = {
                /* 0 */ "bin",
                /* 1 */ "enterprise1" + File.separatorChar + "jakarta-tomcat-5.5.7",
                /* 2 */ "enterprise1" + File.separatorChar + "jakarta-tomcat-5.5.7" + File.separatorChar + "common",
                /* 3 */ "enterprise1" + File.separatorChar + "jakarta-tomcat-5.5.7" + File.separatorChar + "bin",
                /* 4 */ "lib" + File.separatorChar + "locale",
                /* 5 */ "lib",
                /* 6 */ "AppServ8.1UR2" + File.separatorChar + "pointbase" + File.separatorChar + "databases",
            };
            String ideHome = null;
            String ideRoot = null;
            int index;
        
            // ideHome is everything before the first "/platform". For example,
            // "/opt/suite/ide/platform5" gives "/opt/suite/ide"; with no match, or a match at
            // position 0, it stays null, and the string concatenation below then writes the text
            // null into those paths.
            index = platformHome.indexOf(File.separatorChar + "platform");
            if (index > 0) {
                ideHome = platformHome.substring(0, index);
            }
            // Same rule for "/ide": "/opt/suite/ide/platform5" gives ideRoot "/opt/suite", which
            // only entry 37 uses.
            index = platformHome.indexOf(File.separatorChar + "ide");
            if (index > 0) {
                ideRoot = platformHome.substring(0, index);
            }
            // 38 paths: directories and files under the Tomcat bin and common directories (from
            // ideHome), platform lib and lib/locale entries (from platformHome), and one database
            // file under ideRoot.
            final String[] FILE_LIST = {
                /* f0 */ ideHome + File.separatorChar + SUB_DIRS[0] + File.separatorChar + "runide.sh",
                /* f1 */ ideHome + File.separatorChar + SUB_DIRS[3],
                /* f2 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "catalina.bat",
                /* f3 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "catalina.sh",
                /* f4 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "cpappend.bat",
                /* f5 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "digest.bat",
                /* f6 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "digest.sh",
                /* f7 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "jsvc.tar.gz",
                /* f8 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "service.bat",
                /* f9 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "setclasspath.bat",
                /* 10 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "setclasspath.sh",
                /* 11 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "shutdown.bat",
                /* 12 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "shutdown.sh",
                /* 13 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "startup.bat",
                /* 14 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "startup.sh",
                /* 15 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "tomcat5.exe",
                /* 16 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "tomcat5w.exe",
                /* 17 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "tool-wrapper.bat",
                /* 18 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "tool-wrapper.sh",
                /* 19 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "version.bat",
                /* 20 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "version.sh",
                /* 21 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "bootstrap.jar",
                /* 22 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "commons-daemon.jar",
                /* 23 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "commons-logging-api.jar",
                /* 24 */ ideHome + File.separatorChar + SUB_DIRS[3] + File.separatorChar + "jmx.jar",
                /* 25 */ ideHome + File.separatorChar + SUB_DIRS[2],
                /* 26 */ ideHome + File.separatorChar + SUB_DIRS[2] + File.separatorChar + "lib",
                /* 27 */ platformHome + File.separatorChar + SUB_DIRS[5],
                /* 28 */ platformHome + File.separatorChar + SUB_DIRS[4],
                /* 29 */ platformHome + File.separatorChar + SUB_DIRS[4] + File.separatorChar + "boot_ja.jar",
                /* 30 */ platformHome + File.separatorChar + SUB_DIRS[4] + File.separatorChar + "boot_zh_CN.jar",
                /* 31 */ platformHome + File.separatorChar + SUB_DIRS[5] + File.separatorChar + "branding",
                /* 32 */ platformHome + File.separatorChar + SUB_DIRS[5] + File.separatorChar + "build",
                /* 33 */ platformHome + File.separatorChar + SUB_DIRS[5] + File.separatorChar + "nbexec",
                /* 34 */ platformHome + File.separatorChar + SUB_DIRS[5] + File.separatorChar + "nbexec.cmd",
                /* 35 */ platformHome + File.separatorChar + SUB_DIRS[5] + File.separatorChar + "nbexec.exe",
                /* 36 */ platformHome + File.separatorChar + SUB_DIRS[5] + File.separatorChar + "boot.jar",

                /* 37 */ ideRoot + File.separatorChar + SUB_DIRS[6] + File.separatorChar + "sun-appserv-samples$1.wal",
            };
            // Tries /bin/chmod, then /usr/bin/chmod; if neither is a regular file, no path is
            // changed and no marker is created, so the pass is tried again on the next restore.
            File chmod = new File("/bin/chmod");
            if (!chmod.isFile()) {
                chmod = new File("/usr/bin/chmod");
            }
            if (chmod.isFile()) {
                // remove write permission for others on every listed path
                for (int i=0; i < FILE_LIST.length; i++) {
                    try {
                        // The array form runs chmod without a shell, so each path is passed as one
                        // argument. The process is waited on, but its exit status is not read.
                        Process p = Runtime.getRuntime().exec(
                            new String[]{
                                chmod.getAbsolutePath(),
                                "o-w",
                                FILE_LIST[i]
                            });
                        // Closing all three pipe streams releases their descriptors, which would
                        // otherwise accumulate across 38 launches; chmod needs no input and its
                        // output is not read.
                        p.getOutputStream().close();
                        p.getInputStream().close();
                        p.getErrorStream().close();
                        // Waiting runs the chmod processes one at a time. A path that does not
                        // exist only makes chmod fail, which does not clear createFile.
                        p.waitFor();
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag and moves to the next path; createFile is
                        // untouched, so an interrupt does not prevent the marker.
                        Thread.currentThread().interrupt();
                    } catch (IOException e) {
                        // An IOException from exec blocks creation of the marker, so every path is
                        // processed again on the next restore.
                        createFile = false;
                    }
                }
                if (createFile) {
                    try {
                        // The IOException is ignored; without the marker, the pass simply repeats
                        // next start.
                        resetFile.createNewFile();
                    } catch (IOException ioe) {
                    }
                }
            }
        }
    }
        
    /**
     * Returning true lets shutdown proceed.
     */
    public boolean closing() {
        if (myTimer != null) {
            // Cancels the daily task and any pending 10-second retry; a task already running is
            // not interrupted.
            myTimer.cancel();
            myTimer = null;
        }
        return true;
    }
    
    private void check() {
        try {
            // The cast throws if the registered type has another class; the outer catch absorbs
            // that like any other failure.
            QuantumAutoupdateType qaut = (QuantumAutoupdateType)AutoupdateType.find(AUT_NAME);
            // A missing or disabled type ends this run quietly; the daily schedule still fires
            // again.
            if (null == qaut || !qaut.isEnabled())
                return;
            URL url = qaut.quickURL();
            
            if (checkForId(url)) {
                // The response bytes are read and discarded; sending the request is the only
                // effect, and finally closes the stream even if a read fails.
                BufferedInputStream bis = new BufferedInputStream(url.openStream());
                try {
                    while(bis.read() != -1);
                } finally {
                    bis.close();
                }
                return;
            } else {
                // hash code not available yet, retry in 10 seconds
                myTimer.schedule(new TimerTask() {
                    public void run() {
                        check();
                    }
                },10000);
            }
        } catch (Exception e) {
            String rc = e.getMessage();
        }
    }
    
    /**
     * For a value like "abc=null42", '=' is at index 3, "null42" starts with "null", the property
     * is cleared, and false is returned. For "abc=xyz", a value with no '=', or one with '=' first
     * or last, the result is true. If the property is unset, indexOf throws NullPointerException,
     * which check() catches, so no request is made.
     */
    private boolean checkForId(URL url) {
        String uniqueString = System.getProperty(IDE_HASH_CODE);
        int i = uniqueString.indexOf("=");
        if (i > 0 && i < uniqueString.length()-1) {
            uniqueString = uniqueString.substring(i+1);
            if (uniqueString.startsWith("null")) {
                System.clearProperty(IDE_HASH_CODE);
                return false;
            }
        }
        return true;
    }
    
    private void debug(String msg) {
        // Prefixes the message with the class name and current milliseconds on standard error.
        System.err.println("QuantumAutoupdateModule " + System.currentTimeMillis() + " " + msg);
    }
    
    /**
     * Same bundle key that QuantumAutoupdateType.displayName() reads, so the name passed to find
     * matches that display name.
     */
    private static final String AUT_NAME = NbBundle.getBundle(QuantumAutoupdateType.class).getString("CTL_QuantumAutoupdateType_Name");
    /**
     * new Timer() starts a non-daemon thread at construction; closing() is what cancels it.
     */
    private Timer myTimer = new Timer();
}
