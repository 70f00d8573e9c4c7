package com.sun.forte4j.webdesigner.client;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/**
 * A web service client (StockClient.wsc, JAX-RPC, with pages) of the test WSDL, and its copy of
 * the WSDL (StockClient.wsdx), written in the mounted folder stock beside the WSDL.
 */
public final class StockClientFiles {

    private StockClientFiles() {
    }

    /** Writes dir/stock/StockQuote.wsdl (mounted), StockClient.wsdx and StockClient.wsc; the client's file. */
    public static FileObject write(File dir) throws Exception {
        FileObject wsdl = StockQuoteWsdl.write(dir);
        File stock = FileUtil.toFile(wsdl.getParent());
        Files.copy(FileUtil.toFile(wsdl).toPath(), new File(stock, "StockClient.wsdx").toPath());
        try (InputStream in = StockClientFiles.class.getResourceAsStream("StockClient.wsc")) {
            Files.copy(in, new File(stock, "StockClient.wsc").toPath());
        }
        wsdl.getParent().refresh();
        return wsdl.getParent().getFileObject("StockClient", "wsc");
    }
}
