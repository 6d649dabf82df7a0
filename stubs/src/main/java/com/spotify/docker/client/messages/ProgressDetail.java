/*
 * Stand-in for com.spotify:docker-client's ProgressDetail: the byte counts of a pull's progress report.
 */
package com.spotify.docker.client.messages;

/**
 * The bytes done and in total of one layer of a pull.
 */
public final class ProgressDetail
{
	private final long current;
	private final long total;

	public ProgressDetail(final long current, final long total)
	{
		this.current = current;
		this.total = total;
	}

	public Long current()
	{
		return Long.valueOf(current);
	}

	public Long total()
	{
		return Long.valueOf(total);
	}
}
