package de.hybris.platform.lucenesearch.services;

/**
 * Class LucenesearchbackofficeService providing a greeting text
 */
public class LucenesearchbackofficeService
{
	/**
	 * Returns a fixed greeting; the controller appends its own name.
	 */
	public String getHello()
	{
		return "Hello";
	}

}
