/*
 * Deprecated holder of this extension's name and its type-code constants, kept as a superclass for
 * the extension's constants class; its protected constructor allows subclassing but not direct use
 * from outside the package.
 */
package de.hybris.platform.quamedor.constants;

@Deprecated
@SuppressWarnings(
{ "unused", "annotation" })
public class GeneratedQuamedorConstants
{
	public static final String EXTENSIONNAME = "quamedor";

	public static class TC
	{
		public static final String SOLRINDEXERHOTUPDATEWIZARD = "SolrIndexerHotUpdateWizard".intern();
		public static final String SOLRINDEXEROPERATIONWIZARD = "SolrIndexerOperationWizard".intern();
	}

	public static class Attributes
	{

	}

	protected GeneratedQuamedorConstants()
	{
		// constants holder, only for subclassing
	}


}
