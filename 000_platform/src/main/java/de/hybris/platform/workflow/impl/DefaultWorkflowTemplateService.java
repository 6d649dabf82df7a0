/*
 * Looks up a workflow template by code with a flexible search query and requires exactly one hit.
 * No hit, or several, becomes one of the service layer's identifier exceptions.
 */
package de.hybris.platform.workflow.impl;

import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.workflow.WorkflowTemplateService;
import de.hybris.platform.workflow.model.WorkflowTemplateModel;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds workflow templates by flexible search.
 */
public class DefaultWorkflowTemplateService implements WorkflowTemplateService
{
	private FlexibleSearchService flexibleSearchService;

	@Override
	public WorkflowTemplateModel getWorkflowTemplateForCode(final String code)
	{
		// The code is bound as the query parameter ?code rather than joined into the query text.
		final List<WorkflowTemplateModel> templates = flexibleSearchService.<WorkflowTemplateModel> search(
				"SELECT {pk} FROM {WorkflowTemplate} WHERE {code} = ?code", Collections.singletonMap("code", code)).getResult();
		if (templates.isEmpty())
		{
			throw new UnknownIdentifierException("no workflow template of code " + code);
		}
		// Example: two templates sharing one code give the message "2 workflow templates of code"
		// followed by the code.
		if (templates.size() > 1)
		{
			throw new AmbiguousIdentifierException(templates.size() + " workflow templates of code " + code);
		}
		return templates.get(0);
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
