package de.hybris.platform.print.collaboration.facades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.workflow.enums.WorkflowActionStatus;
import de.hybris.platform.workflow.enums.WorkflowActionType;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowActionTemplateModel;
import de.hybris.platform.workflow.model.WorkflowModel;
import de.hybris.platform.workflow.model.WorkflowTemplateModel;

import org.junit.Test;


/**
 * 015's print jobs: a comment on a page becomes a job whose workflow, made from the print job template, starts with
 * its first action at the assignee; a plain comment is no job and is at no action.
 */
public class PrintCollaborationFacadeTest extends HybrisJUnit4TransactionalTest
{
	@Test
	public void commentOnPageBecomesJobAssignedToAssignee()
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final PrintCollaborationFacade facade = (PrintCollaborationFacade) Registry.getApplicationContext().getBean(
				"printCollaborationFacade");
		final UserModel admin = ((UserService) Registry.getApplicationContext().getBean("userService")).getUserForUID("admin");

		if (C2LManager.getInstance().getAllLanguages().stream().noneMatch(language -> "en".equals(language.getIsoCode())))
		{
			final LanguageModel english = modelService.create(LanguageModel.class);
			english.setIsocode("en");
			modelService.save(english);
		}
		final WorkflowTemplateModel template = modelService.create(WorkflowTemplateModel.class);
		template.setCode("PrintJob.Workflow");
		template.setOwner(admin);
		modelService.save(template);
		final WorkflowActionTemplateModel check = modelService.create(WorkflowActionTemplateModel.class);
		check.setCode("check");
		check.setActionType(WorkflowActionType.START);
		check.setPrincipalAssigned(admin);
		check.setWorkflow(template);
		final CustomerModel designer = modelService.create(CustomerModel.class);
		designer.setUid("designer");
		final PublicationModel publication = modelService.create(PublicationModel.class);
		publication.setCode("pub");
		final PageModel page = modelService.create(PageModel.class);
		page.setCode("p1");
		page.setPublication(publication);
		modelService.saveAll(check, designer, publication, page);
		modelService.refresh(template);

		final CommentModel comment = comment(modelService, admin, "move the logo");
		final CommentModel note = comment(modelService, admin, "looks fine");
		assertFalse(facade.isJob(note));
		assertNull(facade.getCurrentAction(note));

		final WorkflowModel workflow = facade.createJob(comment, page, designer);
		modelService.save(comment);

		assertTrue(facade.isJob(comment));
		assertEquals("move the logo", workflow.getName());
		assertEquals(designer, workflow.getPrincipalAssigned());
		final WorkflowActionModel action = facade.getCurrentAction(comment);
		assertEquals("check", action.getCode());
		assertEquals(designer, action.getPrincipalAssigned());
		assertEquals(WorkflowActionStatus.IN_PROGRESS, action.getStatus());
		assertEquals(1, workflow.getAttachments().size());
	}

	private static CommentModel comment(final ModelService modelService, final UserModel author, final String subject)
	{
		final CommentModel comment = modelService.create(CommentModel.class);
		comment.setSubject(subject);
		comment.setText(subject);
		comment.setAuthor(author);
		modelService.save(comment);
		return comment;
	}
}
