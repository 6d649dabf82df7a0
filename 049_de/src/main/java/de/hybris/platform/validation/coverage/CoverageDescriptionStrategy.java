package de.hybris.platform.validation.coverage;

import java.util.List;

/**
 * Defines how the coverage description string should be created
 *
 */
public interface CoverageDescriptionStrategy
{
	/**
	 * Returns a description based on the message list. Returns <code>null</code> if no description could be created.
	 * 
	 * @param propertyInfoMessages
	 *           the coverage description messages
	 */
	String getCoverageDescription(List<CoverageInfo.CoveragePropertyInfoMessage> propertyInfoMessages);
}
