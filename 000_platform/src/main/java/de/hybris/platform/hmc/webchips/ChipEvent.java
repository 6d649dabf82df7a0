package de.hybris.platform.hmc.webchips;

/**
 * What a chip tells the listeners of a topic (see {@link ChipEventListener}): that something of the topic happened to
 * it, the source.
 */
public class ChipEvent
{
	private final Chip source;
	private final String topic;

	public ChipEvent(final Chip source, final String topic)
	{
		this.source = source;
		this.topic = topic;
	}

	public Chip getSource()
	{
		return source;
	}

	public String getTopic()
	{
		return topic;
	}
}
