/*
 * Collects per-step statistics about the bacterial population of a Petri dish and writes them as
 * tab-separated rows to the statistics logger and, when one is set, to a file. Counters live in
 * one map keyed by the column names. reset zeroes every column, the two setters and
 * extractStatsFromEventlist fill the event-based and externally supplied columns, and start then
 * scans the bacteria layer and writes one data row. The plasmid counters are raised through inc,
 * which adds to the stored value, so reset has to run before each scan or counts carry over. One
 * shared StringBuffer is built up and cleared by each of the three log methods.
 */
package cz.gardalin.bio.bactosim.simulation.phases;

import cz.gardalin.bio.bactocom.bactosim.api.Dish;
import cz.gardalin.bio.bactocom.bactosim.api.NumConv;
import cz.gardalin.bio.bactocom.bactosim.api.PlasmidGroup;
import cz.gardalin.bio.bactocom.bactosim.api.PlasmidGroupCollection;
import cz.gardalin.bio.bactocom.bactosim.api.SimulationPhase;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;
import cz.gardalin.bio.bactosim.events.EventConjugate;
import cz.gardalin.bio.bactosim.events.EventDeath;
import cz.gardalin.bio.bactosim.events.EventReproduce;
import cz.gardalin.bio.bactosim.layers.LayerBacteria;
import cz.gardalin.bio.bactosim.main.Log4j;
import cz.gardalin.bio.bactosim.plasmids.PlasmidPc;
import cz.gardalin.bio.bactosim.simulation.Bacteria;
import cz.gardalin.bio.bactosim.simulation.PetriDish;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * As a SimulationPhase it reports itself as never running and with zero duration; all its work
 * happens synchronously inside start.
 */
public class PhaseStats implements SimulationPhase {

    /*
     * Map of string keyed statistics.
     */
    private HashMap<String, Float> stats = new HashMap<String, Float>();

    // todo hide this one!
    private StringBuffer logBuffer;

    /**
     * Held as the concrete PetriDish because the code needs its bacteria layer and boundary
     * collection.
     */
    private PetriDish dish;

    /**
     * Appended after every header name, data value and parameter entry, so each row ends with a
     * trailing tab.
     */
    private final static String statsSeparator = "\t";

    /**
     * Optional; while null, rows go only to the statistics logger.
     */
    FileWriter logFile = null;

    /**
     * Sets both the keys that reset creates and the column order of every header and data row; a
     * name added here shows up in output automatically but stays at zero unless some code writes
     * it.
     */
    List<String> columns = Arrays.asList(new String[] { "Step", "BactCnt",
            "PaOnly", "PcOnly", "PaPc", "ConjCnt", "ReprCnt", "ReprPsh",
            "Deaths", "TransCt", "OkPars", "BadPars", "GBPerct", "GPTot",
            "PcType0", "PcType1", "PcType2", "PcType3", "ConjCntType0",
            "ConjCntType1", "ConjCntType2", "ConjCntType3", "ReprCntType0",
            "ReprCntType1", "ReprCntType2", "ReprCntType3" });

    public PhaseStats(Dish dish) {
        // Any Dish that is not a PetriDish makes this cast throw ClassCastException.
        this.dish = (PetriDish) dish;
        this.logBuffer = new StringBuffer();

    }

    public void reset() {
        // Clearing first drops any keys outside columns, then every column is set to 0 so inc and
        // the data row never meet a missing key.
        stats.clear();
        for (String column : columns) {
            stats.put(column, 0f);
        }
    }

    public void setSimulationStepsCount(int simulationStepsCount) {
        // Stored as a float like every other column, so 42 prints as 42,0 after the decimal comma
        // conversion.
        stats.put("Step", (float) simulationStepsCount);
    }

    public void setSuccessfulReproductionWithPushingEventsCount(int count) {
        // Supplied from outside; nothing in this class computes this column.
        stats.put("ReprPsh", (float) count);
    }

    private void inc(String id) {
        // Unboxing a missing key throws NullPointerException, so id must be one of the columns and
        // reset must already have run.
        float oldValue = stats.get(id);
        stats.put(id, oldValue + 1f);

    }

