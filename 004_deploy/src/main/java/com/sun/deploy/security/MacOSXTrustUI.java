/*
 * Decides whether code signed by a certificate chain may run: 0 means run with access, 1 means run
 * without it, and INIT_FAILED means no originating site was found. showDialog sends the legacy-UI
 * case and the secure case to MacOSXTrustDeciderDialog, and everything else to
 * evaluateTrustAndShow. That method fills a Params, converts the certificates to native form, and
 * calls evaluate to map the native trust result onto Params flags. It then shows
 * MacOSXTrustSiteDialog unless the site is already trusted and no prompt is needed. Afterwards the
 * user's checkbox choice updates the shared trusted-sites list.
 */
package com.sun.deploy.security;

import com.sun.deploy.ui.AppInfo;
import com.sun.deploy.util.Trace;

import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;

public class MacOSXTrustUI {

    final static int INIT_FAILED = -1;

    /**
     * Read once when the class loads; changing the property later has no effect.
     */
    static private boolean useOldUI = Boolean.getBoolean("apple.keychain.useLegacyUI");

    static int showDialog(Certificate[] certs,
                          java.net.URL loc,
                          int rootIndex,
                          int expiredIndex,
                          boolean detail,
                          int port,
                          Date timestamp,
                          AppInfo ai,
                          boolean secure,
                          String site,
                          boolean matchName) throws CertificateException {       

        // Runs before either dialog path is chosen.
        MacOSXDeadlockDetectionHook.runHook();

	if (useOldUI) {
            Trace.securityPrintln("Using legacy trust decider UI");
	    return MacOSXTrustDeciderDialog.showDialog(certs,
		     loc,rootIndex,expiredIndex,
		     detail,port,timestamp,ai,secure,site,matchName);
	}

        if (secure) {
            Trace.securityPrintln("Using Mac OS X HTTPS UI");
            return MacOSXTrustDeciderDialog.showDialog(certs,
                     loc,rootIndex,expiredIndex,
                     detail,port,timestamp,ai,secure,site,matchName);
        }

        return evaluateTrustAndShow(certs,
                   loc,rootIndex,expiredIndex,
                   detail,port,timestamp,ai,secure,site,matchName);
    }


    //
    // Return the originating site: the given site, else the host of url,
    // else the host the app was loaded from.
    // URL url; can be null
    //
    static String getOriginatingSite(String site,URL url,AppInfo ai) {
        // Empty strings count as missing at each step; a URL with no host, such as a file URL,
        // falls through to the AppInfo's origin.
        if (site != null && !"".equals(site))
            return site;
        if (url != null) {
            String host = url.getHost();
            if (host != null && !"".equals(host))
                return host;
        }
        if (ai == null) {
            return null;
        }
        url = ai.getFrom();
        if (url == null)
            return null;
        String host = url.getHost();
        if (host != null && !"".equals(host))
            return host;
        return null;
    }

