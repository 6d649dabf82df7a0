/*
 * Supplies the product usage specifications a POP editor can choose, reusing the base class's
 * price-row logic: among the offerings priced by the POP it takes the one with the fewest usage
 * specifications and lists exactly that offering's specifications.
 */
package de.hybris.platform.b2ctelcobackoffice.search;

import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductUsageSpecificationModel;
import de.hybris.platform.b2ctelcoservices.pricing.services.TmaPopService;
import de.hybris.platform.b2ctelcoservices.services.TmaProductUsageSpecService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TmaPopProdUsageSpecSearchFacade extends TmaAbstractPopEditorSearchFacade<TmaProductUsageSpecificationModel> {
	private TmaProductUsageSpecService productUsageSpecService;

	public TmaPopProdUsageSpecSearchFacade(TmaProductUsageSpecService productUsageSpecService, TmaPopService popService) {
		super(popService);
		this.productUsageSpecService = productUsageSpecService;
	}

	@Override
	protected List<TmaProductUsageSpecificationModel> getResultValues(Set<TmaProductOfferingModel> productOfferings) {
		// Only this reference offering's specifications are returned; those of the other priced
		// offerings are not consulted.
		final TmaProductOfferingModel referenceProductOffering = getProductUsageSpecService()
				.getOfferingWithMinimumProductUsageSpecsSize(productOfferings);
		return new ArrayList<>(getProductUsageSpecService().getProdUsageSpecificationsFor(referenceProductOffering));
	}

	@Override
	protected String getTypeCode() {
		return "TmaProductUsageSpecification";
	}

	protected TmaProductUsageSpecService getProductUsageSpecService() {
		return productUsageSpecService;
	}
}
