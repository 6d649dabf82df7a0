/*
 * Supplies the collection base class with the operand's countries, each shown by its name. The
 * 'countries' prefix builds the keys for the no-items, many-items and no-name messages, for
 * example 'AbstractBTGItemCollectionLabelProvider.countries.noItems'.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGReferenceCountriesOperandModel;
import de.hybris.platform.core.model.c2l.CountryModel;

import java.util.Collection;

/**
 * Label provider for {@link BTGReferenceCountriesOperandModel} item type
 * 
 */

public class BTGReferenceCountriesOperandLabelProvider extends
		AbstractBTGItemCollectionLabelProvider<BTGReferenceCountriesOperandModel, CountryModel> {
	@Override
	protected String getMessagePrefix() {
		return "countries";
	}

	@Override
	protected Collection<CountryModel> getItemObjectCollection(final BTGReferenceCountriesOperandModel operand) {
		return operand.getCountries();
	}

	@Override
	protected String getItemObjectName(final CountryModel country) {
		return country.getName();
	}
}
