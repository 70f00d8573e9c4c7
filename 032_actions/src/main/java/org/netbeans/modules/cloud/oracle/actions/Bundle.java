/*
 * Supplies localized text for the package's cloud actions: each static method looks up, through
 * NbBundle, the resource key spelled exactly like its own name in the package's resource bundle,
 * and passes any arguments on to fill the message's numbered placeholders.
 */
package org.netbeans.modules.cloud.oracle.actions;

/**
 * Package-private and stateless, so only code in this package can reach these strings. Each method
 * resolves its text again on every call rather than keeping it in a field, so nothing has to be
 * initialized or called first.
 */
class Bundle {

    /**
     * Zero-argument accessors like this return the bundle value as stored, without placeholder
     * processing. A missing key makes NbBundle throw MissingResourceException when the method is
     * called, not when the class loads. Renaming a properties entry without renaming the method
     * therefore fails only when that text is first requested.
     */
    static String AddADB() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "AddADB");
    }
    static String AddADBToVault() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "AddADBToVault");
    }
    static String AddVersion() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "AddVersion");
    }
    static String AdminPassword() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "AdminPassword");
    }
    static String CTL_CopyOCIDAction() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_CopyOCIDAction");
    }
    static String CTL_CreateAutonomousDBAction() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_CreateAutonomousDBAction");
    }
    static String CTL_DownloadWalletAction() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_DownloadWalletAction");
    }
    static String CTL_OpenServiceConsoleAction() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_OpenServiceConsoleAction");
    }
    static String CTL_SetDefaultProfileAction() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_SetDefaultProfileAction");
    }
    static String Cancel() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Cancel");
    }
    static String ConfigmapUpdateFailed() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "ConfigmapUpdateFailed");
    }
    static String ConfirmAdminPassword() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "ConfirmAdminPassword");
    }
    static String CreateDB() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CreateDB");
    }
    /**
     * With arguments, the stored text is treated as a MessageFormat pattern, and {0} is replaced
     * by secretName's string form. For example, a secret named app-db puts app-db in that slot,
     * and a null argument prints as null.
     */
    static String CreatingSecret(Object secretName) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CreatingSecret", secretName);
    }
    static String DatabaseName() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "DatabaseName");
    }
    static String DatasourceEmpty() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "DatasourceEmpty");
    }
    static String DatasourceName() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "DatasourceName");
    }
    static String DownloadTitle() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "DownloadTitle");
    }
    static String EnterPassword() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "EnterPassword");
    }
    static String EnterUsername() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "EnterUsername");
    }
    static String JDBCPassword() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "JDBCPassword");
    }
    static String JDBCUsername() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "JDBCUsername");
    }
    static String LBL_SaveWallet() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "LBL_SaveWallet");
    }
    /**
     * The key string matches the method name letter for letter, so the properties entry must use
     * this same spelling for the lookup to succeed.
     */
    static String Lenght() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Lenght");
    }
    static String MSG_CollectingItems() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_CollectingItems");
    }
    static String MSG_CollectingItems_Text() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_CollectingItems_Text");
    }
    static String MSG_CollectingProfiles() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_CollectingProfiles");
    }
    static String MSG_CollectingProfiles_Text() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_CollectingProfiles_Text");
    }
    /**
     * dbName fills {0}. MessageFormat formats Number arguments by locale, so an Integer 1234
     * passed instead of a String would appear as 1,234 in an English locale.
     */
    static String MSG_DBCreated(Object dbName) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_DBCreated", dbName);
    }
    /**
     * Argument order is fixed, with dbName as {0} and error as {1}, and swapping them at a call
     * site swaps them in the displayed message. Inside the pattern, text wrapped in single
     * apostrophes is quoted, so placeholders there are not substituted.
     */
    static String MSG_DBNotCreated(Object dbName, Object error) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_DBNotCreated", dbName, error);
    }
    static String MSG_OCID_placed_in_clipboard() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_OCID_placed_in_clipboard");
    }
    static String MSG_ServiceConsole(Object dbName) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_ServiceConsole", dbName);
    }
    static String MSG_WalletDownloaded(Object dbName) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_WalletDownloaded", dbName);
    }
    /**
     * Shares its single dbName argument shape with MSG_WalletDownloaded, but reads a separate key,
     * so the two messages can differ in wording while taking the same input.
     */
    static String MSG_WalletDownloadedPassword(Object dbName) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_WalletDownloadedPassword", dbName);
    }
    static String MSG_WalletNoConnection() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_WalletNoConnection");
    }
    static String Match() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Match");
    }
    static String NoCompartment() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "NoCompartment");
    }
    /**
     * name becomes {0}. Any placeholder index beyond {0} in the stored pattern has no matching
     * argument and is left in the output exactly as written, for example {1}.
     */
    static String NoConfigMap(Object name) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "NoConfigMap", name);
    }
    static String NoDatabase() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "NoDatabase");
    }
    static String NoDevopsProjects() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "NoDevopsProjects");
    }
    static String NoKeys() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "NoKeys");
    }
    static String NoProfile() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "NoProfile");
    }
    static String OneLetter() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "OneLetter");
    }
    static String OneNumber() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "OneNumber");
    }
    static String OneSpecial() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "OneSpecial");
    }
    /**
     * Unlike the AdminPassword and JDBCPassword accessors, this one takes name for {0}, so one
     * properties entry serves any named field.
     */
    static String Password(Object name) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Password", name);
    }
    static String ReadingSecrets() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "ReadingSecrets");
    }
    static String RemoveProfileAction() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "RemoveProfileAction");
    }
    static String SecretExists(Object secretName) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "SecretExists", secretName);
    }
    static String SecretsCreated() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "SecretsCreated");
    }
    static String SelectButton() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "SelectButton");
    }
    static String SelectCompartment() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "SelectCompartment");
    }
    static String SelectDatabase() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "SelectDatabase");
    }
    static String SelectDevopsProject() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "SelectDevopsProject");
    }
    static String SelectKey() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "SelectKey");
    }
    static String SelectProfile() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "SelectProfile");
    }
    /**
     * tenancy_name maps to {0} and region_id to {1}, following the parameter order given to the
     * getMessage varargs call, so the stored pattern must expect the tenancy first.
     */
    static String SelectProfile_Description(Object tenancy_name, Object region_id) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "SelectProfile_Description", tenancy_name, region_id);
    }
    static String SelectVault() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "SelectVault");
    }
    static String UpdatingSecret(Object secretName) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "UpdatingSecret", secretName);
    }
    /**
     * vaultName is inserted as {0}. As with every argument here, any Object is accepted and
     * rendered through MessageFormat, so callers need not convert it to a String first.
     */
    static String UpdatingVault(Object vaultName) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "UpdatingVault", vaultName);
    }
    /**
     * driverName fills {0}. A Date or Number value would be formatted for the current locale
     * rather than through plain toString, which matters if a caller passes something other than a
     * String.
     */
    static String WARN_DriverWithoutJars(Object driverName) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "WARN_DriverWithoutJars", driverName);
    }
    static String WalletText() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "WalletText");
    }
    /**
     * The private constructor prevents instances, since every member is static and the class holds
     * no state.
     */
    private Bundle() {
    }
}
