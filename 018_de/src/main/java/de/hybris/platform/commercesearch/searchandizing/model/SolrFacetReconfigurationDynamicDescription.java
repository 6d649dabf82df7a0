/*
 * Builds a read-only, localized description for a facet reconfiguration. get gathers three message
 * arguments: the facet's name, a comma-separated list of the attributes whose values differ from
 * the facet's own, and the description of the first linked search profile. Overridden attributes
 * are found by comparing priority, facet type and custom sort provider, and each one is shown by
 * its attribute descriptor's name from the type service. set always throws, so the attribute
 * cannot be written. The type service must be injected before get is called.
 */
package de.hybris.platform.commercesearch.searchandizing.model;

import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.util.localization.Localization;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Dynamic attribute handler for the Description attribute of a solr facet reconfiguration
 */
public class SolrFacetReconfigurationDynamicDescription implements DynamicAttributeHandler<String, SolrFacetReconfigurationModel>
{
	/**
	 * Injected through the setter and used only to look up attribute descriptors for display
	 * names.
	 */
	private TypeService typeService;

	@Override
	public String get(final SolrFacetReconfigurationModel model)
	{
		String facetName = null;

		if (model.getFacet() != null)
		{
			facetName = model.getFacet().getName();
		}

		String configDescription = null;
		// Only the first profile returned by the collection's iterator is used; with no profiles,
		// the third argument stays null.
		if (!model.getSolrSearchProfiles().isEmpty())
		{
			configDescription = model.getSolrSearchProfiles().iterator().next().getDescription();
		}

		final Object[] args = new Object[]
		{ facetName, getOverridenAttributeString(model), configDescription };
		return Localization.getLocalizedString("type.SolrFacetReconfiguration.description.text", args);
	}

	protected String getOverridenAttributeString(final SolrFacetReconfigurationModel model)
	{
		final List<String> overridenAttributes = getOverridenAttributeNames(model);
		if (!overridenAttributes.isEmpty())
		{
			final StringBuilder sb = new StringBuilder();
			// A separator is added only when another name follows, so names A and B give "A, B".
			for (final ListIterator<String> li = overridenAttributes.listIterator(); li.hasNext();)
			{
				final String attributeName = li.next();
				sb.append(attributeName);

				if (li.hasNext())
				{
					sb.append(", ");
				}
			}

			return sb.toString();
		}
		else
		{
			return "";
		}
	}

	protected List<String> getOverridenAttributeNames(final SolrFacetReconfigurationModel model)
	{
		final List<String> attributeNames = new LinkedList<String>();

		// An attribute is listed only when the reconfiguration sets it to a non-null value that
		// differs from the facet's value.
		if (model.getPriority() != null && model.getPriority().intValue() != model.getFacet().getPriority())
		{
			attributeNames.add(getLocalizedName(model, "priority"));
		}

		if (model.getFacetType() != null && !ObjectUtils.equals(model.getFacetType(), model.getFacet().getFacetType()))
		{
			attributeNames.add(getLocalizedName(model, "facetType"));
		}

		if (model.getCustomFacetSortProvider() != null
				&& !StringUtils.equals(model.getCustomFacetSortProvider(), model.getFacet().getCustomFacetSortProvider()))
		{
			attributeNames.add(getLocalizedName(model, "customFacetSortProvider"));
		}

		return attributeNames;
	}

	protected String getLocalizedName(final SolrFacetReconfigurationModel model, final String attributeDescriptorId)
	{
		// Looks the descriptor up by the model's own item type and the given id.
		return getTypeService().getAttributeDescriptor(model.getItemtype(), attributeDescriptorId).getName();
	}

	@Override
	public void set(final SolrFacetReconfigurationModel model, final String value)
	{
		throw new UnsupportedOperationException();
	}

	public TypeService getTypeService()
	{
		return typeService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
