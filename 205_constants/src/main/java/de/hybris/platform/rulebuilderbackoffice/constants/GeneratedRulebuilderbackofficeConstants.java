/*
 * Supplies the extension name as a shared string constant.
 */
package de.hybris.platform.rulebuilderbackoffice.constants;

@Deprecated
@SuppressWarnings("PMD")
public class GeneratedRulebuilderbackofficeConstants
{
	public static final String EXTENSIONNAME = "rulebuilderbackoffice";
	
	/**
	 * Protected rather than private so subclasses can still extend this class.
	 */
	protected GeneratedRulebuilderbackofficeConstants()
	{
	}
	
	
}
