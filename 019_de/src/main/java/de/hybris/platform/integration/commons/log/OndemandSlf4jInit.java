/*
 * Routes java.util.logging output to SLF4J only when ondemand.slf4jbridge.activated is true; when
 * the setting is absent or false, init changes nothing.
 */
package de.hybris.platform.integration.commons.log;

import de.hybris.platform.util.Config;

import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import org.slf4j.bridge.SLF4JBridgeHandler;

public class OndemandSlf4jInit {
    public void init() {
        final boolean bridge = Config.getBoolean("ondemand.slf4jbridge.activated", false);
        if (bridge) {
            // Reset removes the existing JUL handlers, so records are not also printed outside the
            // bridge.
            LogManager.getLogManager().reset();
            SLF4JBridgeHandler.install();
            Logger.getLogger("com.sun.jersey").setLevel(Level.INFO);
        }
    }
}
