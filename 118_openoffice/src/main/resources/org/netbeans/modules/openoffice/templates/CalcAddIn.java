/*
 * Gives Calc the naming and description lookups of an add-in's functions, keyed by a function's
 * index in stringFunctionName, and registers the implementation under two service names through
 * FactoryHelper. Each per-function lookup first maps the programmatic name to that index with
 * getFunctionID and then switches on it; with the array and switch bodies as shown, each lookup
 * returns its starting value.
 */
package templates;

import com.sun.star.comp.loader.FactoryHelper;
import com.sun.star.lang.Locale;
import com.sun.star.lang.XLocalizable;
import com.sun.star.lang.XMultiServiceFactory;
import com.sun.star.lang.XServiceInfo;
import com.sun.star.lang.XServiceName;
import com.sun.star.lang.XSingleServiceFactory;
import com.sun.star.lang.XTypeProvider;
import com.sun.star.registry.XRegistryKey;
import com.sun.star.sheet.XAddIn;
import com.sun.star.uno.Type;

/** Template of the Calc add-in wizard: the component class, and the add-in's implementation in it. */
public class CalcAddIn {

    /** The implementation of the add-in: its functions, and their names and descriptions for Calc. */
    public static class _Implementation implements XAddIn, XServiceName, XServiceInfo, XTypeProvider {

        private static final String __serviceName = "com.sun.star.sheet.addin.CalcAddins";

        private static final String[] stringFunctionName = {};

        private Locale locale = new Locale();

        /**
         * Linear search giving the position as a short, or -1 for a name not in the array; with
         * the empty array every name gives -1.
         */
        private short getFunctionID(String stringProgrammaticFunctionName) {
            for (short i = 0; i < stringFunctionName.length; i++) {
                if (stringProgrammaticFunctionName.equals(stringFunctionName[i])) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Reverses the display mapping by passing each programmatic name through
         * getDisplayFunctionName and returning the first whose display name matches, or the empty
         * string when none does.
         */
        public String getProgrammaticFuntionName(String stringDisplayName) {
            for (int i = 0; i < stringFunctionName.length; i++) {
                if (stringDisplayName.equals(getDisplayFunctionName(stringFunctionName[i]))) {
                    return stringFunctionName[i];
                }
            }
            return "";
        }

        public String getDisplayFunctionName(String stringProgrammaticName) {
            String stringReturn = "";
            switch (getFunctionID(stringProgrammaticName)) {
            }
            return stringReturn;
        }

        public String getFunctionDescription(String stringProgrammaticName) {
            String stringReturn = "";
            switch (getFunctionID(stringProgrammaticName)) {
            }
            return stringReturn;
        }

        public String getDisplayArgumentName(String stringProgrammaticFunctionName, int intArgument) {
            String stringReturn = "";
            switch (getFunctionID(stringProgrammaticFunctionName)) {
            }
            return stringReturn;
        }

        public String getArgumentDescription(String stringProgrammaticFunctionName, int intArgument) {
            String stringReturn = "";
            switch (getFunctionID(stringProgrammaticFunctionName)) {
            }
            return stringReturn;
        }

        public String getProgrammaticCategoryName(String stringProgrammaticFunctionName) {
            // Add-In is the category a function keeps unless a case sets another.
            String stringReturn = "Add-In";
            switch (getFunctionID(stringProgrammaticFunctionName)) {
            }
            return stringReturn;
        }

        public String getDisplayCategoryName(String stringProgrammaticFunctionName) {
            // Display and programmatic category names are the same text.
            return getProgrammaticCategoryName(stringProgrammaticFunctionName);
        }

        public void setLocale(Locale eLocale) {
            locale = eLocale;
        }

        public Locale getLocale() {
            return locale;
        }

        public String getServiceName() {
            return __serviceName;
        }

        public String getImplementationName() {
            return _Implementation.class.getName();
        }

        public boolean supportsService(String serviceName) {
            // Accepts both the add-in's own service name and the generic sheet add-in service, the
            // same two that getSupportedServiceNames lists and that are written to the registry.
            return serviceName.equals(__serviceName) || serviceName.equals("com.sun.star.sheet.AddIn");
        }

        public String[] getSupportedServiceNames() {
            return new String[] {__serviceName, "com.sun.star.sheet.AddIn"};
        }

        public Type[] getTypes() {
            // These four match the implements clause, so the type provider reports exactly the
            // interfaces the class has.
            return new Type[] {
                new Type(XAddIn.class),
                new Type(XServiceName.class),
                new Type(XServiceInfo.class),
                new Type(XTypeProvider.class)
            };
        }

        public byte[] getImplementationId() {
            return new byte[0];
        }
    }

    /** The factory of the implementation, for the office's service manager. */
    public static XSingleServiceFactory __getServiceFactory(String implName, XMultiServiceFactory multiFactory, XRegistryKey regKey) {
        XSingleServiceFactory factory = null;
        // The service manager passes the implementation name it wants; any other name gets null,
        // telling it this class does not provide that implementation.
        if (implName.equals(_Implementation.class.getName())) {
            factory = FactoryHelper.getServiceFactory(_Implementation.class, _Implementation.__serviceName, multiFactory, regKey);
        }
        return factory;
    }

    /** Writes the add-in's registration into the office's registry. */
    public static boolean __writeRegistryServiceInfo(XRegistryKey regKey) {
        // The && stops after a failed first registration, so the generic add-in service is written
        // only when the first succeeded, and false reports either failure.
        return FactoryHelper.writeRegistryServiceInfo(_Implementation.class.getName(), _Implementation.__serviceName, regKey)
                && FactoryHelper.writeRegistryServiceInfo(_Implementation.class.getName(), "com.sun.star.sheet.AddIn", regKey);
    }
}
