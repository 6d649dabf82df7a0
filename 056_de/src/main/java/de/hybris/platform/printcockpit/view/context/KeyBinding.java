package de.hybris.platform.printcockpit.view.context;

/**
 * A named key combination of the print cockpit (e.g. COPY on Ctrl+C): the name tells the controllers which action the
 * keys ask for, the keys are ZK's control-key notation (e.g. <code>^c</code>).
 */
public class KeyBinding
{
	private final String name;
	private final String keys;

	public KeyBinding(final String name, final String keys)
	{
		this.name = name;
		this.keys = keys;
	}

	public String getName()
	{
		return this.name;
	}

	public String getKeys()
	{
		return this.keys;
	}
}
