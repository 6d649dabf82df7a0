/*
 * During a system update of the validation extension, sets the inclusive flag to true on every
 * stored DecimalMin and DecimalMax constraint whose flag is still null. updateValidation runs one
 * query per constraint type through the FlexibleSearchService and saves each model it gets back
 * through the ModelService. Both services come in through the setters and must be set before the
 * patch runs.
 */
package de.hybris.platform.validation.datasetup;

import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.validation.model.constraints.jsr303.DecimalMaxConstraintModel;
import de.hybris.platform.validation.model.constraints.jsr303.DecimalMinConstraintModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;

@SystemSetup(extension = "validation", process = SystemSetup.Process.UPDATE)
public class ValidationModelPatch
{
	private FlexibleSearchService flexibleSearchService;
	private ModelService modelService;


	@SystemSetup(patch = true, required = true)
	public void updateValidation()
	{
		// Each model is saved right after its flag is set. Because the queries pick up only null
		// flags, a second run finds nothing left to change.
		findDecimalMinXmlDefinitions().forEach(d->{ d.setInclusive(true); modelService.save(d); });
		findDecimalMaxXmlDefinitions().forEach(d->{ d.setInclusive(true); modelService.save(d); });
	}

	private List<DecimalMinConstraintModel> findDecimalMinXmlDefinitions()
	{
		// Constraints whose inclusive flag is already true or false are not selected, so a value
		// that was set explicitly is never overwritten.
		FlexibleSearchQuery fQuery = new FlexibleSearchQuery("SELECT {PK} FROM {DecimalMinConstraint} WHERE {inclusive} IS NULL");

		return flexibleSearchService.<DecimalMinConstraintModel>search(fQuery).getResult();
	}

	private List<DecimalMaxConstraintModel> findDecimalMaxXmlDefinitions()
	{
		FlexibleSearchQuery fQuery = new FlexibleSearchQuery("SELECT {PK} FROM {DecimalMaxConstraint} WHERE {inclusive} IS NULL");

		return flexibleSearchService.<DecimalMaxConstraintModel>search(fQuery).getResult();
	}

	@Required
	public ValidationModelPatch setFlexibleSearchService(FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;

		// Returns this so that the two setter calls can be chained.
		return this;
	}

	@Required
	public ValidationModelPatch setModelService(ModelService modelService)
	{
		this.modelService = modelService;

		return this;
	}
}
