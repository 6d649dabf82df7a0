/*
 * Declares the workflow types through the AbstractTypeInitializer helpers: performCreateTypes
 * creates ten item types, two enumerations, two list collections and nine relations;
 * performModifyTypes adds attributes and both ends of each relation; performCreateObjects fills in
 * the enumeration values, connects every relation and sets type properties. Templates and running
 * workflows form parallel structures, action templates with decision templates beside actions with
 * decisions, and a workflow refers back to its template. The ITEM_TYPES array ties the item types
 * created in the first step to the property loop in the last.
 */
package workflow;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.workflow.jalo.Workflow;
import de.hybris.platform.workflow.jalo.WorkflowAction;
import de.hybris.platform.workflow.jalo.WorkflowActionComment;
import de.hybris.platform.workflow.jalo.WorkflowDecision;
import de.hybris.platform.workflow.jalo.WorkflowItemAttachment;
import de.hybris.platform.workflow.jalo.WorkflowTemplate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the workflow extension: workflow templates of action templates and their decision templates,
 * the workflows made of them (their actions, decisions and item attachments) and the comments of actions, all kept in
 * the generic items' deployment. A decision leads from its action to the actions it activates.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Holds the same ten codes as the createItemType calls, in the same order;
	 * performCreateObjects loops over it to set item type properties, so a type added to
	 * performCreateTypes has to be added here too or it is left without those properties.
	 */
	private static final String[] ITEM_TYPES =
	{ "WorkflowTemplate", "Workflow", "AbstractWorkflowAction", "WorkflowActionTemplate", "WorkflowAction",
			"AbstractWorkflowDecision", "WorkflowDecisionTemplate", "WorkflowDecision", "WorkflowItemAttachment",
			"WorkflowActionComment" };

	/**
	 * Passes the manager and parameters unchanged to the base class.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// WorkflowTemplate, Workflow, WorkflowAction, WorkflowDecision, WorkflowItemAttachment and
		// WorkflowActionComment are bound to their own Jalo classes; the two abstract bases and
		// the action and decision templates use GenericItem.class.
		createItemType("WorkflowTemplate", "GenericItem", WorkflowTemplate.class, null, false, null, false);
		createItemType("Workflow", "GenericItem", Workflow.class, null, false, null, false);
		// Only AbstractWorkflowAction and AbstractWorkflowDecision pass true as the last argument;
		// each template type and its running counterpart extends one of them, so attributes given
		// to the base, such as code and name, are shared by both.
		createItemType("AbstractWorkflowAction", "GenericItem", GenericItem.class, null, false, null, true);
		createItemType("WorkflowActionTemplate", "AbstractWorkflowAction", GenericItem.class, null, false, null, false);
		createItemType("WorkflowAction", "AbstractWorkflowAction", WorkflowAction.class, null, false, null, false);
		createItemType("AbstractWorkflowDecision", "GenericItem", GenericItem.class, null, false, null, true);
		createItemType("WorkflowDecisionTemplate", "AbstractWorkflowDecision", GenericItem.class, null, false, null, false);
		createItemType("WorkflowDecision", "AbstractWorkflowDecision", WorkflowDecision.class, null, false, null, false);
		createItemType("WorkflowItemAttachment", "GenericItem", WorkflowItemAttachment.class, null, false, null, false);
		createItemType("WorkflowActionComment", "GenericItem", WorkflowActionComment.class, null, false, null, false);
		createEnumerationType("WorkflowActionType", null);
		createEnumerationType("WorkflowActionStatus", null);
		// List collections of actions and attachments; each also receives default properties at
		// the end of performCreateObjects.
		createCollectionType("WorkflowActionList", "WorkflowAction", 2);
		createCollectionType("WorkflowItemAttachmentList", "WorkflowItemAttachment", 2);
		// The relations passed false here are DecisionTemplate2ActionTemplate, Decision2Action and
		// Action2Attachment, the same three whose first end in performModifyTypes gets true and 2
		// instead of false and 0 and whose second end gets 31 instead of 63; keep these settings
		// together when changing a relation.
		createRelationType("WorkflowTemplate2ActionTemplate", null, true);
		createRelationType("Workflow2Action", null, true);
		createRelationType("ActionTemplate2DecisionTemplate", null, true);
		createRelationType("DecisionTemplate2ActionTemplate", null, false);
		createRelationType("Action2Decision", null, true);
		createRelationType("Decision2Action", null, false);
		createRelationType("Workflow2Attachment", null, true);
		createRelationType("Action2Attachment", null, false);
		createRelationType("Action2Comment", null, true);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("WorkflowTemplate", "code", null, "java.lang.String", 31, null, null);
		// Names and descriptions are typed localized:java.lang.String and so hold one value per
		// language, while codes stay plain strings.
		createPropertyAttribute("WorkflowTemplate", "name", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("Workflow", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Workflow", "name", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("Workflow", "description", null, "localized:java.lang.String", 31, null, null);
		// the template that the workflow was made of
		createPropertyAttribute("Workflow", "job", null, "WorkflowTemplate", 31, null, null);
		createPropertyAttribute("AbstractWorkflowAction", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AbstractWorkflowAction", "name", null, "localized:java.lang.String", 31, null, null);
		// The assigned principal and the action type sit on the shared base, so templates and
		// actions both carry them; template, status and selectedDecision exist only on
		// WorkflowAction.
		createPropertyAttribute("AbstractWorkflowAction", "principalAssigned", null, "Principal", 31, null, null);
		createPropertyAttribute("AbstractWorkflowAction", "actionType", null, "WorkflowActionType", 31, null, null);
		createPropertyAttribute("WorkflowAction", "template", null, "WorkflowActionTemplate", 31, null, null);
		createPropertyAttribute("WorkflowAction", "status", null, "WorkflowActionStatus", 31, null, null);
		// Typed WorkflowDecision, so it points at a decision of the running workflow, not at a
		// decision template.
		createPropertyAttribute("WorkflowAction", "selectedDecision", null, "WorkflowDecision", 31, null, null);
		createPropertyAttribute("AbstractWorkflowDecision", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AbstractWorkflowDecision", "name", null, "localized:java.lang.String", 31, null, null);
		// Typed Item, the root item type, so an item of any type can be attached.
		createPropertyAttribute("WorkflowItemAttachment", "item", null, "Item", 31, null, null);
		createPropertyAttribute("WorkflowActionComment", "comment", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("WorkflowActionComment", "user", null, "User", 31, null, null);
		// In the six relations created with true, the first end has a singular name (workflow,
		// actionTemplate, action, workflowAction) and the second end is given modifier value 63
		// instead of 31.
		createRelationAttributes("WorkflowTemplate2ActionTemplate", false, "workflow", "WorkflowTemplate", true, 31, false,
				false, 0, "actions", "WorkflowActionTemplate", true, 63, true, true, 2);
		createRelationAttributes("Workflow2Action", false, "workflow", "Workflow", true, 31, false, false, 0, "actions",
				"WorkflowAction", true, 63, true, true, 2);
		createRelationAttributes("ActionTemplate2DecisionTemplate", false, "actionTemplate", "WorkflowActionTemplate", true, 31,
				false, false, 0, "decisionTemplates", "WorkflowDecisionTemplate", true, 63, true, true, 2);
		// The template counterpart of Decision2Action: it pairs decision templates at the
		// incomingTemplateDecisions end with action templates at the toTemplateActions end.
		createRelationAttributes("DecisionTemplate2ActionTemplate", false, "incomingTemplateDecisions",
				"WorkflowDecisionTemplate", true, 31, true, false, 2, "toTemplateActions", "WorkflowActionTemplate", true, 31, true,
				true, 2);
		createRelationAttributes("Action2Decision", false, "action", "WorkflowAction", true, 31, false, false, 0, "decisions",
				"WorkflowDecision", true, 63, true, true, 2);
		createRelationAttributes("Decision2Action", false, "incomingDecisions", "WorkflowDecision", true, 31, true, false, 2,
				"toActions", "WorkflowAction", true, 31, true, true, 2);
		createRelationAttributes("Workflow2Attachment", false, "workflow", "Workflow", true, 31, false, false, 0, "attachments",
				"WorkflowItemAttachment", true, 63, true, true, 2);
		// Attachments are linked to their workflow through Workflow2Attachment and can in addition
		// be linked to actions through this relation.
		createRelationAttributes("Action2Attachment", false, "actions", "WorkflowAction", true, 31, true, false, 2,
				"attachments", "WorkflowItemAttachment", true, 31, true, true, 2);
		createRelationAttributes("Action2Comment", false, "workflowAction", "WorkflowAction", true, 31, false, false, 0,
				"workflowActionComments", "WorkflowActionComment", true, 63, true, true, 2);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// The action type and status values exist only once this step runs, after
		// performModifyTypes has declared the attributes typed by these enumerations.
		createEnumerationValues("WorkflowActionType", false, Arrays.asList("START", "NORMAL", "END"));
		createEnumerationValues("WorkflowActionStatus", false,
				Arrays.asList("PENDING", "IN_PROGRESS", "COMPLETED", "DISABLED", "ENDED_THROUGH_END_OF_WORKFLOW", "TERMINATED"));
		// Each connectRelation call repeats the ends, types and modifier values of the
		// createRelationAttributes call for the same relation, leaving out the two flags and the
		// number that follow each end there; the two lists have to be changed together.
		connectRelation("WorkflowTemplate2ActionTemplate", false, "workflow", "WorkflowTemplate", true, 31, "actions",
				"WorkflowActionTemplate", true, 63, true, true);
		connectRelation("Workflow2Action", false, "workflow", "Workflow", true, 31, "actions", "WorkflowAction", true, 63, true,
				true);
		connectRelation("ActionTemplate2DecisionTemplate", false, "actionTemplate", "WorkflowActionTemplate", true, 31,
				"decisionTemplates", "WorkflowDecisionTemplate", true, 63, true, true);
		connectRelation("DecisionTemplate2ActionTemplate", false, "incomingTemplateDecisions", "WorkflowDecisionTemplate", true,
				31, "toTemplateActions", "WorkflowActionTemplate", true, 31, true, true);
		connectRelation("Action2Decision", false, "action", "WorkflowAction", true, 31, "decisions", "WorkflowDecision", true, 63,
				true, true);
		connectRelation("Decision2Action", false, "incomingDecisions", "WorkflowDecision", true, 31, "toActions",
				"WorkflowAction", true, 31, true, true);
		connectRelation("Workflow2Attachment", false, "workflow", "Workflow", true, 31, "attachments", "WorkflowItemAttachment",
				true, 63, true, true);
		connectRelation("Action2Attachment", false, "actions", "WorkflowAction", true, 31, "attachments",
				"WorkflowItemAttachment", true, 31, true, true);
		connectRelation("Action2Comment", false, "workflowAction", "WorkflowAction", true, 31, "workflowActionComments",
				"WorkflowActionComment", true, 63, true, true);
		// Each type gets a fresh empty map of custom properties, so no map is shared between
		// types.
		for (final String type : ITEM_TYPES)
		{
			setItemTypeProperties(type, false, true, true, null, new HashMap());
		}
		// The enumerations and the two list collections are not item types, so they take
		// setDefaultProperties instead of going through the item type loop.
		setDefaultProperties("WorkflowActionType", true, true, null);
		setDefaultProperties("WorkflowActionStatus", true, true, null);
		setDefaultProperties("WorkflowActionList", true, true, null);
		setDefaultProperties("WorkflowItemAttachmentList", true, true, null);
	}
}
