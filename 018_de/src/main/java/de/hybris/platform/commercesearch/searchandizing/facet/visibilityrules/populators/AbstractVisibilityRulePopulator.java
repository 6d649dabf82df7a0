/*
 * Copies the name, code and condition that every facet visibility rule shares from a rule model
 * onto its data object, and sets a rule type code found through the TypeService. The TypeService
 * must be injected before populate runs, because getRuleTypeCode relies on it.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.populators;

import de.hybris.platform.commercesearch.model.AbstractSolrFacetVisibilityRuleModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.solrfacetsearch.config.AbstractSolrFacetVisibilityRuleData;

import org.springframework.beans.factory.annotation.Required;

/**
 * Abstract rule populator providing properties common to all types of concrete rules implementations.
 */
public abstract class AbstractVisibilityRulePopulator<SOURCE extends AbstractSolrFacetVisibilityRuleModel, TARGET extends AbstractSolrFacetVisibilityRuleData>
		implements Populator<SOURCE, TARGET> {

	private TypeService typeService;

	@Override
	public void populate(SOURCE source, TARGET target) {
		target.setName(source.getName());
		target.setCode(source.getCode());
		target.setCondition(source.getCondition());
		target.setRuleTypeCode(getRuleTypeCode(source));
	}

	protected String getRuleTypeCode(SOURCE source) {
		// Uses the source's runtime class, so a subclass model yields its own composed type code
		// rather than one for the declared generic type.
		return typeService.getComposedTypeForClass(source.getClass()).getCode();
	}

	@Required
	public void setTypeService(TypeService typeService) {
		this.typeService = typeService;
	}

}
