package de.hybris.platform.constants;

@SuppressWarnings("PMD")
public class PersonalizationsearchsmarteditConstants
{
	/**
	 * Same value as the generated class's constant; keep the two equal.
	 */
	public static final String EXTENSIONNAME = "personalizationsearchsmartedit";
	
	private PersonalizationsearchsmarteditConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
}