    public void start() {

        // Gathering must come before logging so the row reflects this scan; the event-based and
        // externally set columns keep whatever was stored before start.
        gatherDataFromTheDish();
        logStatsData();
    }

    private void gatherDataFromTheDish() {
        LayerBacteria lb = dish.getLayerBacteria();

        int bacteriaCnt = 0;
        int transconjugantCnt = 0;

        // Each step asks for the next index from i + 1, and a negative result ends the walk; null
        // entries are still skipped below.
        for (int i = lb.getFollowingBacteriaIndex(0); i >= 0; i = lb
                .getFollowingBacteriaIndex(i + 1)) {
            if (lb.getBacteria(i) == null) {
                continue;
            }

            // if are the stats only evaluated inside the colony boundaries
            // then the following section discards the countings taking place
            // outside the collection boundary perimeter
            boolean trimToBoundaries = SimulationParameters.i().getInt(
                    "trim_stats_to_colony_boundaries") == 1;
            // Trimming applies only when the parameter equals 1, and the parameter is reread for
            // each bacterium.
            if (trimToBoundaries) {
                // The site index is turned into x and y coordinates to test against the colony
                // boundary.
                int x = NumConv.getXFromIndex(i, dish.getWidth(),
                        dish.getHeight());
                int y = NumConv.getYFromIndex(i, dish.getWidth(),
                        dish.getHeight());
                if (!dish.getBoundaryCollection().intersects(x, y)) {
                    continue;
                }
            }

            // Only bacteria that pass the null and boundary checks count toward BactCnt and toward
            // the denominator of GPTot.
            bacteriaCnt++;

            if (lb.getBacteria(i).isTransconjugant()) {
                transconjugantCnt++;
            }

            PlasmidGroupCollection pgc = lb.getBacteria(i)
                    .getPlasmidGroupCollections();
            if (pgc != null) {
                boolean pPa = false;
                boolean pPb = false;
                boolean pPc = false;

                // The flags only record presence, so several groups of one type set a flag once.
                for (int j = 0; j < pgc.size(); j++) {
                    if (pgc.get(j).getPlasmid().getType().equals("Pa")) {
                        pPa = true;
                    }
                    if (pgc.get(j).getPlasmid().getType().equals("Pb")) {
                        pPb = true;
                    }
                    if (pgc.get(j).getPlasmid().getType().equals("Pc")) {
                        pPc = true;
                    }
                }

                // The categories overlap only partly: PaPc ignores Pb, while PcOnly and PaOnly
                // need Pb absent, so a bacterium with Pa, Pb and Pc counts only in PaPc, and one
                // with just Pb counts in none.
                if (!pPa && !pPb && pPc) {
                    inc("PcOnly");
                }

                if (pPa && pPc) {
                    inc("PaPc");
                }

                if (pPa && !pPb && !pPc) {
                    inc("PaOnly");
                }

                // Pc stats by transcription activation trigger type
                if (pPc) {
                    // The cast assumes the group found under "Pc" holds a PlasmidPc; trigger types
                    // outside 0 to 3 are counted nowhere.
                    switch (((PlasmidPc) pgc.findGroup("Pc").getPlasmid())
                            .getTranscriptionActivationTriggerType()) {
                        case 0:
                            inc("PcType0");
                            break;
                        case 1:
                            inc("PcType1");
                            break;
                        case 2:
                            inc("PcType2");
                            break;
                        case 3:
                            inc("PcType3");
                            break;
                    }
                }

                // pairs of Pa and plasmids which can be transferred by
                // conjugation ( Pb and Pc ( which have also transfer genes )
                PlasmidGroup groupPc = lb.getBacteria(i)
                        .getPlasmidGroupCollections().findGroup("Pc");

                // A pair is good when Pa is present and the Pc group is mobile; bacteria with no
                // Pc group add to neither OkPars nor BadPars.
                Boolean hasGoodPair = pPa && groupPc != null
                        && groupPc.isMobile();

                if (groupPc != null) {
                    if (hasGoodPair) {
                        inc("OkPars");
                    } else {
                        inc("BadPars");
                    }
                }
            }
        }

        // OkPars and BadPars are read back from the map, so they hold only this scan's counts if
        // reset zeroed them beforehand.
        float pairSum = stats.get("OkPars") + stats.get("BadPars");
        float GBRatio;

        if (pairSum > 0) {
            // For example, 3 OkPars and 1 BadPars give 3 / 4 * 100 = 75.
            GBRatio = stats.get("OkPars") / pairSum * 100;
        } else {
            GBRatio = 0f;
        }
        // percentage of bacteria with a good pair among all counted bacteria
        if (bacteriaCnt > 0) {
            // For example, 3 OkPars among 12 counted bacteria give 3 / 12 * 100 = 25, computed as
            // a float division because the map value is a Float.
            stats.put("GPTot", stats.get("OkPars") / bacteriaCnt * 100f);
        } else {
            stats.put("GPTot", 0f);
        }
        stats.put("BactCnt", (float) bacteriaCnt);
        stats.put("TransCt", (float) transconjugantCnt);
        stats.put("GBPerct", GBRatio);
    }

