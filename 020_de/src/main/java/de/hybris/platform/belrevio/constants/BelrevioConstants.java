package de.hybris.platform.belrevio.constants;

/**
 * JASPER_REPORTS_MEDIA_FOLDER serves as both qualifier and name when the media folder is created.
 */
@SuppressWarnings("PMD")
public class BelrevioConstants extends GeneratedBelrevioConstants
{
	/*
	 * Import this class to use all extension constants
	 */
	public static final String JASPER_REPORTS_MEDIA_FOLDER = "jasperreports";
	
	/**
	 * Private, so this holder can be neither instantiated nor extended.
	 */
	private BelrevioConstants()
	{
		//empty 
	}
	
	
}
