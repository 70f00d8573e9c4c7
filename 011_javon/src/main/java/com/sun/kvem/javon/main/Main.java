/*
 * Drives javon from the command line in two modes. With -createFile, it parses options through
 * CommandLineParser, reflects the exported classes and writes a mapping file. Otherwise it reads
 * each given mapping file and runs a fixed sequence of code templates over it. Relative
 * directories are resolved against the folder that holds the mapping file. Each generated file
 * path is echoed to Streams.out, shortened when it lies under the client or server directory.
 */
package com.sun.kvem.javon.main;

import com.sun.kvem.javon.model.JavonMapping;
import com.sun.kvem.javon.model.JavonMappingCodec;
import com.sun.kvem.javon.model.JavonOutput;
import com.sun.kvem.javon.model.MutableJavonMapping;
import com.sun.kvem.javon.model.Parameters;
import com.sun.kvem.javon.model.classdata.ClassDataRegistry;
import com.sun.kvem.javon.model.classdata.ClassDataRegistryFactory;
import com.sun.kvem.javon.model.classdata.MethodData;
import com.sun.kvem.javon.model.classdata.ReflectedClassDataRegistry;
import com.sun.kvem.javon.model.classdata.ReflectedClassDataRegistryFactory;
import com.sun.kvem.javon.template.Streams;
import com.sun.kvem.javon.template.Template;
import com.sun.kvem.javon.template.TemplateNotFoundException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

public class Main {
    private static final String TEMPLATE_PACKAGE = "com.sun.kvem.javon.template.";

    /**
     * Runs with the given input file.
     *
     * @param input file containing information about the classes and
     * mappings to process for this application
     *
     * @return an array of the files written
     */
    public JavonOutput[] run(File input, ClassDataRegistryFactory classDataRegistryFactory) throws Exception {
        System.out.flush();
        // The input's absolute path becomes the reference point for every relative directory and
        // output path in the run overload below.
        JavonMapping mapping = new JavonMappingCodec().read(classDataRegistryFactory, input);
        return run(mapping, input.getAbsolutePath());
    }

    /**
     * clientOutputFileName serves as the reference path: computePath resolves relative directories
     * against its parent folder. For /work/app.xml with client root "gen/client", clientDir
     * becomes /work/gen/client, canonicalised when possible.
     */
    public JavonOutput[] run(JavonMapping mapping, String clientOutputFileName) throws Exception {
        List output = new ArrayList();
        // The keys client.dir and server.dir must exist in this bundle. A missing key makes
        // getString throw MissingResourceException, which aborts the run.
        ResourceBundle resourceBundle = ResourceBundle.getBundle("com/sun/kvem/javon/main/Bundle");
        String clientDir = computePath(mapping.getClientRootDirectory(), clientOutputFileName);
        String serverDir = computePath(mapping.getServerRootDirectory(), clientOutputFileName);

        Streams.out.println(MessageFormat.format(resourceBundle.getString("client.dir"), clientDir));
        // The two client templates run first, then the four server templates. Outputs are appended
        // in that order, which is also their order in the returned array.
        runTemplate("Protocol", mapping, output, clientDir, clientOutputFileName);
        runTemplate("Structures", mapping, output, clientDir, clientOutputFileName);

        Streams.out.println(MessageFormat.format(resourceBundle.getString("server.dir"), serverDir));
        runTemplate("Servlet", mapping, output, serverDir, clientOutputFileName);
        runTemplate("InvocationAbstraction", mapping, output, serverDir, clientOutputFileName);
        runTemplate("InvocationAbstractionImpl", mapping, output, serverDir, clientOutputFileName);
        runTemplate("Utility", mapping, output, serverDir, clientOutputFileName);

        Streams.out.flush();
        Streams.err.flush();
        return (JavonOutput[])output.toArray(new JavonOutput[output.size()]);
    }

    /**
     * Loads the template named by the package prefix plus templateName, so "Protocol" becomes
     * com.sun.kvem.javon.template.Protocol. It runs the template on the mapping and appends its
     * outputs to the shared list before printing their paths.
     */
    private static void runTemplate(String templateName, JavonMapping mapping, List output, String rootDirectory, String clientOutputFileName) throws IOException, TemplateNotFoundException {
        List newOutput = Arrays.asList(Template.loadTemplate(TEMPLATE_PACKAGE + templateName).run(mapping));
        output.addAll(newOutput);
        Iterator i = newOutput.iterator();

        while (i.hasNext()) {
            File file = ((JavonOutput)i.next()).getFile();
            String pathString = computePath(file.getPath(), clientOutputFileName);
            // When the path string begins with the root, the root is stripped, so root /work/srv
            // and file /work/srv/com/A.java print as "com/A.java". Any other path is printed in
            // full.
            if (pathString.startsWith(rootDirectory)) {
                pathString = pathString.substring(rootDirectory.length());
                if (pathString.startsWith(File.separator)) {
                    pathString = pathString.substring(1);
                }
            }
            Streams.out.println("    " + pathString);
        }
    }

