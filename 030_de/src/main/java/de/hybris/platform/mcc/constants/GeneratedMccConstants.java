/*
 * Holds the string codes of the mcc extension: its name, the item type codes, one principal
 * attribute, the four link area enumeration values and two relation names.
 */
package de.hybris.platform.mcc.constants;

@Deprecated
@SuppressWarnings({"unused","cast","PMD"})
public  class GeneratedMccConstants
{
	public static final String EXTENSIONNAME = "mcc";
	public static class TC
	{
		public static final String ABSTRACTLINKENTRY = "AbstractLinkEntry".intern();
		public static final String COCKPITLINKAREA = "CockpitLinkArea".intern();
		public static final String DIVIDER = "Divider".intern();
		public static final String DYNAMICLINK = "DynamicLink".intern();
		public static final String STATICLINK = "StaticLink".intern();
	}
	public static class Attributes
	{
		public static class Principal
		{
			public static final String READABSTRACTLINKENTRY = "readAbstractLinkEntry".intern();
		}
	}
	public static class Enumerations
	{
		/**
		 * These values equal the CSS class prefixes given to the four area divs in
		 * MccContainerComponent.
		 */
		public static class CockpitLinkArea
		{
			public static final String PLATFORM = "platform".intern();
			public static final String COMMERCE = "commerce".intern();
			public static final String CONTENT = "content".intern();
			public static final String CHANNEL = "channel".intern();
		}
	}
	public static class Relations
	{
		public static final String PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION = "Principal2ReadableAbstractLinkEntryRelation".intern();
		public static final String STATICLINK2STATICLINKRELATION = "StaticLink2StaticLinkRelation".intern();
	}
	
	// Protected so that MccConstants can extend this class, while code outside the package and its
	// subclasses cannot create it.
	protected GeneratedMccConstants()
	{
	}
	
	
}
