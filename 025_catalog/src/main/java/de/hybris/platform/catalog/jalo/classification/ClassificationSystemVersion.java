package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The jalo item of the type ClassificationSystemVersion.
 */
public class ClassificationSystemVersion extends CatalogVersion
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the classification system of this version
	 */
	public ClassificationSystem getClassificationSystem()
	{
		return (ClassificationSystem) getCatalog();
	}

	/**
	 * @return the classification class of the code in this version, null if it has none
	 */
	public ClassificationClass getClassificationClass(final String code)
	{
		final Map<String, Object> params = new HashMap<>();
		params.put("code", code);
		params.put("version", this);
		final List<ClassificationClass> classes = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {ClassificationClass} WHERE {code} = ?code AND {catalogVersion} = ?version", params,
						ClassificationClass.class)
				.getResult();
		return classes.isEmpty() ? null : classes.get(0);
	}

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
