package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;

import java.util.Collections;
import java.util.List;

/**
 * The jalo item of the type ClassificationSystemVersion.
 */
public class ClassificationSystemVersion extends CatalogVersion
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the units of this system version
	 */
	public List<ClassificationAttributeUnit> getAttributeUnits()
	{
		return FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {ClassificationAttributeUnit} WHERE {systemVersion} = ?version ORDER BY {code}",
						Collections.singletonMap("version", this), ClassificationAttributeUnit.class)
				.getResult();
	}
}
