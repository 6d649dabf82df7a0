/*
 * Contract for controlling started containers: start them, wait until up or finished with an
 * optional timeout and polling interval, kill them, and look up named ports.
 */
package de.hybris.platform.orchestration;

public interface Orchestrator {

    void start();

    void assureStarted();

    void assureStarted(int timeout, int interval);

    void waitForFinish();

    void waitForFinish(int timeout, int interval);

    void kill();

    int getPort(String name);
}
