/*
 * Round-trips hit and monitor records through the record writers, packs the written files into ZIP
 * archives with an XML header, and reads them back through InputFileManager and
 * WrappedHitReaderV2. hit builds a CPU-triggered record for ATWD chip 1 and monitor wraps any
 * event for DOM. header writes the header listing the hit version and DOMs, and zip stores it
 * first in the archive, ahead of the named files. The tests cover reading and skipping across
 * several archives, inputs that are not archives, unknown versions and formats, a file cut inside
 * a record, and how the writers handle 8-bit samples and unused channels.
 */
package icecube.testdaq.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import icecube.testdaq.io.dataTypes.hit.ATWDChannel;
import icecube.testdaq.io.dataTypes.hit.FADC;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationEvent;
import icecube.testdaq.io.dataTypes.monitor.HardwareEvent;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InputFileManagerTest {

    /**
     * Most records and every monitor record belong to this DOM.
     */
    private static final String DOM = "1234abcd5678";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesRecordsAndReadsThemBackFromAnArchive() throws Exception {
        File dir = tmp.getRoot();
        String base = new File(dir, "run").getPath();
        int[] atwd0 = new int[128];
        for (int i = 0; i < atwd0.length; i++) atwd0[i] = 300 + i;
        // The middle record belongs to DOM "99", so reading for DOM later yields only the 1000 and
        // 2000 records.
        new WrappedHitRecordWriterV2(new WrappedHitRecord[] {
            hit(DOM, 1000, atwd0), hit("99", 1500, atwd0), hit(DOM, 2000, atwd0)}, base).write();

        HardwareEvent hardware = new HardwareEvent(1);
        // Every public static field of HardwareEvent is used as a parameter key and first set to
        // 7. The specific adds after this overwrite those values, as the read-back of 2130 and
        // 70000 shows.
        for (Field f : HardwareEvent.class.getFields()) hardware.add((String) f.get(null), new Integer(7));
        hardware.add(HardwareEvent.Adc5VPowerSupply, new Integer(1000));
        hardware.add(HardwareEvent.Pressure, new Double(100.0));
        hardware.add(HardwareEvent.temperature, new Double(-25.5));
        hardware.add(HardwareEvent.DacPmtFePedestal, new Integer(2130));
        hardware.add(HardwareEvent.speScaler, new Long(70000));
        ConfigurationEvent config = new ConfigurationEvent(3, new byte[] {1, 2, 3, 4, 5, 6}, 0x1122334455L,
                (short) 412, 300, new short[] {1, 2, 3, 4, 5, 6, 7, 8}, 0xF0000001L, 9);
        ConfigurationChangeEvent change = new ConfigurationChangeEvent(ConfigurationChangeEvent.DSC_SET_PMT_HV);
        change.add(ConfigurationChangeEvent.PMT_HV_VALUE, 1200);
        new WrappedMonRecordWriterV102(new WrappedMonitorRecord[] {
            monitor(MonitorRecord.HardwareState, hardware), monitor(MonitorRecord.Configuration, config),
            monitor(MonitorRecord.StateChange, change), monitor(MonitorRecord.ASCII, "ready")}, base).write();

        // The header lists DOM before "99", and getAvailableDoms returns them in that order. The
        // header's own version attribute is V1, whatever hit version it names.
        File archive = zip("run.zip", header("V2", DOM, "99"), "run.hit", "run.mon");
        InputFileManager manager = new InputFileManager(archive);
        assertArrayEquals(new String[] {DOM, "99"}, manager.getAvailableDoms());
        assertEquals("V1", ((Header) manager.readHeaderFromFile()).getVersion());

        // Five are asked for but only two exist for DOM. A short read returns what is left rather
        // than throwing.
        WrappedHitRecord[] hits = manager.readWrappedHitRecord(DOM, 5);
        assertEquals(2, hits.length);
        assertEquals(2000, hits[1].getTimestamp());
        HitRecord read = hits[0].getRecord();
        assertEquals(DOM, read.getDomID());
        assertEquals("CPU", read.getTrigger());
        assertEquals(1, read.getATWDNumber());
        assertArrayEquals(atwd0, read.getATWD()[0].getShortData());
        assertEquals(1, read.getATWD()[1].getChannel());
        assertFalse(read.getATWD()[2].isUsed());
        assertArrayEquals(new int[] {11, 12, 13, 14}, read.getFADC().getData());
        // The utc of 1000 is 0x03E8, so the last two timestamp bytes are 3 and 232.
        assertArrayEquals(new byte[] {0, 0, 0, 0, 3, (byte) 232}, read.getTimeStamp());

        MonitorRecord[] monitors = manager.readMonitorRecordFromFile(DOM, 10);
        assertEquals(4, monitors.length);
        HardwareEvent h = monitors[0].getHardwareEvent();
        assertEquals(2130, h.getUnsignedShortParameter(HardwareEvent.DacPmtFePedestal));
        assertEquals(-25.5, h.getSpecialParameter(HardwareEvent.temperature), 0.0);
        // Pressure is compared within 0.2 rather than exactly, unlike the temperature above.
        assertEquals(100.0, h.getSpecialParameter(HardwareEvent.Pressure), 0.2);
        assertEquals(70000, h.getCountScaler(HardwareEvent.speScaler));
        ConfigurationEvent c = monitors[1].getConfigurationEvent();
        assertEquals(0x1122334455L, c.getPmtBaseId());
        assertEquals(412, c.getFPGABuildNumber());
        assertEquals(8, c.getDataAccessMinorVersion());
        assertEquals(0xF0000001L, c.getTriggerConfigInfo());
        ConfigurationChangeEvent e = monitors[2].getConfigurationChangeEvent();
        assertEquals(ConfigurationChangeEvent.DSC_SET_PMT_HV, e.getEventType());
        assertEquals(1200, e.getUnsignedShort(ConfigurationChangeEvent.PMT_HV_VALUE));
        assertEquals("ready", monitors[3].getAsciiLog());
    }

    @Test
    public void readsAndSkipsOnAcrossArchivesThenRunsOut() throws Exception {
        File dir = tmp.getRoot();
        // Archive a holds hits timed 1 and 2 with ASCII logs a1 and a2. Archive b holds hits 3 and
        // 4 with logs b1 and b2.
        for (String name : new String[] {"a", "b"}) {
            String base = new File(dir, name).getPath();
            int[] atwd = new int[32];
            new WrappedHitRecordWriterV2(new WrappedHitRecord[] {
                hit(DOM, name.equals("a") ? 1 : 3, atwd), hit(DOM, name.equals("a") ? 2 : 4, atwd)}, base).write();
            new WrappedMonRecordWriterV102(new WrappedMonitorRecord[] {
                monitor(MonitorRecord.ASCII, name + "1"), monitor(MonitorRecord.ASCII, name + "2")}, base).write();
            zip(name + ".zip", header("V2", DOM), name + ".hit", name + ".mon");
        }
        Files.write(new File(dir, "notes.txt").toPath(), "not an archive".getBytes());
        // The text file sits between the archives and is passed over, so reading runs straight
        // from a.zip into b.zip.
        File[] files = {new File(dir, "a.zip"), new File(dir, "notes.txt"), new File(dir, "b.zip")};

        InputFileManager hits = new InputFileManager(files);
        // Three records cross the archive boundary: 1 and 2 from a, then 3 from b.
        WrappedHitRecord[] first = hits.readWrappedHitRecord(3);
        assertEquals(3, first.length);
        assertEquals(3, first[2].getTimestamp());
        assertEquals(1, hits.readWrappedHitRecord(3).length);
        try {
            // Only once nothing at all remains does a read throw, instead of returning fewer
            // records.
            hits.readWrappedHitRecord(1);
            fail("read past the last archive");
        } catch (IOException expected) {
            assertEquals("Unable to produce the required number of records.", expected.getMessage());
        }

        InputFileManager monitors = new InputFileManager(files);
        // The skip covers a1, a2 and b1, so the next monitor record is b2.
        monitors.skipWrappedMonitorRecord(3);
        assertEquals("b2", monitors.readMonitorRecordFromFile(1)[0].getAsciiLog());
    }

    @Test
    public void readsBothHitFormatsAndRefusesWhatItCannotRead() throws Exception {
        File dir = tmp.getRoot();
        Files.write(new File(dir, "notes.txt").toPath(), "not an archive".getBytes());
        try {
            // With no ZIP archive among the inputs, construction fails.
            new InputFileManager(new File[] {new File(dir, "notes.txt")});
            fail("no archive given");
        } catch (DataSourceException expected) {
            assertEquals("No useable ZIP archives were found.", expected.getMessage());
        }

        try {
            // A header naming a hit version the manager does not know is refused when the manager
            // is built.
            new InputFileManager(zip("new.zip", header("V9", DOM)));
            fail("unknown hit version accepted");
        } catch (DataSourceException expected) {
        }

        String base = new File(dir, "bad").getPath();
        new WrappedHitRecordWriterV2(new WrappedHitRecord[] {hit(DOM, 1, new int[32]), hit(DOM, 2, new int[32])}, base).write();
        // The two records are the same size, so half the file length is where the second one
        // starts.
        long length = new File(base + ".hit").length() / 2;
        try (RandomAccessFile file = new RandomAccessFile(base + ".hit", "rw")) {
            file.seek(35); // the low byte of the hit's format ID, after the 32-byte header and its length
            // The first record gets format 2 and the second gets format 7.
            file.write(2);
            file.seek(length + 35);
            file.write(7);
        }
        InputFileManager manager = new InputFileManager(zip("bad.zip", header("V2", DOM), "bad.hit"));
        assertEquals("CPU", manager.readHitRecordFromFile(DOM, 1)[0].getTrigger()); // format 2 reads it too
        try {
            // The second record's format 7 is not readable and ends in CorruptedDataException.
            manager.readHitRecordFromFile(DOM, 1);
            fail("unknown hit format accepted");
        } catch (CorruptedDataException expected) {
        }
    }

    @Test
    public void aHitFileEndingInsideARecordEndsTheReadsThere() throws Exception {
        String base = new File(tmp.getRoot(), "cut").getPath();
        WrappedHitRecord[] records = new WrappedHitRecord[400];
        for (int i = 0; i < records.length; i++) records[i] = hit(DOM, i, new int[32]);
        new WrappedHitRecordWriterV2(records, base).write();
        // All 400 records share one size, since only their timestamps differ.
        long size = new File(base + ".hit").length() / records.length;
        try (RandomAccessFile file = new RandomAccessFile(base + ".hit", "rw")) {
            file.setLength(65536); // one full read buffer, ending inside a record
        }
        InputFileManager manager = new InputFileManager(zip("cut.zip", header("V2", DOM), "cut.hit"));
        // 65536 / size counts the whole records before the cut. The partial record after them is
        // dropped, and the read returns fewer than asked for.
        assertEquals(65536 / size, manager.readHitRecordFromFile(DOM, records.length).length);
        try {
            manager.readHitRecordFromFile(DOM, 1);
            fail("read past the end of the data");
        } catch (IOException expected) {
            assertEquals("Unable to produce the required number of records.", expected.getMessage());
        }
    }

    @Test
    public void theHitReaderReadsOnAfterTheRecordsItSkips() throws Exception {
        String base = new File(tmp.getRoot(), "skip").getPath();
        WrappedHitRecord[] records = new WrappedHitRecord[400];
        for (int i = 0; i < records.length; i++) records[i] = hit(DOM, i, new int[32]);
        new WrappedHitRecordWriterV2(records, base).write(); // more than one full read buffer
        try (ZipFile archive = new ZipFile(zip("skip.zip", header("V2", DOM), "skip.hit"))) {
            WrappedHitReaderV2 reader = new WrappedHitReaderV2(new String[] {DOM}, new ZipChannel(archive, ".hit"));
            // Each record's timestamp equals its index. Skipping 0 leaves 1 to read, and then
            // skipping 2 and 3 leaves 4.
            reader.skipRecord(1);
            assertEquals(1, ((WrappedHitRecord) reader.readWrappedRecord(1)[0]).getTimestamp());
            reader.skipRecord(2);
            assertEquals(4, ((WrappedHitRecord) reader.readWrappedRecord(1)[0]).getTimestamp());
        }
    }

    @Test
    public void theHitReaderSkipsTheLastRecordsOfAShortFile() throws Exception {
        String base = new File(tmp.getRoot(), "short").getPath();
        new WrappedHitRecordWriterV2(new WrappedHitRecord[] {
            hit(DOM, 1, new int[32]), hit(DOM, 2, new int[32]), hit(DOM, 3, new int[32])}, base).write();
        try (ZipFile archive = new ZipFile(zip("short.zip", header("V2", DOM), "short.hit"))) {
            WrappedHitReaderV2 reader = new WrappedHitReaderV2(new String[] {DOM}, new ZipChannel(archive, ".hit"));
            reader.skipRecord(1);
            assertEquals(2, ((WrappedHitRecord) reader.readWrappedRecord(1)[0]).getTimestamp());
            try {
                // Only record 3 remains after reading 2, so two of the three skips cannot be made,
                // and the exception message reports that count.
                reader.skipRecord(3);
                fail("skipped past the end of the data");
            } catch (IncompleteSkipException expected) {
                assertEquals("2 records were left to skip at the end of the file.", expected.getMessage());
            }
        }
    }

    @Test
    public void bothHitWritersWriteEightBitSamplesAndLeaveUnusedChannelsOut() throws Exception {
        short[] samples = new short[16];
        for (int i = 0; i < samples.length; i++) samples[i] = (short) (200 + i);
        // Channel 0 holds 16 samples, 200 to 215, that fit in a byte. Channel 2 is marked unused
        // even though it is given data.
        ATWDChannel[] atwd = {new ATWDChannel(true, 16, 8, 0, (short) 0), new ATWDChannel(),
            new ATWDChannel(false, 32, 16, 2, (short) 0), new ATWDChannel()};
        atwd[0].setByteData(samples);
        atwd[2].setShortData(new int[32]);
        FADC fadc = new FADC(true, 1);
        fadc.setData(new int[] {5});
        WrappedHitRecord[] records = {new WrappedHitRecord(DOM, 1,
            new HitRecord(atwd, fadc, new byte[6], DOM, (short) 0, "CPU"), 10000000000L)};
        new WrappedHitRecordWriterV1(records, new File(tmp.getRoot(), "eight1").getPath()).write();
        new WrappedHitRecordWriterV2(records, new File(tmp.getRoot(), "eight2").getPath()).write();
        for (String name : new String[] {"eight1", "eight2"}) {
            // Both written files are read back under the same V2 header.
            InputFileManager manager = new InputFileManager(zip(name + ".zip", header("V2", DOM), name + ".hit"));
            HitRecord read = manager.readHitRecordFromFile(DOM, 1)[0];
            assertArrayEquals(samples, read.getATWD()[0].getByteData());
            assertFalse(read.getATWD()[2].isUsed());
            assertArrayEquals(new int[] {5}, read.getFADC().getData());
        }
    }

    @Test
    public void aLocalCoincidenceModeChangeIsReadUnderItsFieldKey() throws Exception {
        ConfigurationChangeEvent e = new ConfigurationChangeReader(ByteBuffer.wrap(new byte[] {2, 45, 3})).read();
        assertEquals(3, e.getUnsignedByte(ConfigurationChangeEvent.SET_LOCAL_COIN_MODE));
    }

    /** A CPU-triggered hit of ATWD chip 1: 16-bit channels 0 and 1, and four FADC samples. */
    private static WrappedHitRecord hit(String dom, long utc, int[] atwd0) {
        ATWDChannel[] atwd = {new ATWDChannel(true, atwd0.length, 16, 0, (short) 1),
            new ATWDChannel(true, 32, 16, 1, (short) 1), new ATWDChannel(), new ATWDChannel()};
        atwd[0].setShortData(atwd0);
        atwd[1].setShortData(new int[32]);
        FADC fadc = new FADC(true, 4);
        fadc.setData(new int[] {11, 12, 13, 14});
        // Only the low 16 bits of utc reach the last two timestamp bytes. The values used here are
        // all below 65536.
        byte[] time = {0, 0, 0, 0, (byte) (utc >> 8), (byte) utc};
        // utc also becomes the wrapped record's timestamp, which the tests read back through
        // getTimestamp.
        return new WrappedHitRecord(dom, utc, new HitRecord(atwd, fadc, time, dom, (short) 1, "CPU"), 10000000000L);
    }

    private static WrappedMonitorRecord monitor(int type, Object event) {
        // Every monitor record is filed under DOM at 5000 with an all-zero 6-byte time.
        return new WrappedMonitorRecord(DOM, 5000, new MonitorRecord(type, new byte[6], DOM, event));
    }

    private static String header(String hitVersion, String... doms) {
        StringBuilder xml = new StringBuilder("<header version=\"V1\"><hitVersion>" + hitVersion
                + "</hitVersion><monitorVersion>V102</monitorVersion>");
        for (String dom : doms) xml.append("<dom>").append(dom).append("</dom>");
        return xml.append("</header>").toString();
    }

    private File zip(String name, String header, String... files) throws IOException {
        File archive = new File(tmp.getRoot(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            // The header entry goes in first. Each listed file is copied from the temporary folder
            // under its bare name, so it must already have been written there.
            out.putNextEntry(new ZipEntry(VersionedHeaderReader.HEADER_ENTRY));
            out.write(header.getBytes("UTF-8"));
            for (String file : files) {
                out.putNextEntry(new ZipEntry(file));
                out.write(Files.readAllBytes(new File(tmp.getRoot(), file).toPath()));
            }
        }
        return archive;
    }
}
