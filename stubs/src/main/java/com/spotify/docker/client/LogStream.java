/*
 * Stand-in for com.spotify:docker-client's LogStream: the output a container wrote, as the daemon streams it.
 */
package com.spotify.docker.client;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The output a container wrote to its standard output and standard error.
 */
public interface LogStream
{
	/**
	 * Copies the container's output to the given streams.
	 *
	 * @param closeAtEof
	 *           whether to close both streams at the end of the output
	 */
	void attach(OutputStream stdout, OutputStream stderr, boolean closeAtEof) throws IOException;
}
