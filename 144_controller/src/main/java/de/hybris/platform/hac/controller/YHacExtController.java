package de.hybris.platform.hac.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ResponseBody;


/**
 * The controller of the admin console's extension page, <code>/hac/yhacext</code>.
 */
@Controller
public class YHacExtController
{
	/**
	 * @return the greeting that the extension page shows
	 */
	@GetMapping("/yhacext")
	@ResponseBody
	public String sayHello()
	{
		return "Hello from the admin console extension";
	}
}
