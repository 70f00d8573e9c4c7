package templates;

import com.sun.star.comp.loader.FactoryHelper;
import com.sun.star.lang.XMultiServiceFactory;
import com.sun.star.lang.XServiceInfo;
import com.sun.star.lang.XSingleServiceFactory;
import com.sun.star.lang.XTypeProvider;
import com.sun.star.registry.XRegistryKey;
import com.sun.star.uno.Type;

/** Template of the UNO service wizard: the component class, and the service's implementation in it. */
public class UnoService {

    /** The implementation of the service. */
    public static class _Implementation implements XServiceInfo, XTypeProvider {

        private static final String __serviceName = "";

        public String getImplementationName() {
            return _Implementation.class.getName();
        }

        public boolean supportsService(String serviceName) {
            return serviceName.equals(__serviceName);
        }

        public String[] getSupportedServiceNames() {
            return new String[] {__serviceName};
        }

        public Type[] getTypes() {
            return new Type[] {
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
        if (implName.equals(_Implementation.class.getName())) {
            factory = FactoryHelper.getServiceFactory(_Implementation.class, _Implementation.__serviceName, multiFactory, regKey);
        }
        return factory;
    }

    /** Writes the service's registration into the office's registry. */
    public static boolean __writeRegistryServiceInfo(XRegistryKey regKey) {
        return FactoryHelper.writeRegistryServiceInfo(_Implementation.class.getName(), _Implementation.__serviceName, regKey);
    }
}
