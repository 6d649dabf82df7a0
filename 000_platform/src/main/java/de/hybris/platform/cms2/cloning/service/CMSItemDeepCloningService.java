package de.hybris.platform.cms2.cloning.service;

/**
 * Supports the deep cloning of CMS items.
 */
public interface CMSItemDeepCloningService
{
	/**
	 * @param originalName
	 *           the name of the component that is cloned
	 * @return the name of its clone
	 */
	String generateCloneComponentName(String originalName);
}