    /**
     * Implements -createFile and returns the process exit status: 0 on success or after -help, and
     * 1 after printing any failure.
     */
    private static int createFile(File file, String[] parameters) {
        CommandLineParser parser = new CommandLineParser();

        try {
            Parameters parsedParameters = parser.parse(parameters);

            if (!parsedParameters.getOptions().runTool) {
                return 0;
            }

            String[] classPath = (String[])parsedParameters.getOptions().classPath.toArray(new String[0]);
            ClassDataRegistry classDataRegistry = new ReflectedClassDataRegistry(Arrays.asList(classPath));
            MutableJavonMapping mapping = new MutableJavonMapping(classDataRegistry, parsedParameters);

            Iterator classNames = parsedParameters.getServer().getExportedClasses().iterator();
            while (classNames.hasNext()) {
                String className = (String)classNames.next();
                // Each request ID is the method's index in its class's getMethods() array, so
                // numbering restarts at 0 for every exported class.
                MethodData[] methods = classDataRegistry.getClassData(className).getMethods();
                for (int i = 0; i < methods.length; i++) {
                    methods[i].setRequestID(i);
                    mapping.addMethod(methods[i]);
                }
            }

            // The finally block closes the stream even when the write fails, before the exception
            // reaches the catch blocks below.
            OutputStream output = new FileOutputStream(file);
            try {
                new JavonMappingCodec().write(mapping, output);
            } finally {
                output.close();
            }
            Streams.err.println("Wrote file " + file);
            Streams.err.flush();
            return 0;
        } catch (CommandLineException e) {
            e.printStackTrace(Streams.err);
            Streams.err.println(parser.getSyntax());
            return 1;
        } catch (Exception e) {
            e.printStackTrace(Streams.err);
            return 1;
        }
    }

    /**
     * Command-line entry point.  Creates a mapping file if the command-line
     * arguments are &quot;&#45;createFile &lt;file&gt;&quot;; runs the code
     * generation utility for the mapping file otherwise.
     *
     * @param fileNames mapping files to process, or &quot;&#45;createFile &lt;file&gt;&quot;
     * followed by the command-line parameters for the mapping.
     */
    public static void main(String[] fileNames) {
        try {
            // For "-createFile out.xml -cp lib -exportClass a.B", out.xml is the target and the
            // words from index 2 on go to createFile. System.exit ends the process here, so the
            // mapping-file branch never runs.
            if (fileNames[0].equals("-createFile")) {
                String newParameters[] = new String[fileNames.length - 2];
                System.arraycopy(fileNames, 2, newParameters, 0, newParameters.length);
                System.exit(createFile(new File(fileNames[1]), newParameters));
            }

            Main main = new Main();
            ReflectedClassDataRegistryFactory classDataRegistryFactory = new ReflectedClassDataRegistryFactory();

            // Every argument is a mapping file, processed in order with one shared registry
            // factory. The first exception stops the loop, and the catch below exits with status
            // 1.
            for (int i = 0; i < fileNames.length; i++) {
                String fileName = fileNames[i];
                main.run(new File(fileName), classDataRegistryFactory);
            }

            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace(Streams.err);
            Streams.err.flush();
            System.exit(1);
        } finally {
            Streams.out.flush();
            Streams.err.flush();
        }
    }

    /**
     * A relative path is resolved against the parent folder of the second argument, which is
     * expected to be absolute; an absolute path is used as it is. Either way the result is then
     * canonicalised.
     */
    private static String computePath(String path, String otherPathWeKnowIsAbsolute) {
        File file = new File(path);

        if (!file.isAbsolute()) {
            String otherPathParent = new File(otherPathWeKnowIsAbsolute).getParent();
            file = new File(otherPathParent, path);
        }

        try {
            file = file.getCanonicalFile();
        } catch (IOException e) {
            // Ignore this.  If we can't use the canonical file, we'll just use the non-canonical file.
        }

        return file.getPath();
    }
}
