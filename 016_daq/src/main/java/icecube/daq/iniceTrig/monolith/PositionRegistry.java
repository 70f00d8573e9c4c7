package icecube.daq.iniceTrig.monolith;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Where each DOM sits: its name, string and position on the string (1-60 in the ice, 61-64 in
 * IceTop). The places are read from the resource positions.txt beside this class, one DOM a line:
 * DOM ID, name, string, position. A DOM not listed has the name "unknown" and string and position
 * -1.
 */
public final class PositionRegistry
{
    private static Map places;

    private PositionRegistry()
    {
    }

    private static synchronized String[] place(String domID)
    {
        if (places == null) {
            places = new HashMap();
            InputStream in = PositionRegistry.class.getResourceAsStream("positions.txt");
            if (in != null) {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    for (String line; (line = reader.readLine()) != null; ) {
                        StringTokenizer tok = new StringTokenizer(line);
                        if (tok.countTokens() == 4 && !line.startsWith("#")) {
                            places.put(tok.nextToken(), new String[] {
                                tok.nextToken(), tok.nextToken(), tok.nextToken() });
                        }
                    }
                    reader.close();
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read DOM positions: " + e);
                }
            }
        }
        String[] place = (String[]) places.get(domID);
        return place != null ? place : new String[] { "unknown", "-1", "-1" };
    }

    public static String getName(String domID)
    {
        return place(domID)[0];
    }

    public static int getString(String domID)
    {
        return Integer.parseInt(place(domID)[1]);
    }

    public static int getPosition(String domID)
    {
        return Integer.parseInt(place(domID)[2]);
    }

    public static boolean isInice(String domID)
    {
        int position = getPosition(domID);
        return position >= 1 && position <= 60;
    }

    public static boolean isIcetop(String domID)
    {
        return getPosition(domID) > 60;
    }
}
