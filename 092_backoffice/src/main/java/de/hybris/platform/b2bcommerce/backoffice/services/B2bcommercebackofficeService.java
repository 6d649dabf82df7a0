/*
 * Supplies a fixed greeting string that the backoffice widget controller shows.
 */
package de.hybris.platform.b2bcommerce.backoffice.services;

public class B2bcommercebackofficeService
{
	public String getHello()
	{
		return "Hello";
	}
}
