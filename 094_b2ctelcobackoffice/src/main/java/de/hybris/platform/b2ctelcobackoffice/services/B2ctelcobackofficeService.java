/*
 * Returns the constant greeting "Hello" and holds no state.
 */
package de.hybris.platform.b2ctelcobackoffice.services;

public class B2ctelcobackofficeService
{
	public String getHello()
	{
		return "Hello";
	}

}
