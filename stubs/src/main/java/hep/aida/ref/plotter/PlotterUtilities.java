// Stand-in for the AIDA reference implementation's PlotterUtilities: only the members this project calls.
package hep.aida.ref.plotter;

import hep.aida.IPlotter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;
import javax.imageio.ImageIO;

public class PlotterUtilities {

    /**
     * Writes the plotter's page as an image of the given type (an image format name such as png,
     * gif or jpg).
     *
     * @throws IOException if no image writer knows the type, or the stream fails
     */
    public static void writeToFile(IPlotter plotter, OutputStream out, String type, Properties properties) throws IOException {
        if (!ImageIO.write(plotter.toImage(800, 600), type, out)) {
            throw new IOException("No image writer for plot type " + type);
        }
    }
}
