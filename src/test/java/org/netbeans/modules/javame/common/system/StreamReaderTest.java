package org.netbeans.modules.javame.common.system;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import org.junit.Test;

public class StreamReaderTest {

    @Test
    public void readsTheStreamToItsEndWhateverTheBytes() throws Exception {
        StringBuffer sb = new StringBuffer();
        new StreamReader(new ByteArrayInputStream(new byte[]{'o', 1, 'k'}), sb).join();
        assertEquals("o\u0001k", sb.toString());
    }
}