    static int evaluateTrustAndShow(
                          Certificate[] certs,
                          java.net.URL loc,
                          int rootIndex,
                          int expiredIndex,
                          boolean detail,
                          int port,
                          Date timestamp,
                          AppInfo ai,
                          boolean secure,
                          String site,
                          boolean matchName) throws CertificateException {

        MacOSXTrustedSitesList trustedSites = MacOSXTrustedSitesList.instance;

        MacOSXTrustSiteDialog.Params params = new MacOSXTrustSiteDialog.Params();

        params.certs = certs;

        params.originatingSite = getOriginatingSite(site,loc,ai);
        // Returns before any native certificate or trust object is created.
        if (params.originatingSite == null || "".equals(params.originatingSite)) {
            Trace.securityPrintln("Unable to determine originating code host, falling back to Sun's UI");
            return INIT_FAILED;
        }

        params.appInfo = ai;

        params.siteInTrustedList = trustedSites.containsSite(params.originatingSite);
        params.optionKeyHandler = new MacOSXOptionKeyHandler();
        // Web Start is detected only by the presence of the jnlpx.home system property.
        params.isWebStartRunning = System.getProperty("jnlpx.home") != null;

        Trace.securityPrintln("Creating MacOSXTrust");

        //
        // Convert from Java certificate -> native certificate
        //

        MacOSXCertificate certs2[] = new MacOSXCertificate[certs.length];
        // Each native certificate matches the Java certificate at the same index; the dialog
        // summarizes the one at index 0.
        for (int i = 0; i < certs.length; i++) {
            certs2[i] = MacOSXCertificate.createWithCertificate(certs[i]);
        }
        params.certificates = certs2;
        params.trust = MacOSXTrust.createWithCertificates(certs2,secure);

        //
        // Evaluate the trust settings for the keychain.
        //
        boolean invokePolicy = MacOSXTrustUI.evaluate(params);

        // The dialog is skipped only when evaluate found no reason to ask and the site is already
        // listed; userSelectedAlwaysTrustSite stays null there, so the list is left as it is.
        if (!invokePolicy && params.siteInTrustedList) {
            Trace.securityPrintln("Skipping MacOSXTrustSiteDialog");
            params.allowAccess = Boolean.TRUE;
        } else {
            Trace.securityPrintln("Showing MacOSXTrustSiteDialog");
            MacOSXTrustSiteDialog.showDialog(params);
        }

        if (Boolean.TRUE.equals(params.allowAccess)) {
            // Null means the checkbox was never toggled, so the trusted list changes only on an
            // explicit user choice.
            if (params.userSelectedAlwaysTrustSite != null) {
                if (Boolean.TRUE.equals(params.userSelectedAlwaysTrustSite)) {
                    trustedSites.addTrustedSite(params.originatingSite);
                } else {
                    trustedSites.removeTrustedSite(params.originatingSite);
                }
            }
            Trace.securityPrintln("User permitted app to continue with priviledges");
            return 0;
        } else {
            // A null continueRunning, as after closing with Escape, is not TRUE and leads to the
            // termination branch.
            if (Boolean.TRUE.equals(params.continueRunning)) {
                Trace.securityPrintln("User permitted app to continue without priviledges");
                return 1;
            } else {
                Trace.securityPrintln("User denied app to continue running.");

                // The user is 100% sure that he doesnt' want the code to run.

                Trace.printException(null, new java.security.cert.CertificateException("User terminated"), "User terminated", null,false);
                // Stops every thread in the calling thread's group, this thread included.
                Thread.currentThread().getThreadGroup().stop();

                return 1;
            }
        }

    }

    /**
     * Returns true when the dialog must be shown, meaning any result other than proceed on the
     * first evaluation, or the Option key being held. Example: the first result is 60 and the
     * retry gives 20. The flags then say trusted, but wasExpired still forces the dialog.
     */
    static boolean evaluate(MacOSXTrustSiteDialog.Params params) throws CertificateException {
        int result;

        Trace.securityPrintln("Evaluating MacOSXTrust");

        result = params.trust.evaluate();

        boolean wasExpired = false;

        if (result == 60) { // recoverable trust failure
            // Retry, allowing expired certificates.
            Trace.securityPrintln("Re-evaluating MacOSXTrust allowing expired certs");
            params.trust.setAllowsExpiredCerts(true);
            result = params.trust.evaluate();
            wasExpired = true;
        }
        boolean invokePolicy = true;
        switch (result) {
            case 20: // proceed
                Trace.securityPrintln("MacOSXTrust: cert chain is valid and explicitly trusted");
                invokePolicy = false;
                params.certsExplicitlyTrusted = true;
                params.certsHasIssues = false;
                params.certsExplicitlyDenied = false;
                break;
            // Falls through to case 30, so both results leave invokePolicy true and set the same
            // flags.
            case 50: // unspecified
                Trace.securityPrintln("MacOSXTrust: cert chain is valid, no explict intent");
                params.certsExplicitlyTrusted = false; // we cant tell the user *this* chain is explicitly trusted.
                params.certsHasIssues = false;
                params.certsExplicitlyDenied = false;
                // continue
            case 30: // confirm
                Trace.securityPrintln("MacOSXTrust: cert chain is valid, keychain explicity requested user confirmation");
                params.certsExplicitlyTrusted = false;
                params.certsHasIssues = false;
                params.certsExplicitlyDenied = false;
                break;
            case 40: // deny
                Trace.securityPrintln("MacOSXTrust: cert chain is explicity not trusted");
                params.certsExplicitlyTrusted = false;
                params.certsHasIssues = true;
                params.certsExplicitlyDenied = true;
                break;
            case 60: // recoverable trust failure
                Trace.securityPrintln("MacOSXTrust: cert chain not valid, but recoverable failure");
                params.certsExplicitlyTrusted = false;
                params.certsHasIssues = true;
                params.certsExplicitlyDenied = false;
                break;
            // When called from the dialog's refresh, this exception is caught and printed there;
            // from evaluateTrustAndShow it reaches the caller.
            default:
                throw new java.security.cert.CertificateException("Unable to evaluate certificates");
        }

        // Holding Option forces the dialog even for an explicitly trusted chain on a listed site.
        return invokePolicy || wasExpired ||
               params.optionKeyHandler.isOptionKeyDown();

    }
}
