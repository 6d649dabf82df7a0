package de.hybris.platform.cms2.constants;

/**
 * The constants of the extension cms2: the codes of its types that the cockpits name.
 */
public class GeneratedCms2Constants
{
	/**
	 * The codes of the extension's types.
	 */
	public static class TC
	{
		public static final String ABSTRACTCMSCOMPONENT = "AbstractCMSComponent";
		public static final String ABSTRACTPAGE = "AbstractPage";
		public static final String ABSTRACTRESTRICTION = "AbstractRestriction";
		public static final String CONTENTSLOT = "ContentSlot";
	}
}
