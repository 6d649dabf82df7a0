/*
 * Finds the rules that wait to be published by one flexible search. A rule qualifies when its
 * status is unpublished or modified and it is the current version. Results come sorted by code.
 */
package de.hybris.platform.ruleengineservices.rule.services.impl;

import de.hybris.platform.ruleengineservices.enums.RuleStatus;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;
import de.hybris.platform.ruleengineservices.rule.services.RuleService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the rules by flexible search.
 */
public class DefaultRuleService implements RuleService
{
	private FlexibleSearchService flexibleSearchService;
	private TypeService typeService;

	@Override
	public List<AbstractRuleModel> getAllToBePublishedRules()
	{
		// Searching the base type reaches every rule type, since a flexible search over a type
		// also returns items of its subtypes.
		return getAllToBePublishedRulesForType(AbstractRuleModel.class);
	}

	@Override
	public List<AbstractRuleModel> getAllToBePublishedRulesForType(final Class<? extends AbstractRuleModel> type)
	{
		final String typeCode = typeService.getComposedTypeForClass(type).getCode();
		// Published and archived rules drop out. A published rule whose conditions change turns
		// modified through the prepare interceptor and so shows up here again. Sorting by code
		// keeps the order stable between calls.
		final String query = "SELECT {pk} FROM {" + typeCode + "} WHERE {" + AbstractRuleModel.STATUS + "} IN (?statuses) AND {"
				+ AbstractRuleModel.CURRENTVERSION + "} = ?current ORDER BY {" + AbstractRuleModel.CODE + "}";
		return flexibleSearchService.<AbstractRuleModel> search(query,
				Map.of("statuses", List.of(RuleStatus.UNPUBLISHED, RuleStatus.MODIFIED), "current", Boolean.TRUE)).getResult();
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
