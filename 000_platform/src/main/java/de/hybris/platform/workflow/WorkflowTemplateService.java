package de.hybris.platform.workflow;

import de.hybris.platform.workflow.model.WorkflowTemplateModel;


/**
 * Finds the templates that workflows are made of.
 */
public interface WorkflowTemplateService
{
	/**
	 * @return the template of the code
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is none
	 * @throws de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException
	 *            if there are several
	 */
	WorkflowTemplateModel getWorkflowTemplateForCode(String code);
}
