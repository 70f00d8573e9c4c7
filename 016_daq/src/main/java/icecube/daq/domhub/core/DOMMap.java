package icecube.daq.domhub.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DOMMap {

    // Singleton
    private static DOMMap ourInstance = null;

    private Map dMap;

    /**
     * Synchronized so that concurrent first calls all get the same single instance.
     */
    public synchronized static DOMMap getInstance() {
        if (ourInstance == null) {
            ourInstance = new DOMMap();
        }
        return ourInstance;
    }

    private DOMMap() {
        // Initialize the String-keyed map.
        dMap = Collections.synchronizedMap(new HashMap(64));
    }

    /**
     * Maps a DOMID to the given DOM object.
     * @param domID - hash key for a DOM
     * @param dom
     */
    public void addDOM(final String domID, final DOM dom) {
        // A second add under the same DOMID replaces the DOM registered before it.
        dMap.put(domID, dom);
    }

    /**
     * removes a (domID, DOM) pair from the map
     * @param domID - hash key for a DOM
     */
    public void removeDOM(final String domID) {
        dMap.remove(domID);
    }

    /**
     * gets a DOM object for the given key
     * @param domID - hash key for a DOM
     */
    public DOM getDOM(final String domID) {
        return (DOM)dMap.get(domID);
    }

    /**
     * sees if the DOMID passed to this method is in the HashMap as a key
     * @param domID - hash key for a DOM
     * @return boolean - indicates if the DOMID is a key
     */
    public boolean containsDOM(final String domID) {
        return dMap.containsKey(domID);
    }

    /**
     *  Gets the set of the DOM keys that are installed at the time.
     *
     * @return set backed by Map object
     */
    public Set getDomIDSet() {
        // The returned set is a live view of the map. Later adds and removes show up in it, and
        // removing a key from it unregisters that DOM.
        return dMap.keySet();
    }

    /**
     * Checks whether a DOM is registered under the given DOMID.
     */
    public boolean isDOMAvailable(final String domID) {
        // Gives the same answer as containsDOM.
        return dMap.containsKey(domID);
    }
}
