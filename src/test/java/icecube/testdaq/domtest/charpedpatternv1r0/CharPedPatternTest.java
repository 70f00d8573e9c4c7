/*
 * Tests that CharPedPatternAnalysis turns synthetic hit records into an XML result tree and a
 * plot, and that CharPedPatternJudgement gives a ruling for each DOM from that XML. setUp writes a
 * description file that sends all output into the temporary folder. Each test feeds hits through
 * feed and hit, then calls finishAnalysis and exportXML in that order. judge then points a
 * judgement at the exported file and collects the domId and ruling pairs. The random generator is
 * seeded, so the noise and the statistics checked against it come out the same on every run.
 */
package icecube.testdaq.domtest.charpedpatternv1r0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import icecube.testdaq.analysis.hit.HitAnalysisException;
import icecube.testdaq.io.dataTypes.hit.ATWDChannel;
import icecube.testdaq.io.dataTypes.hit.FADC;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;
import icecube.testdaq.io.dataTypes.monitor.HardwareEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class CharPedPatternTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Seed 1 keeps the Gaussian noise identical between runs, so the baseline and RMS assertions,
     * which allow only 0.2, are repeatable.
     */
    private final Random random = new Random(1);
    /**
     * One hardware state is shared by every fed hit. Its temperature and pedestal DAC reappear as
     * the -20.5 and 2130 branch values the XPath in the first test walks through.
     */
    private final HardwareEvent hardware = new HardwareEvent(1);
    private CharPedPatternAnalysis analysis;

    @Before
    public void setUp() throws Exception {
        hardware.add(HardwareEvent.temperature, new Double(-20.5));
        hardware.add(HardwareEvent.DacPmtFePedestal, new Integer(2130));
        // Results go to analysis.xml and png plots go to the temporary folder. Plots are stored
        // but not displayed, so the test needs no screen.
        analysis = new CharPedPatternAnalysis(write("description.xml", "<description><outputFile>" + file("analysis.xml")
                + "</outputFile><graphicsDescription><plotsStored>true</plotsStored><plotsDisplayed>false</plotsDisplayed>"
                + "<plotDirectory>" + tmp.getRoot() + "</plotDirectory><plotType>png</plotType></graphicsDescription></description>"));
    }

    @Test
    public void analysisExportsPedestalsThatTheJudgementPasses() throws Exception {
        // The 602 CPU records alternate between chips 0 and 1, giving 301 per chip against 602
        // FADC readings. The 40 single photo-electron records fed next leave both counters where
        // they were.
        feed("a1", 602, "CPU", 100, 255, 2.0);
        feed("a1", 40, "Single Photo-Electron", 4000, 255, 2.0);
        analysis.finishAnalysis();
        analysis.exportXML();

        Document results = parse("analysis.xml");
        XPath xpath = XPathFactory.newInstance().newXPath();
        String leaf = "//branch[@value='a1']/branch[@value='-20.5']/branch[@value='2130']/leaf";
        assertEquals("301.0", xpath.evaluate(leaf + "/variable[@name='varATWD0Counter']/@value", results));
        assertEquals("602.0", xpath.evaluate(leaf + "/variable[@name='varFADCCounter']/@value", results));
        String channel = leaf + "/pedestalGroup/atwdPedestal[@atwdNumber='1'][@channelNumber='2']";
        assertEquals("128", xpath.evaluate(channel + "/@numSamples", results));
        // The expected 121.5 for chip 1, channel 2 is level 100 plus 10 * 2 plus the mean of the
        // repeating steps 0, 1, 2, 3 (1.5). The noise averages out.
        assertEquals(121.5, Double.parseDouble(xpath.evaluate(channel + "/baseline", results)), 0.2);
        // The 0..3 step alone would raise the spread to about sqrt(4 + 1.25), roughly 2.29, which
        // is outside the 0.2 allowed. So the RMS must match the noise sigma of 2.0, with the
        // repeating step not counted.
        assertEquals(2.0, Double.parseDouble(xpath.evaluate(channel + "/baselineRMS", results)), 0.2);
        assertTrue(new File(tmp.getRoot(), "a1_CharPedPattern.png").length() > 0);

        assertEquals("pass", judge().get("a1"));
    }

    @Test
    public void judgementWantsRecordsFullChannelsAndBaselinesInRange() throws Exception {
        // Each DOM breaks one condition. b2 has only 40 records, c3 has an FADC depth of 200
        // instead of 255, d4 has no noise at all, and e5 sits at level 2.
        feed("b2", 40, "CPU", 100, 255, 2.0);
        feed("c3", 602, "CPU", 100, 200, 2.0);
        feed("d4", 602, "CPU", 100, 255, 0.0);
        feed("e5", 602, "CPU", 2, 255, 2.0);
        analysis.finishAnalysis();
        analysis.exportXML();
        Map<String, String> rulings = judge();
        assertEquals("incomplete", rulings.get("b2"));
        assertEquals("incomplete", rulings.get("c3"));
        assertEquals("fail", rulings.get("d4"));
        assertEquals("fail", rulings.get("e5"));

        try {
            // A fresh HardwareEvent carries no temperature, and process must reject the hit rather
            // than file it.
            analysis.process(hit("b2", 0, "CPU", 100, 255, 2.0), new HardwareEvent(1));
            fail("a hit without its DOM's temperature was filed");
        } catch (HitAnalysisException expected) {
        }
    }

    /** Hands the analysis records of ATWD chips 0 and 1 in turn: level + 10 * channel + sample % 4, plus noise. */
    private void feed(String dom, int records, String trigger, int level, int fadcDepth, double noise) throws Exception {
        // i % 2 alternates the ATWD chip, so an odd record count gives chip 0 one more record than
        // chip 1.
        for (int i = 0; i < records; i++) {
            analysis.process(hit(dom, i % 2, trigger, level, fadcDepth, noise), hardware);
        }
    }

    private WrappedHitRecord hit(String dom, int chip, String trigger, int level, int fadcDepth, double noise) {
        ATWDChannel[] atwd = new ATWDChannel[4];
        for (int channel = 0; channel < 4; channel++) {
            int[] samples = new int[128];
            for (int s = 0; s < samples.length; s++) {
                samples[s] = level + 10 * channel + s % 4 + (int) Math.round(random.nextGaussian() * noise);
            }
            atwd[channel] = new ATWDChannel(true, 128, 16, channel, (short) chip);
            atwd[channel].setShortData(samples);
        }
        // FADC samples sit flat at the level plus noise, without the channel offset or the
        // repeating step the ATWD samples carry.
        int[] flash = new int[fadcDepth];
        for (int s = 0; s < flash.length; s++) {
            flash[s] = level + (int) Math.round(random.nextGaussian() * noise);
        }
        FADC fadc = new FADC(true, fadcDepth);
        fadc.setData(flash);
        return new WrappedHitRecord(dom, 0, new HitRecord(atwd, fadc, new byte[6], dom, (short) chip, trigger), 10000000000L);
    }

    /**
     * The judgement input names analysis.xml, so exportXML must have run first. analyze, finish
     * and exportXML are called in that order before judgement.xml is parsed.
     */
    private Map<String, String> judge() throws Exception {
        CharPedPatternJudgement judgement = new CharPedPatternJudgement(write("judgement-input.xml", "<judgementInput><analysisOutput>"
                + file("analysis.xml") + "</analysisOutput><outputFile>" + file("judgement.xml") + "</outputFile></judgementInput>"));
        judgement.analyze();
        judgement.finish();
        judgement.exportXML();
        Document rulings = parse("judgement.xml");
        XPath xpath = XPathFactory.newInstance().newXPath();
        Map<String, String> result = new HashMap<>();
        // XPath renders a whole-number count without a decimal point, so parseInt accepts it.
        int count = Integer.parseInt(xpath.evaluate("count(//judgement)", rulings));
        for (int i = 1; i <= count; i++) {
            // XPath positions start at 1. //judgement[i] counts among siblings, so each pairing
            // matches only while all judgement elements share one parent.
            result.put(xpath.evaluate("//judgement[" + i + "]/domId", rulings), xpath.evaluate("//judgement[" + i + "]/ruling", rulings));
        }
        return result;
    }

    private String file(String name) {
        return new File(tmp.getRoot(), name).getPath();
    }

    private File write(String name, String text) throws Exception {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private Document parse(String name) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(tmp.getRoot(), name));
    }
}
