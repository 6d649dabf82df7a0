/*
 * Supplies the characteristic values a POP editor can choose, reusing the base class's price-row
 * logic: only values common to all offerings priced by the POP are listed, under the
 * TmaProductSpecCharacteristicValue type code.
 */
package de.hybris.platform.b2ctelcobackoffice.search;

import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicValueModel;
import de.hybris.platform.b2ctelcoservices.pricing.services.TmaPopService;
import de.hybris.platform.b2ctelcoservices.services.TmaPscvService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TmaPopPscvEditorSearchFacade extends TmaAbstractPopEditorSearchFacade<TmaProductSpecCharacteristicValueModel> {

	private TmaPscvService pscvService;

	public TmaPopPscvEditorSearchFacade(TmaPscvService pscvService,
			TmaPopService popService) {
		super(popService);
		this.pscvService = pscvService;
	}


	@Override
	protected List<TmaProductSpecCharacteristicValueModel> getResultValues(Set<TmaProductOfferingModel> productOfferings) {
		// If the priced offerings share no value, the page is empty. A POP without price rows
		// never reaches here, because the base class sends it to the generic search.
		return new ArrayList<>(getPscvService().getCommonPscvsFor(productOfferings));
	}

	@Override
	protected String getTypeCode() {
		return "TmaProductSpecCharacteristicValue";
	}

	protected TmaPscvService getPscvService() {
		return pscvService;
	}
}
