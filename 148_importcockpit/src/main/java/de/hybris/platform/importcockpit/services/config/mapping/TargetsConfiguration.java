package de.hybris.platform.importcockpit.services.config.mapping;

import java.util.ArrayList;
import java.util.List;


/**
 * The target types of the import cockpit's mappings (the UI configuration "targets" of the type ImportCockpitMapping,
 * the bean <code>targets.ImportCockpitMapping</code>): the types offered as targets, the sub types never offered, and
 * the attributes never offered as mapping targets.
 */
public class TargetsConfiguration
{
	private List<String> targetTypesWhiteListCodes = new ArrayList<String>();
	private List<String> targetTypesBlackListCodes = new ArrayList<String>();
	private List<String> attributesBlackListQualifiers = new ArrayList<String>();

	/**
	 * @return the codes of the types offered as targets of a mapping, in the order offered
	 */
	public List<String> getTargetTypesWhiteListCodes()
	{
		return targetTypesWhiteListCodes;
	}

	public void setTargetTypesWhiteListCodes(final List<String> targetTypesWhiteListCodes)
	{
		this.targetTypesWhiteListCodes = targetTypesWhiteListCodes;
	}

	/**
	 * @return the codes of the sub types that are not offered as targets
	 */
	public List<String> getTargetTypesBlackListCodes()
	{
		return targetTypesBlackListCodes;
	}

	public void setTargetTypesBlackListCodes(final List<String> targetTypesBlackListCodes)
	{
		this.targetTypesBlackListCodes = targetTypesBlackListCodes;
	}

	/**
	 * @return the property qualifiers (such as "Product.pk") that are not offered as mapping targets
	 */
	public List<String> getAttributesBlackListQualifiers()
	{
		return attributesBlackListQualifiers;
	}

	public void setAttributesBlackListQualifiers(final List<String> attributesBlackListQualifiers)
	{
		this.attributesBlackListQualifiers = attributesBlackListQualifiers;
	}
}