    public void setLogFile(FileWriter logFile) {
        this.logFile = logFile;
    }

    /**
     * Header names are written unchanged, with no decimal comma conversion, and the row ends with
     * a trailing tab.
     */
    public void logStatsHeader() {
        logBuffer.setLength(0);
        for (String column : columns) {
            logBuffer.append(column);
            logBuffer.append(statsSeparator);
        }

        Log4j.statsLogger.info((logBuffer.toString()));

        if (logFile != null) {
            try {
                logFile.write(logBuffer.toString() + String.format("%n"));
            } catch (IOException e) {
                // A failed write is only printed; the header is not retried and execution goes on.
                e.printStackTrace();
            }
        }

        // Cleared afterwards as well so the shared buffer does not carry this row into the next
        // log call.
        logBuffer.setLength(0);
    }

    public void logStatsData() {
        logBuffer.setLength(0);
        for (String column : columns) {
            // Each Float prints through its toString, for example 12.0 or 33.333332, before the
            // dots become commas.
            logBuffer.append(stats.get(column));

            logBuffer.append(statsSeparator);
        }

        // values are written with a decimal comma
        Log4j.statsLogger
                .info(logBuffer.toString().replace(".", ","));

        // The file receives the same comma-converted row followed by the platform line separator.
        if (logFile != null) {
            try {
                logFile.write(logBuffer.toString().replace(".", ",") + String.format("%n"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        logBuffer.setLength(0);
    }

    @Override
    public boolean isRunning() {
        // Always false, so a caller that checks whether a phase is still running never waits on
        // this one.
        return false;
    }

    @Override
    public float getDuration() {
        return 0;
    }

    /**
     * Only SiteEvent instances are counted; other BioEvent kinds are ignored. Results are stored
     * with put, so they replace the previous values instead of adding to them.
     */
    public void extractStatsFromEventlist(Vector<BioEvent> events) {
        // Read once per call here, unlike the per-bacterium read in gatherDataFromTheDish.
        boolean trimToBoundaries = SimulationParameters.i().getInt(
                "trim_stats_to_colony_boundaries") == 1;

        int conjugationEvents = 0;
        int reproductionEvents = 0;
        int deathEvents = 0;
        int conjugationEventsType0 = 0;
        int conjugationEventsType1 = 0;
        int conjugationEventsType2 = 0;
        int conjugationEventsType3 = 0;
        int reproductionEventsType0 = 0;
        int reproductionEventsType1 = 0;
        int reproductionEventsType2 = 0;
        int reproductionEventsType3 = 0;

        for (int i = 0; i < events.size(); i++) {
            BioEvent e = events.get(i);

            if (e instanceof SiteEvent) {
                SiteEvent se = (SiteEvent) e;
                if (trimToBoundaries) {
                    // The boundary test uses the event's destination site.
                    if (!isEventInsideBoundary(se)) {
                        continue;
                    }
                }

                if (e instanceof EventConjugate) {
                    conjugationEvents++;

                    // The source bacterium is looked up in the current layer; if that site is
                    // empty now, the event still counts in ConjCnt but in none of the type
                    // columns.
                    Bacteria b = dish.getLayerBacteria().getBacteria(
                            ((EventConjugate) e).getSourceSiteId());

                    if (b != null) {
                        // Only Pc transfers are split by trigger type, using the group in the
                        // source's collection that matches the event's plasmid.
                        if ("Pc".equals(((EventConjugate) e).getPlasmid().getType())) {
                            PlasmidGroupCollection pgc = b
                                    .getPlasmidGroupCollections();

                            if (pgc != null) {
                                PlasmidGroup pg = pgc
                                        .findGroup(((EventConjugate) e)
                                                .getPlasmid());

                                if (pg != null) {
                                    int type = ((PlasmidPc) pg.getPlasmid())
                                            .getTranscriptionActivationTriggerType();

                                    if (type == 0) {
                                        conjugationEventsType0++;
                                    }
                                    if (type == 1) {
                                        conjugationEventsType1++;
                                    }
                                    if (type == 2) {
                                        conjugationEventsType2++;
                                    }
                                    if (type == 3) {
                                        conjugationEventsType3++;
                                    }
                                }
                            }
                        }
                    }
                }
                if (e instanceof EventReproduce) {
                    reproductionEvents++;
                    Bacteria b = dish.getLayerBacteria().getBacteria(
                            ((EventReproduce) e).getSourceSiteId());

                    if (b != null) {
                        PlasmidGroupCollection pgc = b
                                .getPlasmidGroupCollections();

                        if (pgc != null) {
                            // Reproductions are split by the trigger type of the parent's Pc
                            // group, so parents without Pc count only in ReprCnt.
                            PlasmidGroup pg = pgc.findGroup("Pc");

                            if (pg != null) {
                                int type = ((PlasmidPc) pg.getPlasmid())
                                        .getTranscriptionActivationTriggerType();

                                if (type == 0) {
                                    reproductionEventsType0++;
                                }
                                if (type == 1) {
                                    reproductionEventsType1++;
                                }
                                if (type == 2) {
                                    reproductionEventsType2++;
                                }
                                if (type == 3) {
                                    reproductionEventsType3++;
                                }
                            }
                        }
                    }
                }

                if (e instanceof EventDeath) {
                    // Deaths are counted without any bacterium lookup.
                    deathEvents++;
                }
            }
        }

        // Each type counter is stored with put, so the previous values are overwritten, not
        // accumulated.
        stats.put("ConjCntType0", (float) conjugationEventsType0);
        stats.put("ConjCntType1", (float) conjugationEventsType1);
        stats.put("ConjCntType2", (float) conjugationEventsType2);
        stats.put("ConjCntType3", (float) conjugationEventsType3);

        stats.put("ReprCntType0", (float) reproductionEventsType0);
        stats.put("ReprCntType1", (float) reproductionEventsType1);
        stats.put("ReprCntType2", (float) reproductionEventsType2);
        stats.put("ReprCntType3", (float) reproductionEventsType3);

        stats.put("ConjCnt", (float) conjugationEvents);
        stats.put("ReprCnt", (float) reproductionEvents);
        stats.put("Deaths", (float) deathEvents);

    }

    private boolean isEventInsideBoundary(SiteEvent e) {
        int siteId = e.getDestinationSiteId();

        int dishW = dish.getWidth();
        int dishH = dish.getHeight();

        // Uses the intersects overload that takes the site index with the dish size, rather than
        // converted coordinates.
        return dish.getBoundaryCollection().intersects(siteId, dishW, dishH);
    }

    /**
     * Writes all parameters on a single logger line as key:value entries separated by tabs, in
     * ascending string order of the keys; nothing goes to the log file.
     */
    public void logParameterSettings(HashMap<String, String> parameters) {

        // sort and print all parameters first
        ArrayList<String> sortedKeys = new ArrayList<String>(parameters.keySet());

        // sort keys
        Collections.sort(sortedKeys);

        // write keys and values in sequence to the string
        Iterator<String> it = sortedKeys.iterator();

        // The shared buffer is cleared first so leftover text from an earlier row cannot prefix
        // the parameters.
        logBuffer.setLength(0);
        while (it.hasNext()) {
            String key = it.next();
            logBuffer.append(key);
            logBuffer.append(":");
            // A null value is appended as the text null.
            logBuffer.append(parameters.get(key));
            logBuffer.append(statsSeparator);
        }

        Log4j.statsLogger.info(logBuffer);
        sortedKeys.clear();

        logBuffer.setLength(0);

    }

}
