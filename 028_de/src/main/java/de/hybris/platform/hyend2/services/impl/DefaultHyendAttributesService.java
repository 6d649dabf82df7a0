/*
 * Looks up the default attribute and dimension configurations through the DAO by fixed
 * configuration names, with the DAO injected via setter.
 */
package de.hybris.platform.hyend2.services.impl;

import de.hybris.platform.hyend2.daos.HyendAttributesDao;
import de.hybris.platform.hyend2.model.Hyend2EndecaAttributeConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2EndecaDimensionConfigurationModel;
import de.hybris.platform.hyend2.services.HyendAttributesService;

/**
 *
 * Default implementation of {@link HyendAttributesService}
 */
public class DefaultHyendAttributesService implements HyendAttributesService {

	/**
	 * Package-private and set through the setter; both getters depend on it being set first.
	 */
	HyendAttributesDao hyendAttributesDao;

	@Override
	public Hyend2EndecaAttributeConfigurationModel getDefaultPropertyConfiguration() {
		// The result is whatever the DAO returns for the fixed name; the case where no entry
		// exists is left to the DAO.
		return hyendAttributesDao.findPropertyConfigurationByName("defaultAttributeConfiguration");
	}

	@Override
	public Hyend2EndecaDimensionConfigurationModel getDefaultDimensionConfiguration() {
		return hyendAttributesDao.findDimensionConfigurationByName("defaultDimensionConfiguration");
	}
	
	/**
	 * @param hyendAttributesDao the hyendAttributesDao to set
	 */
	public void setHyendAttributesDao(final HyendAttributesDao hyendAttributesDao) {
		this.hyendAttributesDao = hyendAttributesDao;
	}

}
