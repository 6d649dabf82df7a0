/*
 * Looks up classification items within one system version by flexible search. A unit is matched by
 * version and code inside the query, and the first row is taken if several match. An assignment is
 * found by loading every assignment of the version and comparing class and attribute codes in
 * Java, and the first match is returned. Both lookups throw UnknownIdentifierException when
 * nothing matches, and both need the flexible search service injected before use.
 */
package de.hybris.platform.classification.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.catalog.model.classification.ClassificationAttributeUnitModel;
import de.hybris.platform.classification.ClassificationSystemService;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the items of classification systems with flexible searches.
 */
public class DefaultClassificationSystemService implements ClassificationSystemService
{
	private static final String UNIT_QUERY = "SELECT {pk} FROM {ClassificationAttributeUnit} WHERE {systemVersion} = ?version"
			+ " AND {code} = ?code";

	/**
	 * Filters by version only, so the Java loop below visits every assignment of the version.
	 */
	private static final String ASSIGNMENTS_QUERY = "SELECT {pk} FROM {ClassAttributeAssignment} WHERE {systemVersion} = ?version";

	private FlexibleSearchService flexibleSearchService;

	@Override
	public ClassificationAttributeUnitModel getAttributeUnitForCode(final CatalogVersionModel systemVersion, final String code)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery(UNIT_QUERY);
		query.addQueryParameter("version", systemVersion);
		query.addQueryParameter("code", code);
		final List<ClassificationAttributeUnitModel> units = flexibleSearchService.<ClassificationAttributeUnitModel> search(query)
				.getResult();
		// An empty result means the version has no unit of that code; otherwise the first row is
		// returned, in whatever order the query yields, since it has no ORDER BY.
		if (units.isEmpty())
		{
			throw new UnknownIdentifierException("no unit '" + code + "' in classification system version " + systemVersion);
		}
		return units.get(0);
	}

	@Override
	public ClassAttributeAssignmentModel getAttributeAssignment(final CatalogVersionModel systemVersion, final String classCode,
			final String attributeCode)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery(ASSIGNMENTS_QUERY);
		query.addQueryParameter("version", systemVersion);
		for (final ClassAttributeAssignmentModel assignment : flexibleSearchService.<ClassAttributeAssignmentModel> search(query)
				.getResult())
		{
			// An assignment with a null class or attribute is skipped rather than failing.
			// Example: for class "c1" and attribute "a2", an assignment c1/a1 is passed over and
			// the first c1/a2 is returned, even if another c1/a2 follows.
			if (assignment.getClassificationClass() != null && classCode.equals(assignment.getClassificationClass().getCode())
					&& assignment.getClassificationAttribute() != null
					&& attributeCode.equals(assignment.getClassificationAttribute().getCode()))
			{
				return assignment;
			}
		}
		// Also reached when the version has no assignments at all.
		throw new UnknownIdentifierException("no attribute '" + attributeCode + "' of class '" + classCode
				+ "' in classification system version " + systemVersion);
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
