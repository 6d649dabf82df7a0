package de.hybris.platform.galmelio.constants;

/**
 * Generated class for all constants of extension galmelio.
 */

@SuppressWarnings("PMD")
@Deprecated
public class GeneratedGalmelioConstants
{
	public static final String EXTENSIONNAME = "galmelio";
	
	/**
	 * Type codes that GeneratedGalmelioManager passes to the type manager to create each wizard.
	 */
	public static class TC
	{
		public static final String CREATECHAPTERPREVIEWWIZARD = "CreateChapterPreviewWizard".intern();
		public static final String CREATEPAGEPREVIEWWIZARD = "CreatePagePreviewWizard".intern();
		public static final String CREATEPUBLICATIONPREVIEWWIZARD = "CreatePublicationPreviewWizard".intern();
		public static final String IMPORTCOMETCONFIGURATIONWIZARD = "ImportCometConfigurationWizard".intern();
	}
	public static class Attributes
	{
	}
	
	/**
	 * Protected so that GalmelioConstants can extend this class.
	 */
	protected GeneratedGalmelioConstants()
	{
		// protected constructor
	}
	
	
}
