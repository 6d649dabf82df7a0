/*
 * Builds a workflow template with a start and an end action template through the model service,
 * turns it into a jalo workflow with createWorkflow, starts it, and checks what the workflow takes
 * over from the template. Names and descriptions are localized and read through the session
 * context, which is set to English first. Action statuses are read on the models converted from
 * the jalo actions.
 */
package de.hybris.platform.workflow.jalo;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.workflow.enums.WorkflowActionStatus;
import de.hybris.platform.workflow.enums.WorkflowActionType;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowActionTemplateModel;
import de.hybris.platform.workflow.model.WorkflowTemplateModel;

import java.util.Arrays;

import org.junit.Test;


/**
 * The workflow that the create workflow wizard makes of a template and starts.
 */
public class WorkflowTemplateTest extends HybrisJUnit4TransactionalTest
{
	@Test
	public void aWorkflowMadeOfATemplateStartsAtItsStartAction() throws Exception
	{
		// Makes sure a language "en" exists, creating it when the lookup throws
		// JaloItemNotFoundException.
		try
		{
			C2LManager.getInstance().getLanguageByIsoCode("en");
		}
		catch (final JaloItemNotFoundException e)
		{
			C2LManager.getInstance().createLanguage("en");
		}
		// Looked up again, so en is set whether it already existed or was just created.
		final Language en = C2LManager.getInstance().getLanguageByIsoCode("en");
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		ctx.setLanguage(en);
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final WorkflowTemplateModel template = modelService.create(WorkflowTemplateModel.class);
		template.setCode("review");
		template.setName("Review");
		final WorkflowActionTemplateModel start = modelService.create(WorkflowActionTemplateModel.class);
		start.setCode("write");
		start.setActionType(WorkflowActionType.START);
		start.setWorkflow(template);
		final WorkflowActionTemplateModel end = modelService.create(WorkflowActionTemplateModel.class);
		end.setCode("approve");
		end.setActionType(WorkflowActionType.END);
		end.setWorkflow(template);
		// Saved together because both action templates reference the template, which is still
		// unsaved up to here.
		modelService.saveAll(Arrays.asList(template, start, end));

		// getSource gives the jalo item behind the model, on which createWorkflow is called.
		final Workflow workflow = ((WorkflowTemplate) modelService.getSource(template)).createWorkflow();
		workflow.setDescription(ctx, "reviewed by two");
		workflow.startWorkflow();

		assertEquals("review", workflow.getCode(ctx));
		assertEquals("Review", workflow.getName(ctx));
		assertEquals("reviewed by two", workflow.getDescription(ctx));
		// The workflow's job is the template it was made from.
		assertEquals(modelService.getSource(template), workflow.getJob(ctx));
		assertEquals(2, workflow.getActions(ctx).size());
		for (final WorkflowAction action : workflow.getActions(ctx))
		{
			final WorkflowActionModel model = modelService.get(action);
			// Only the action coded "write", made from the START template, must be IN_PROGRESS
			// after startWorkflow; the other must still be PENDING.
			assertEquals(model.getCode(), "write".equals(model.getCode()) ? WorkflowActionStatus.IN_PROGRESS
					: WorkflowActionStatus.PENDING, model.getStatus());
		}
	}
}
