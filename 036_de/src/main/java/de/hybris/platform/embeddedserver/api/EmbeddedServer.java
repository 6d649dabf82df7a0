/*
 * Lifecycle contract for a server that can start, stop and report running.
 */
package de.hybris.platform.embeddedserver.api;

public interface EmbeddedServer
{
	void start();

	void stop();

	boolean isRunning();
}
