package de.hybris.platform.dalviro.constants;

@SuppressWarnings({"unused","cast"})
@Deprecated
public class GeneratedDalviroConstants
{
	public static final String EXTENSIONNAME = "dalviro";
	
	// Protected so DalviroConstants can extend this class.
	protected GeneratedDalviroConstants()
	{
		// protected constructor
	}
	
	
}
