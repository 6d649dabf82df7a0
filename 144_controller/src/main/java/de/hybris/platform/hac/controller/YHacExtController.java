package de.hybris.platform.hac.controller;

import org.springframework.stereotype.Controller;


/**
 * The controller of the admin console's extension page.
 */
@Controller
public class YHacExtController
{
	/**
	 * @return the greeting that the extension page shows
	 */
	public String sayHello()
	{
		return "Hello from the admin console extension";
	}
}
