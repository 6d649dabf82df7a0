/*
 * Stand-in for com.spotify:docker-client's ContainerState: the state part of a container's inspection.
 */
package com.spotify.docker.client.messages;

/**
 * The state of a container: <code>created</code>, <code>running</code> or <code>exited</code>, and its exit code.
 */
public final class ContainerState
{
	private final String status;
	private final Long exitCode;

	public ContainerState(final String status, final Long exitCode)
	{
		this.status = status;
		this.exitCode = exitCode;
	}

	public String status()
	{
		return status;
	}

	public Boolean running()
	{
		return Boolean.valueOf("running".equals(status));
	}

	public Long exitCode()
	{
		return exitCode;
	}
}
