package de.hybris.platform.print.services.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.workflow.enums.WorkflowActionType;
import de.hybris.platform.workflow.model.WorkflowActionTemplateModel;
import de.hybris.platform.workflow.model.WorkflowTemplateModel;

import org.junit.Before;


/**
 * Base of the print job tests, in a transaction rolled back after each test: the admin, a page of a new publication
 * with the print job workflow template (its start action "check" at the admin; English made first) and an A4 page
 * format, and a comment of the admin.
 */
public abstract class AbstractPrintJobServicelayerTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private PrintCollaborationFacade printCollaborationFacade;
	private UserModel userModel;
	private PageModel dummyAttachment;
	private CommentModel commentModel;

	@Before
	public void setUp() throws Exception
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		printCollaborationFacade = (PrintCollaborationFacade) Registry.getApplicationContext().getBean(
				"printCollaborationFacade");
		userModel = ((UserService) Registry.getApplicationContext().getBean("userService")).getUserForUID("admin");
		if (C2LManager.getInstance().getAllLanguages().stream().noneMatch(language -> "en".equals(language.getIsoCode())))
		{
			final LanguageModel english = modelService.create(LanguageModel.class);
			english.setIsocode("en");
			modelService.save(english);
		}
		final WorkflowTemplateModel template = modelService.create(WorkflowTemplateModel.class);
		template.setCode("PrintJob.Workflow");
		template.setOwner(userModel);
		modelService.save(template);
		final WorkflowActionTemplateModel check = modelService.create(WorkflowActionTemplateModel.class);
		check.setCode("check");
		check.setActionType(WorkflowActionType.START);
		check.setPrincipalAssigned(userModel);
		check.setWorkflow(template);
		final PublicationModel publication = modelService.create(PublicationModel.class);
		publication.setCode("pub");
		final PageFormatModel pageFormat = modelService.create(PageFormatModel.class);
		pageFormat.setQualifier("A4");
		pageFormat.setWidth(Double.valueOf(210));
		pageFormat.setHeight(Double.valueOf(297));
		publication.setPageFormat(pageFormat);
		dummyAttachment = modelService.create(PageModel.class);
		dummyAttachment.setCode("p1");
		dummyAttachment.setPublication(publication);
		modelService.saveAll(check, pageFormat, publication, dummyAttachment);
		modelService.refresh(template);
		commentModel = createComment("move the logo");
	}

	/**
	 * @return a new saved comment of the admin with the subject as its text
	 */
	protected CommentModel createComment(final String subject)
	{
		final CommentModel comment = modelService.create(CommentModel.class);
		comment.setSubject(subject);
		comment.setText(subject);
		comment.setAuthor(userModel);
		modelService.save(comment);
		return comment;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	protected PrintCollaborationFacade getPrintCollaborationFacade()
	{
		return printCollaborationFacade;
	}

	protected UserModel getUserModel()
	{
		return userModel;
	}

	protected PageModel getDummyAttachment()
	{
		return dummyAttachment;
	}

	protected CommentModel getCommentModel()
	{
		return commentModel;
	}
}
