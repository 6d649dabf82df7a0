/*
 * Holds the process engine's string constants: the ProcessState type code under TC and its
 * enumeration value codes under Enumerations.ProcessState, each interned.
 */
package de.hybris.platform.processengine.constants;

/**
 * Type codes and enumeration values of the process engine.
 */
public class GeneratedProcessengineConstants
{
	public static class TC
	{
		public static final String PROCESSSTATE = "ProcessState".intern();
	}

	public static class Enumerations
	{
		public static class ProcessState
		{
			public static final String CREATED = "CREATED".intern();
			public static final String RUNNING = "RUNNING".intern();
			public static final String WAITING = "WAITING".intern();
		}
	}

	/**
	 * Protected, so only subclasses and classes of this package can create an instance.
	 */
	protected GeneratedProcessengineConstants()
	{
	}
}
