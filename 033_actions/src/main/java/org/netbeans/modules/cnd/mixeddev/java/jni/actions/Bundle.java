/*
 * Supplies the localized display labels for the JNI copy actions and the header-generation action,
 * with each static method fetching one message by key from this package's resource bundle.
 */
package org.netbeans.modules.cnd.mixeddev.java.jni.actions;

import org.openide.util.NbBundle;

@SuppressWarnings("ClassWithoutLogger")
class Bundle {

    static String LBL_Action_CopyJNICallMethodCodeAction() {
        // NbBundle resolves the key against the Bundle properties in this class's package, so each
        // key used here must exist there or the lookup throws MissingResourceException.
        return NbBundle.getMessage(Bundle.class, "LBL_Action_CopyJNICallMethodCodeAction"); // NOI18N
    }

    static String LBL_Action_CopyJNIGetFieldCodeAction() {
        return NbBundle.getMessage(Bundle.class, "LBL_Action_CopyJNIGetFieldCodeAction"); // NOI18N
    }

    static String LBL_Action_CopyJNISetFieldCodeAction() {
        return NbBundle.getMessage(Bundle.class, "LBL_Action_CopyJNISetFieldCodeAction"); // NOI18N
    }

    static String LBL_Action_CopyJNISignatureAction() {
        return NbBundle.getMessage(Bundle.class, "LBL_Action_CopyJNISignatureAction"); // NOI18N
    }

    static String LBL_Action_GenerateHeaderForJNIClass() {
        return NbBundle.getMessage(Bundle.class, "LBL_Action_GenerateHeaderForJNIClass"); // NOI18N
    }

    private void Bundle() {
    }
}
