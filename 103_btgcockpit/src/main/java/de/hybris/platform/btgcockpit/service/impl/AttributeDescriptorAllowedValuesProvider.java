/*
 * Supplies a cockpit property's available values: the attribute descriptors of one configured type
 * whose qualifiers appear in a configured list. getAvailableValues quotes the qualifiers into an
 * IN clause, gets the type's PK from TypeService and runs a FlexibleSearch query. It then indexes
 * the hits by qualifier and returns them in list order. All four setters are required and must be
 * called before the first lookup.
 */
package de.hybris.platform.btgcockpit.service.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.config.AvailableValuesProvider;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;

public class AttributeDescriptorAllowedValuesProvider implements AvailableValuesProvider
{

	private TypeService typeService;

	private FlexibleSearchService flexibleSearchService;

	private List<String> allowedQualifiers;

	private String typeCode;


	@Override
	public List<Object> getAvailableValues(final PropertyDescriptor propertyDescriptor)
	{
		final List<Object> ret = new ArrayList<Object>();
		// A null or empty qualifier list yields an empty list without calling either service.
		if (allowedQualifiers != null && !allowedQualifiers.isEmpty())
		{
			final Set<String> allowedQualifiersSet = new HashSet<String>(allowedQualifiers);

			final StringBuilder allowedQualifiersBuilder = new StringBuilder();
			for (final String qualifier : allowedQualifiersSet)
			{
				// Each qualifier is placed verbatim between single quotes, so one that contains a
				// quote is rejected with IllegalStateException before any query runs.
				if (qualifier.contains("'"))
				{
					throw new IllegalStateException("Illegal character: ' used in qualifier value");
				}
				allowedQualifiersBuilder.append("'");
				allowedQualifiersBuilder.append(qualifier);
				allowedQualifiersBuilder.append("'");
				allowedQualifiersBuilder.append(",");
			}

			// The set is non-empty here, so dropping the last character always removes the
			// trailing comma. For name and code, the clause becomes 'name','code' in set iteration
			// order.
			final String allowedQualifierList = allowedQualifiersBuilder.substring(0, allowedQualifiersBuilder.length() - 1);
			final String restrictedTypePK = typeService.getTypeForCode(typeCode).getPk().toString();
			final String query = new StringBuilder(" SELECT {pk} FROM {AttributeDescriptor}  WHERE {enclosingType} = ")
					.append(restrictedTypePK).append(" AND ").append(" {qualifier} in (").append(allowedQualifierList).append(" ) ")
					.toString();
			final SearchResult<AttributeDescriptorModel> results = flexibleSearchService.search(query);
			final List<AttributeDescriptorModel> queryResults = new ArrayList<AttributeDescriptorModel>();
			queryResults.addAll(results.getResult());

			final Map<String, AttributeDescriptorModel> attributeMap = new HashMap<String, AttributeDescriptorModel>();
			// Stops once every qualifier has a match; because a qualifier is removed from the set
			// when it matches, only the first descriptor found for it is kept.
			for (final Iterator<AttributeDescriptorModel> resultsIterator = queryResults.iterator(); resultsIterator.hasNext()
					&& !allowedQualifiersSet.isEmpty();)
			{
				final AttributeDescriptorModel attrDescr = resultsIterator.next();
				if (attrDescr != null && allowedQualifiersSet.contains(attrDescr.getQualifier()))
				{
					attributeMap.put(attrDescr.getQualifier(), attrDescr);
					allowedQualifiersSet.remove(attrDescr.getQualifier());
				}
			}

			// Follow the order of the AttributeDescriptorQualifiers
			for (final String qualifier : allowedQualifiers)
			{
				// Qualifiers with no descriptor are skipped, and one listed twice is added twice:
				// the list name, code, name, with both found, gives three entries.
				if (attributeMap.containsKey(qualifier))
				{
					ret.add(attributeMap.get(qualifier));
				}
			}
			return ret;
		}
		return ret;
	}

	@Required
	public void setAllowedQualifiers(final List<String> allowedQualifiers)
	{
		this.allowedQualifiers = allowedQualifiers;
	}

	@Required
	public void setTypeCode(final String typeCode)
	{
		this.typeCode = typeCode;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

}
