package de.hybris.platform.b2ctelcoservices.services;

import de.hybris.platform.b2ctelcoservices.model.TmaBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingGroupModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;

import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Finds product offerings and offering groups and builds bundles of offerings.
 */
public interface TmaPoService
{
	/**
	 * Adds the offering to the bundle's children and saves the bundle, when it is a valid child of it.
	 */
	void addPoChildToParent(TmaBundledProductOfferingModel parent, TmaProductOfferingModel child);

	/**
	 * @return whether the offering may become a child of the bundle: of the bundle's catalog version, not yet a child,
	 *         neither the bundle itself nor a bundle that holds it
	 */
	boolean isValidChild(TmaProductOfferingModel child, TmaBundledProductOfferingModel parent);

	Set<TmaProductOfferingModel> getProductOfferings(CatalogVersionModel catalogVersion);

	/**
	 * @return the offerings of the given code in every catalog version
	 */
	List<TmaProductOfferingModel> getProductsForCode(String code);

	/**
	 * @return the simple offerings and the fixed bundles below the bundle, looking into the children of the other bundles
	 *         below it; none for no bundle
	 */
	List<TmaProductOfferingModel> getSposAndFixedBposFor(TmaBundledProductOfferingModel bundle);

	/**
	 * @return the offering groups one of whose attributes, named by a key, holds the key's value (ignoring case)
	 */
	Set<TmaProductOfferingGroupModel> getProductOfferingGroupsByProperties(Map<String, String> properties);
}
