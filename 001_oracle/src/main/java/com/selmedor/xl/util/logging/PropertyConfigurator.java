/*
 * Loads the java.util.logging configuration from a file into the global LogManager when
 * constructed, and closes the file afterwards. A read failure becomes an IllegalArgumentException
 * that names the file.
 */
package com.selmedor.xl.util.logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.LogManager;

/**
 * Configures logging from a java.util.logging properties file (handlers, their files and levels,
 * logger levels).
 */
public class PropertyConfigurator {

    public PropertyConfigurator(File configFile) {
        try {
            InputStream in = new FileInputStream(configFile);
            try {
                LogManager.getLogManager().readConfiguration(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read logging configuration " + configFile, e);
        }
    }
}
