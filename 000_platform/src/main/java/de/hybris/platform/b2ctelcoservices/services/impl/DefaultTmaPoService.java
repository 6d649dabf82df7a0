/*
 * Keeps bundle children and finds offerings and groups. addPoChildToParent runs isValidChild,
 * copies the current children into a new set, adds the child and saves the bundle. isValidChild
 * rejects nulls, the bundle itself, duplicates, other catalog versions and, through holds, a child
 * that already holds the parent. getSposAndFixedBposFor flattens a bundle recursively, opening
 * ordinary bundles but keeping fixed ones whole. The lookups run flexible search queries; the
 * group search filters every group in memory.
 */
package de.hybris.platform.b2ctelcoservices.services.impl;

import de.hybris.platform.b2ctelcoservices.model.TmaBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaFixedBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingGroupModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.services.TmaPoService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * Finds offerings and groups by flexible search and keeps the children of bundles.
 */
public class DefaultTmaPoService implements TmaPoService
{
	private static final String OFFERINGS_OF_VERSION = "SELECT {pk} FROM {TmaProductOffering} WHERE {catalogVersion} = ?catalogVersion";
	private static final String OFFERINGS_OF_CODE = "SELECT {pk} FROM {TmaProductOffering} WHERE {code} = ?code";
	private static final String ALL_GROUPS = "SELECT {pk} FROM {TmaProductOfferingGroup}";

	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Override
	public void addPoChildToParent(final TmaBundledProductOfferingModel parent, final TmaProductOfferingModel child)
	{
		if (isValidChild(child, parent))
		{
			// Copies into a new set instead of adding to the returned one, so the model gets a new
			// value to save and existing children keep their order.
			final Set<TmaProductOfferingModel> children = new LinkedHashSet<>(childrenOf(parent));
			children.add(child);
			parent.setChildren(children);
			modelService.save(parent);
		}
	}

	@Override
	public boolean isValidChild(final TmaProductOfferingModel child, final TmaBundledProductOfferingModel parent)
	{
		// Example: bundle B holds bundle C; adding B as a child of C fails, since holds(B, C)
		// finds C among B's children. Both catalog versions must be equal, and a null parent
		// version fails.
		return child != null && parent != null && !child.equals(parent) && !childrenOf(parent).contains(child)
				&& !holds(child, parent) && parent.getCatalogVersion() != null
				&& parent.getCatalogVersion().equals(child.getCatalogVersion());
	}

	/**
	 * @return whether the offering is a bundle that holds the wanted one below it
	 */
	private boolean holds(final TmaProductOfferingModel offering, final TmaProductOfferingModel wanted)
	{
		if (offering instanceof TmaBundledProductOfferingModel)
		{
			for (final TmaProductOfferingModel child : childrenOf((TmaBundledProductOfferingModel) offering))
			{
				if (child.equals(wanted) || holds(child, wanted))
				{
					return true;
				}
			}
		}
		return false;
	}

	private static Set<TmaProductOfferingModel> childrenOf(final TmaBundledProductOfferingModel bundle)
	{
		// Treats unset children as empty so callers can iterate and call contains without null
		// checks.
		return bundle.getChildren() == null ? Collections.emptySet() : bundle.getChildren();
	}

	@Override
	public Set<TmaProductOfferingModel> getProductOfferings(final CatalogVersionModel catalogVersion)
	{
		// Copied into a LinkedHashSet, which keeps query order and drops duplicates.
		return new LinkedHashSet<>(flexibleSearchService.<TmaProductOfferingModel> search(OFFERINGS_OF_VERSION,
				Collections.singletonMap("catalogVersion", catalogVersion)).getResult());
	}

	@Override
	public List<TmaProductOfferingModel> getProductsForCode(final String code)
	{
		// The query has no catalog version filter, so an offering of this code is returned from
		// each version that has one.
		return new ArrayList<>(flexibleSearchService.<TmaProductOfferingModel> search(OFFERINGS_OF_CODE,
				Collections.singletonMap("code", code)).getResult());
	}

	@Override
	public List<TmaProductOfferingModel> getSposAndFixedBposFor(final TmaBundledProductOfferingModel bundle)
	{
		final List<TmaProductOfferingModel> result = new ArrayList<>();
		if (bundle != null)
		{
			collectSposAndFixedBpos(bundle, result);
		}
		return result;
	}

	private static void collectSposAndFixedBpos(final TmaBundledProductOfferingModel bundle,
			final List<TmaProductOfferingModel> result)
	{
		for (final TmaProductOfferingModel child : childrenOf(bundle))
		{
			// Example: bundle B holds simple offering S, fixed bundle F and ordinary bundle D
			// holding S and T; the result is S, F, T, since D is opened, F is kept whole and the
			// second S is skipped.
			if (child instanceof TmaBundledProductOfferingModel && !(child instanceof TmaFixedBundledProductOfferingModel))
			{
				collectSposAndFixedBpos((TmaBundledProductOfferingModel) child, result);
			}
			else if (!result.contains(child))
			{
				result.add(child);
			}
		}
	}

	@Override
	public Set<TmaProductOfferingGroupModel> getProductOfferingGroupsByProperties(final Map<String, String> properties)
	{
		final Set<TmaProductOfferingGroupModel> groups = new LinkedHashSet<>();
		for (final TmaProductOfferingGroupModel group : flexibleSearchService.<TmaProductOfferingGroupModel> search(ALL_GROUPS)
				.getResult())
		{
			// One matching key is enough: the group is added on the first attribute that contains
			// the value ignoring case, and break skips the rest; with an empty map no group is
			// added.
			for (final Map.Entry<String, String> property : properties.entrySet())
			{
				// Reads the attribute named by the key and compares its toString form, so
				// non-string attributes match on their string form.
				final Object value = modelService.getAttributeValue(group, property.getKey());
				if (value != null && StringUtils.containsIgnoreCase(value.toString(), property.getValue()))
				{
					groups.add(group);
					break;
				}
			}
		}
		return groups;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
