/*
 * Stand-in for com.spotify:docker-client's Image: one entry of the daemon's image list.
 */
package com.spotify.docker.client.messages;

import com.google.common.collect.ImmutableList;

/**
 * One image of the daemon: its id and tags (<code>name:tag</code>).
 */
public final class Image
{
	private final String id;
	private final ImmutableList<String> repoTags;

	public Image(final String id, final ImmutableList<String> repoTags)
	{
		this.id = id;
		this.repoTags = repoTags;
	}

	public String id()
	{
		return id;
	}

	public ImmutableList<String> repoTags()
	{
		return repoTags;
	}
}
