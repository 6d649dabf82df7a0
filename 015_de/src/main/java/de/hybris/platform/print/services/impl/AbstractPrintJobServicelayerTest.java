package de.hybris.platform.print.services.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.GridElementModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;


/**
 * Base of the print job tests, in a transaction rolled back after each test: the admin, a page of a new publication
 * with an A4 page format (English made first), and a comment of the admin; the print extension's essential data gives
 * the page format and the print job workflow template.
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
		final PublicationModel publication = modelService.create(PublicationModel.class);
		publication.setCode("pub");
		publication.setPageFormat(getPageFormatA4());
		final CometConfigurationModel configuration = modelService.create(CometConfigurationModel.class);
		configuration.setCode("pubConfig");
		publication.setConfiguration(configuration);
		dummyAttachment = modelService.create(PageModel.class);
		dummyAttachment.setCode("p1");
		dummyAttachment.setPublication(publication);
		dummyAttachment.setChapter(createChapter(publication));
		modelService.saveAll(publication, dummyAttachment);
		commentModel = createComment("move the logo");
	}

	/**
	 * @return the page format A4 that the print extension's essential data creates
	 */
	public static PageFormatModel getPageFormatA4()
	{
		final PageFormatModel example = Registry.getApplicationContext().getBean("modelService", ModelService.class).create(
				PageFormatModel.class);
		example.setQualifier("A4");
		return Registry.getApplicationContext().getBean("flexibleSearchService", FlexibleSearchService.class)
				.getModelByExample(example);
	}

	/**
	 * @return a new chapter of the publication, which holds its pages
	 */
	public static ChapterModel createChapter(final PublicationModel publication)
	{
		final ModelService modelService = Registry.getApplicationContext().getBean("modelService", ModelService.class);
		final ChapterModel chapter = modelService.create(ChapterModel.class);
		chapter.setCode("chapter1");
		modelService.setAttributeValue(chapter, "publication", publication);
		return chapter;
	}

	/**
	 * @return a new saved A4-sized grid of the comet configuration with its elements, numbered from 1, side by side in
	 *         a row (each 40 x 80)
	 */
	public static GridModel createGrid(final CometConfigurationModel configuration, final int id, final String name,
			final int elements)
	{
		final ModelService modelService = Registry.getApplicationContext().getBean("modelService", ModelService.class);
		final GridModel grid = modelService.create(GridModel.class);
		grid.setId(Integer.valueOf(id));
		grid.setName(name);
		grid.setXsize(Double.valueOf(210));
		grid.setYsize(Double.valueOf(297));
		grid.setCometConfig(configuration);
		final List<GridElementModel> gridElements = new ArrayList<>();
		for (int i = 1; i <= elements; i++)
		{
			final GridElementModel element = modelService.create(GridElementModel.class);
			element.setId(Integer.valueOf(i));
			element.setXpos(Double.valueOf(50 * i - 40));
			element.setYpos(Double.valueOf(20));
			element.setXsize(Double.valueOf(40));
			element.setYsize(Double.valueOf(80));
			element.setGrid(grid);
			gridElements.add(element);
		}
		modelService.saveAll(gridElements);
		grid.setElements(gridElements);
		modelService.save(grid);
		return grid;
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
