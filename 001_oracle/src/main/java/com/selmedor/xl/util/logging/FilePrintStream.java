package com.selmedor.xl.util.logging;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Print stream over the file that System.out and System.err are redirected to.
 */
public class FilePrintStream extends PrintStream {

    public FilePrintStream(FileOutputStream out) {
        // Autoflush is on: each println is written through at once.
        super(out, true);
    }

    /**
     * Opens the file for appending.
     *
     * @return the stream, or null when no file is named or it cannot be opened
     */
    public static FileOutputStream getSystemOutErrLogFileStream(String fileName) {
        // A null name and a failed open both give null, so callers must check.
        if (fileName == null) {
            return null;
        }
        try {
            return new FileOutputStream(fileName, true);
        } catch (IOException e) {
            return null;
        }
    }
}
