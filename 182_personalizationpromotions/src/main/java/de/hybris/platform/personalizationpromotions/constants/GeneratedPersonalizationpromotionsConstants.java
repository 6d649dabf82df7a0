/*
 * Holds string constants for the personalizationpromotions extension: its name, and the
 * CxPromotionAction type code in the nested TC class.
 */
package de.hybris.platform.personalizationpromotions.constants;

@Deprecated
public class GeneratedPersonalizationpromotionsConstants
{
	public static final String EXTENSIONNAME = "personalizationpromotions";
	
	@SuppressWarnings({"javadoc", "unused"})
	public static class TC
	{
		public static final String CXPROMOTIONACTION = "CxPromotionAction".intern();
	}
	
	@SuppressWarnings({"javadoc", "unused"})
	public static class Attributes
	{
	}
	
	/**
	 * A protected constructor lets subclasses extend this holder without it being built elsewhere.
	 */
	protected GeneratedPersonalizationpromotionsConstants()
	{
	}
	
	
}
