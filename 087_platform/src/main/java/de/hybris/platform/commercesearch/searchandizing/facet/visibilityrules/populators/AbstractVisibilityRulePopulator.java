package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.populators;

import de.hybris.platform.commercesearch.model.AbstractSolrFacetVisibilityRuleModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.solrfacetsearch.config.AbstractSolrFacetVisibilityRuleData;

import org.springframework.beans.factory.annotation.Required;

/**
 * Abstract implementation of {@link Populator}, which is common abstract class for the Visibility Rules.
 *
 * @param <SOURCE> {@link AbstractSolrFacetVisibilityRuleModel}
 * @param <TARGET> {@link AbstractSolrFacetVisibilityRuleData}
 */
public abstract class AbstractVisibilityRulePopulator<SOURCE extends AbstractSolrFacetVisibilityRuleModel, TARGET extends AbstractSolrFacetVisibilityRuleData>
		implements Populator<SOURCE, TARGET>
{
	/** TypeService instance */
	private TypeService typeService;

	@Override
	public void populate(final SOURCE source, final TARGET target) throws ConversionException
	{
		target.setName(source.getName());
		target.setCode(source.getCode());
		target.setCondition(source.getCondition());
		// Derived from the model's type rather than copied from a field; typeService must be set
		// before this runs.
		target.setRuleTypeCode(getRuleTypeCode(source));
	}

	private String getRuleTypeCode(final SOURCE source)
	{
		// Looks up the runtime class of the source, so a subclass model yields its own composed
		// type code rather than that of the declared SOURCE type.
		return typeService.getComposedTypeForClass(source.getClass()).getCode();
	}

	/**
	 * Sets TypeService.
	 * 
	 * @param typeService typeService
	 */
	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
