/*
 * Stand-in for com.spotify:docker-client's ProgressMessage: one progress report of a pull.
 */
package com.spotify.docker.client.messages;

/**
 * One progress report of a pull: the layer id, status text, progress bar, stream text or error.
 */
public final class ProgressMessage
{
	private final String id;
	private final String status;
	private final String stream;
	private final String error;
	private final String progress;
	private final ProgressDetail progressDetail;

	public ProgressMessage(final String id, final String status, final String stream, final String error, final String progress,
			final ProgressDetail progressDetail)
	{
		this.id = id;
		this.status = status;
		this.stream = stream;
		this.error = error;
		this.progress = progress;
		this.progressDetail = progressDetail;
	}

	public String id()
	{
		return id;
	}

	public String status()
	{
		return status;
	}

	public String stream()
	{
		return stream;
	}

	public String error()
	{
		return error;
	}

	public String progress()
	{
		return progress;
	}

	public ProgressDetail progressDetail()
	{
		return progressDetail;
	}

	@Override
	public String toString()
	{
		return "ProgressMessage{id=" + id + ", status=" + status + ", stream=" + stream + ", error=" + error + "}";
	}
}
