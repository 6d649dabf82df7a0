package de.hybris.platform.rulebuilderbackoffice.constants;

/**
 * Global class for all Rulebuilderbackoffice constants. You can add global constants for your extension into this class.
 */
public final class RulebuilderbackofficeConstants extends GeneratedRulebuilderbackofficeConstants
{
	/**
	 * Same value as inherited EXTENSIONNAME; changing one without the other makes them disagree.
	 */
	public static final String MY_EXTENSIONNAME = "rulebuilderbackoffice";
	
	private RulebuilderbackofficeConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
}
