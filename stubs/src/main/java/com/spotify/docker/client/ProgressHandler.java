/*
 * Stand-in for com.spotify:docker-client's ProgressHandler: receives the progress reports of a pull.
 */
package com.spotify.docker.client;

import com.spotify.docker.client.exceptions.DockerException;
import com.spotify.docker.client.messages.ProgressMessage;

/**
 * Receives the progress reports of a pull.
 */
public interface ProgressHandler
{
	void progress(ProgressMessage message) throws DockerException;
}
