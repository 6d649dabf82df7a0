package de.hybris.platform.configurablebundleservices.bundle;

import de.hybris.platform.configurablebundleservices.model.BundleTemplateModel;


/**
 * Finds bundle templates and their places in the template tree: a root template is a bundle, its child templates are
 * the components whose products a bundle in a cart holds.
 */
public interface BundleTemplateService
{
	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if no template has the id
	 * @throws de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException
	 *            if several templates (versions) have it
	 */
	BundleTemplateModel getBundleTemplateForCode(String bundleId);

	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if no template has the id in the version
	 * @throws de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException
	 *            if several have it
	 */
	BundleTemplateModel getBundleTemplateForCode(String bundleId, String version);

	/**
	 * @return the template at the top of the template's tree, the template itself if it has no parent
	 */
	BundleTemplateModel getRootBundleTemplate(BundleTemplateModel bundleTemplate);

	/**
	 * @return the index of the template among its parent's child templates, from 0
	 * @throws IllegalArgumentException
	 *            if the template has no parent
	 */
	int getPositionInParent(BundleTemplateModel bundleTemplate);
}
