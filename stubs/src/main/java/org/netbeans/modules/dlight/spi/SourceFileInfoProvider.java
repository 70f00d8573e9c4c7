// Stand-in for the DLight SPI's SourceFileInfoProvider: only the members this project calls.
package org.netbeans.modules.dlight.spi;

/** Finds where a function is in the sources. */
public interface SourceFileInfoProvider {

    /** A source position: a file and a line; unknown when there is no file. */
    final class SourceFileInfo {

        private final String fileName;
        private final int line;

        public SourceFileInfo(String fileName, int line) {
            this.fileName = fileName;
            this.line = line;
        }

        public String getFileName() {
            return fileName;
        }

        public int getLine() {
            return line;
        }

        public boolean isSourceKnown() {
            return fileName != null;
        }
    }
}
