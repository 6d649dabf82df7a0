package de.hybris.platform.workflow.jalo;

/**
 * The implementation of an automated workflow action: a class of this type, named by an automated workflow action
 * template, does the action's work instead of a user.
 */
public interface AutomatedWorkflowTemplateJob
{
	// a marker: the console's class editor of such templates accepts the classes of this type only
}
