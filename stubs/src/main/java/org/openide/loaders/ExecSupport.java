// Stand-in for the IDE platform's ExecSupport: only the members this project calls.
package org.openide.loaders;

import java.io.IOException;
import org.openide.ErrorManager;
import org.openide.ServiceType;
import org.openide.cookies.ArgumentsCookie;
import org.openide.cookies.ExecCookie;
import org.openide.execution.ExecInfo;
import org.openide.execution.Executor;

/** Runs an entry's data object with the executor and arguments kept in its file's attributes. */
public class ExecSupport implements ExecCookie, ArgumentsCookie {

    private static final String EA_ARGUMENTS = "params";
    private static final String EA_EXECUTOR = "AttrExecutor";

    protected MultiDataObject.Entry entry;

    public ExecSupport(MultiDataObject.Entry entry) {
        this.entry = entry;
    }

    /** Runs the object's class with its executor and arguments. */
    @Override
    public void start() {
        try {
            getExecutor(entry).execute(new ExecInfo(entry.getFile().getPackageName('.'), getArguments()));
        } catch (IOException e) {
            ErrorManager.getDefault().notify(e);
        }
    }

    @Override
    public String[] getArguments() {
        return getArguments(entry);
    }

    @Override
    public void setArguments(String[] args) throws IOException {
        setArguments(entry, args);
    }

    public static String[] getArguments(MultiDataObject.Entry entry) {
        Object o = entry.getFile().getAttribute(EA_ARGUMENTS);
        return o instanceof String[] ? (String[]) o : new String[0];
    }

    public static void setArguments(MultiDataObject.Entry entry, String[] args) throws IOException {
        entry.getFile().setAttribute(EA_ARGUMENTS, args);
    }

    /** The executor set for the entry, else the default one. */
    public static Executor getExecutor(MultiDataObject.Entry entry) {
        Object o = entry.getFile().getAttribute(EA_EXECUTOR);
        if (o instanceof ServiceType.Handle) {
            ServiceType t = ((ServiceType.Handle) o).getServiceType();
            if (t instanceof Executor) {
                return (Executor) t;
            }
        }
        return Executor.getDefault();
    }

    public static void setExecutor(MultiDataObject.Entry entry, Executor exec) throws IOException {
        entry.getFile().setAttribute(EA_EXECUTOR, exec == null ? null : new ServiceType.Handle(exec));
    }
}
