/*
 * Looks up bundle templates by flexible search, either on the id alone or on the id and version,
 * and insists on exactly one hit. It also follows the parentTemplate links of a template to find
 * its root or its index among its parent's children. Both lookups share one base query and the
 * injected flexible search service, which must be set before any lookup runs.
 */
package de.hybris.platform.configurablebundleservices.bundle.impl;

import de.hybris.platform.configurablebundleservices.bundle.BundleTemplateService;
import de.hybris.platform.configurablebundleservices.model.BundleTemplateModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds bundle templates by flexible search on their id and version.
 */
public class DefaultBundleTemplateService implements BundleTemplateService
{
	/**
	 * Base query selecting the pk of every BundleTemplate whose id equals the bound ?id parameter;
	 * the versioned lookup appends a version condition to it.
	 */
	private static final String QUERY = "SELECT {pk} FROM {" + BundleTemplateModel._TYPECODE + "} WHERE {"
			+ BundleTemplateModel.ID + "} = ?id";

	private FlexibleSearchService flexibleSearchService;

	@Override
	public BundleTemplateModel getBundleTemplateForCode(final String bundleId)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("bundleId", bundleId);
		final Map<String, Object> params = new HashMap<>();
		params.put("id", bundleId);
		final List<BundleTemplateModel> result = getFlexibleSearchService().<BundleTemplateModel> search(
				new FlexibleSearchQuery(QUERY, params)).getResult();
		// Throws unless exactly one template matches. For example, id "B1" stored in two versions
		// gives the message "2 bundle templates have the id B1, name the version". Only when this
		// check passes does get(0) below run, and then the list holds one element.
		ServicesUtil.validateIfSingleResult(result, "no bundle template has the id " + bundleId,
				result.size() + " bundle templates have the id " + bundleId + ", name the version");
		return result.get(0);
	}

	@Override
	public BundleTemplateModel getBundleTemplateForCode(final String bundleId, final String version)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("bundleId", bundleId);
		ServicesUtil.validateParameterNotNullStandardMessage("version", version);
		final Map<String, Object> params = new HashMap<>();
		params.put("id", bundleId);
		params.put("version", version);
		// Same base query plus an AND on the version attribute, so both the id and version
		// parameters must be in the map.
		final List<BundleTemplateModel> result = getFlexibleSearchService().<BundleTemplateModel> search(
				new FlexibleSearchQuery(QUERY + " AND {" + BundleTemplateModel.VERSION + "} = ?version", params)).getResult();
		ServicesUtil.validateIfSingleResult(result, "no bundle template has the id " + bundleId + " in version " + version,
				result.size() + " bundle templates have the id " + bundleId + " in version " + version);
		return result.get(0);
	}

	@Override
	public BundleTemplateModel getRootBundleTemplate(final BundleTemplateModel bundleTemplate)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("bundleTemplate", bundleTemplate);
		BundleTemplateModel root = bundleTemplate;
		// Climbs parentTemplate links until it reaches a template without a parent; a template
		// that has no parent is returned unchanged.
		while (root.getParentTemplate() != null)
		{
			root = root.getParentTemplate();
		}
		return root;
	}

	@Override
	public int getPositionInParent(final BundleTemplateModel bundleTemplate)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("bundleTemplate", bundleTemplate);
		final BundleTemplateModel parent = bundleTemplate.getParentTemplate();
		if (parent == null)
		{
			throw new IllegalArgumentException("bundle template " + bundleTemplate.getId() + " has no parent");
		}
		// indexOf compares by equals and yields -1 if the template is not in its parent's child
		// list.
		return parent.getChildTemplates().indexOf(bundleTemplate);
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	/**
	 * Every lookup calls search on this service, so it has to be set before either
	 * getBundleTemplateForCode is used.
	 */
	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
