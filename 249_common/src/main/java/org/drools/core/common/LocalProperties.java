/*
 * Loads the classpath resource META-INF/drools-local.properties into a new Properties object
 * through Guava's resource helpers, with no shared state.
 */
package org.drools.core.common;

import com.google.common.io.ByteSource;
import com.google.common.io.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalProperties {

    private static final Logger LOG = LoggerFactory.getLogger(LocalProperties.class);

    private LocalProperties(){ }

    public static Properties load() {
        Properties p = new Properties();
        // Guava throws IllegalArgumentException when the resource is absent, which the catch below
        // does not handle.
        URL url = Resources.getResource("META-INF/drools-local.properties");
        ByteSource bs = Resources.asByteSource(url);
        try (InputStream is = bs.openBufferedStream()) {
            p.load(is);
        } catch (IOException ex) {
            // Read errors are only logged, so callers get whatever keys loaded before the failure,
            // possibly none.
            LOG.error("openBufferedStream failed!", ex);
        }
        return p;
    }
}
