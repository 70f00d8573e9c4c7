/*
 * Records and draws the used heap of a MemoryMonitorPanel. A Swing Timer, started by startTimer
 * and halted by stop, appends panel.getUsed() every second and repaints. The sample list is shared
 * by the timer, painting and saving, so every access takes its lock. writeAllTo and readAllFrom
 * store and restore the heap size and samples in one line-based format.
 */
package org.netbeans.modules.javame.memprof.monitor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

/** The used heap over time: sampled from the panel every second while running, drawn against the heap size. */
public class Graph extends JPanel {

    private final MemoryMonitorPanel panel;
    private final List<Long> samples = new ArrayList<Long>();
    private final Timer timer;
    private long heapSize;

    public Graph(MemoryMonitorPanel panel) {
        this.panel = panel;
        setBackground(Color.WHITE);
        setPreferredSize(new Dimension(300, 120));
        // Created here but only started by startTimer; stop halts it without clearing the samples.
        timer = new Timer(1000, e -> sample());
    }

    private void sample() {
        synchronized (samples) {
            samples.add(panel.getUsed());
        }
        repaint();
    }

    public void setHeapSize(long heapSize) {
        this.heapSize = heapSize;
    }

    public void startTimer() {
        timer.start();
    }

    public void stop() {
        timer.stop();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        List<Long> values;
        synchronized (samples) {
            // Copies under the lock and draws from the copy, so the lock is not held while
            // painting.
            values = new ArrayList<Long>(samples);
        }
        // Returns when no heap size is set, which avoids a division by zero, or when nothing has
        // been recorded yet.
        if (heapSize <= 0 || values.isEmpty()) {
            return;
        }
        g.setColor(Color.BLUE);
        int w = getWidth(), h = getHeight();
        // One pixel per sample: with 500 samples in a 300-pixel panel, from is 200 and samples 200
        // to 499 fill x 0 to 299.
        int from = Math.max(0, values.size() - w);
        for (int i = from + 1; i < values.size(); i++) {
            // Y scales used over heap size upward from the bottom: height 120, used 30 and heap
            // 120 give 120 - 30 = 90. The product is a long because the samples are Long.
            g.drawLine(i - 1 - from, h - (int) (h * values.get(i - 1) / heapSize), i - from, h - (int) (h * values.get(i) / heapSize));
        }
    }

    /** The heap size, one sample per line, an empty line. */
    public void writeAllTo(PrintWriter writer) {
        writer.println(heapSize);
        synchronized (samples) {
            for (Long s : samples) {
                writer.println(s);
            }
        }
        // The empty line ends the sample list, which readAllFrom relies on.
        writer.println();
    }

    public void readAllFrom(BufferedReader reader) throws IOException {
        heapSize = Long.parseLong(reader.readLine().trim());
        synchronized (samples) {
            samples.clear();
            // Reads samples until an empty line or the end of input, so data after the empty line
            // stays unread in the reader.
            for (String line = reader.readLine(); line != null && line.length() > 0; line = reader.readLine()) {
                samples.add(Long.valueOf(line.trim()));
            }
        }
        repaint();
    }
}
