package de.hybris.platform.printcockpit.constants;

/**
 * Constants of the print cockpit.
 */
public final class PrintCockpitConstants
{
	private PrintCockpitConstants()
	{
		// constants only
	}

	/**
	 * The size of an A4 page in millimetres, the page size of a page without page format.
	 */
	public enum A4
	{
		WIDTH(210), HEIGHT(297);

		private final int value;

		A4(final int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return value;
		}
	}
}
