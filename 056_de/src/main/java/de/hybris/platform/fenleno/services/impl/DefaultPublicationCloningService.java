package de.hybris.platform.fenleno.services.impl;

import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.jalo.PublicationComponent;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.fenleno.services.PublicationCloningService;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.internal.model.ModelCloningContext;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation for {@link PublicationCloningService} that clones {@link PublicationModel} using
 * {@link ModelService}.
 */
public class DefaultPublicationCloningService implements PublicationCloningService
{
	/** The Constant LOG. */
	private static final Logger LOG = Logger.getLogger(DefaultPublicationCloningService.class);

	/** The common i18 n service. */
	protected CommonI18NService commonI18NService;

	/** The flexible search service. */
	protected FlexibleSearchService flexibleSearchService;

	/** The model cloning context. */
	protected ModelCloningContext modelCloningContext;

	/** The model helper. */
	protected ModelHelper modelHelper;

	/** The model service. */
	protected ModelService modelService;

	/**
	 * Gets the publication copy.
	 * 
	 * @param publicationModel
	 *           the publication model
	 * @return the publication copy
	 * @throws ValueHandlerPermissionException
	 *            the value handler permission exception
	 * @throws ValueHandlerException
	 *            the value handler exception
	 */
	public PublicationModel getPublicationCopy(final PublicationModel publicationModel)
			throws ValueHandlerPermissionException, ValueHandlerException
	{
		//start by creating the target object in the Model World, which is what we need for real:
		final PublicationModel copy = getModelService().clone(publicationModel, getModelCloningContext());
		// The copy starts as the original code plus "_copy", so "catalog" becomes "catalog_copy".
		copy.setCode(publicationModel.getCode() + "_copy");

		final ModelHelper modelHelper = getModelHelper();

		// An unsaved example of the same class, used here only as a search probe for the code.
		final PublicationModel searchExample = getModelService().create(publicationModel.getClass());
		int index = 1;
		// Suffixes are appended to this fixed base, not chained: catalog_copy, then
		// catalog_copy_1, then catalog_copy_2, and so on.
		final String code = copy.getCode();
		do
		{
			searchExample.setCode(copy.getCode());

			try
			{
				// A match means the code is taken. The loop ends only when ModelNotFoundException
				// reports a free code.
				getFlexibleSearchService().getModelByExample(searchExample);
				copy.setCode(code + '_' + (index++));
			}
			catch (final ModelNotFoundException e)
			{
				//code is not taken yet
				break;
			}
		}
		while (true);
		
		// The publication is saved first, before the chapters that point to it.
		modelHelper.saveModel(copy, false, false);

		final List<ChapterModel> rootChapterCopies = new ArrayList<ChapterModel>();
		for (final ChapterModel rootchapter : publicationModel.getRootChapters())
		{
			//recursive call for all root chapters
			final ChapterModel rootchapterCopy = getChapterCopy(rootchapter, copy);
			// Root chapters have no super chapter and belong directly to the new publication.
			rootchapterCopy.setSuperChapter(null);
			rootchapterCopy.setPublication(copy);

			// Insertion order is kept, so each root chapter is saved before its pages, placements
			// and subchapters.
			final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
			modelsToSave.add(rootchapterCopy);
			modelsToSave.addAll(collectSubModelsToSave(rootchapterCopy));

			modelHelper.saveModels(modelsToSave, false, false);

			rootChapterCopies.add(rootchapterCopy);
		}

		// Positions are written through the Jalo item after all root chapters are saved, as 0, 1,
		// 2 in getRootChapters order. A failed update is logged and the loop goes on.
		int i = 0;
		for (final ChapterModel rootchapterCopy : rootChapterCopies)
		{
			final PublicationComponent rootChapter = (PublicationComponent) getModelService().getSource(rootchapterCopy);
			final int realposition = i;

			try
			{
				rootChapter.setAttribute("publicationPOS", Integer.valueOf(realposition));
			}
			catch (final JaloBusinessException e1)
			{
				LOG.error(e1.getMessage(), e1);
			}
			i++;
		}

		return copy;
	}

	/**
	 * Collect sub models to save.
	 * 
	 * @param chapter
	 *           the chapter
	 * @return the sets the
	 */
	protected Set<ItemModel> collectSubModelsToSave(final ChapterModel chapter)
	{
		// Order: the chapter's pages, then their placements, then each subchapter followed by its
		// own subtree. The chapter passed in is not included.
		final Set<ItemModel> models = new LinkedHashSet<ItemModel>();

		final List<ChapterModel> subChapters = chapter.getSubChapters();
		final List<PageModel> pages = chapter.getPages();
		// Pages must not be null here. Subchapters may be null.
		if (!pages.isEmpty())
		{
			//add
			models.addAll(pages);

			//go a level deeper
			for (final PageModel page : pages)
			{
				models.addAll(page.getPlacements());
			}
		}

		if (subChapters != null)
		{
			for (final ChapterModel sub : subChapters)
			{
				models.add(sub);
				models.addAll(collectSubModelsToSave(sub));
			}
		}
		return models;
	}

	/**
	 * Gets the chapter copy.
	 * 
	 * @param original
	 *           the original
	 * @param targetModel
	 *           the target model
	 * @return the chapter copy
	 */
	public ChapterModel getChapterCopy(final ChapterModel original, final PublicationModel targetModel)
	{
		// The cloning context decides what is copied. The checks below fill in only what it left
		// null.
		final ChapterModel chapterCopy = getModelService().clone(original, getModelCloningContext());

		// Inside the same publication the copy always gets a new component ID. In another
		// publication it keeps the original ID unless that ID is already used there.
		if (targetModel.equals(chapterCopy.getPublication()))
		{
			chapterCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
		}
		else
		{
			final Publication publication = (Publication) getModelService().getSource(targetModel);

			if (publication.getPublicationElementById(chapterCopy.getId()) != null)
			{
				chapterCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
			}
			chapterCopy.setPublication(targetModel);
		}

		// Subchapters and pages are copied recursively only when the clone does not carry them
		// already. Each subchapter copy is linked back to this chapter copy.
		if (chapterCopy.getSubChapters() == null)
		{
			final List<ChapterModel> subchapterCopies = new ArrayList<ChapterModel>();
			for (final ChapterModel subchapter : original.getSubChapters())
			{
				final ChapterModel subchapterCopy = getChapterCopy(subchapter, targetModel);
				subchapterCopy.setSuperChapter(chapterCopy);
				subchapterCopies.add(subchapterCopy);
			}
			chapterCopy.setSubChapters(subchapterCopies);
		}

		if (chapterCopy.getPages() == null)
		{
			final List<PageModel> pageCopies = new ArrayList<PageModel>();
			for (final PageModel page : original.getPages())
			{
				pageCopies.add(getPageCopy(page, chapterCopy));
			}
			chapterCopy.setPages(pageCopies);
		}

		return chapterCopy;
	}

	/**
	 * Gets the page copy.
	 * 
	 * @param original
	 *           the original
	 * @param targetmodel
	 *           the targetmodel
	 * @return the page copy
	 */
	public PageModel getPageCopy(final PageModel original, final ChapterModel targetmodel)
	{
		final PageModel pageCopy = getModelService().clone(original, getModelCloningContext());

		// Same ID rule as for chapters, judged by the target chapter's publication. Chapter and
		// publication links are set only when the publications differ.
		if (targetmodel.getPublication().equals(original.getPublication()))
		{
			pageCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
		}
		else
		{
			final Publication publication = (Publication) getModelService().getSource(targetmodel.getPublication());

			if (publication.getPublicationElementById(pageCopy.getId()) != null)
			{
				pageCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
			}
			pageCopy.setChapter(targetmodel);
			pageCopy.setPublication(targetmodel.getPublication());
		}

		if (pageCopy.getPlacements() == null)
		{
			final List<PlacementModel> placementCopies = new ArrayList<PlacementModel>();
			for (final PlacementModel placement : original.getPlacements())
			{
				placementCopies.add(getPlacementCopy(placement, pageCopy));
			}
			pageCopy.setPlacements(placementCopies);
		}
		// DTP comments are never carried over, so the copy starts with an empty list.
		pageCopy.setDtpComments(new ArrayList());
		return pageCopy;
	}

	/**
	 * Gets the placement copy.
	 * 
	 * @param original
	 *           the original
	 * @param targetModel
	 *           the target model
	 * @return the placement copy
	 */
	public PlacementModel getPlacementCopy(final PlacementModel original, final PageModel targetModel)
	{
		final PlacementModel placementCopy = getModelService().clone(original, getModelCloningContext());

		// Same ID rule again. Page and publication links are set only when the target page belongs
		// to another publication.
		if (targetModel.getPublication().equals(original.getPublication()))
		{
			placementCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
		}
		else
		{
			final Publication publication = (Publication) getModelService().getSource(targetModel.getPublication());

			if (publication.getPublicationElementById(placementCopy.getId()) != null)
			{
				placementCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
			}
			placementCopy.setPage(targetModel);
			placementCopy.setPublication(targetModel.getPublication());
		}

		// The copy refers to the same item as the original, whatever the cloning context did with
		// that attribute.
		if (original instanceof ItemPlacementModel)
		{
			((ItemPlacementModel) placementCopy).setItem(((ItemPlacementModel) original).getItem());
		}

		return placementCopy;
	}

	/**
	 * Gets the common i18 n service.
	 * 
	 * @return the common i18 n service
	 */
	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	/**
	 * Gets the flexible search service.
	 * 
	 * @return the flexible search service
	 */
	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	/**
	 * Gets the model cloning context.
	 * 
	 * @return the model cloning context
	 */
	protected ModelCloningContext getModelCloningContext()
	{
		return modelCloningContext;
	}

	/**
	 * Gets the model helper.
	 * 
	 * @return the model helper
	 */
	protected ModelHelper getModelHelper()
	{
		return modelHelper;
	}

	/**
	 * Gets the model service.
	 * 
	 * @return the model service
	 */
	protected ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * Sets the common i18 n service.
	 * 
	 * @param commonI18NService
	 *           the new common i18 n service
	 */
	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	/**
	 * Sets the flexible search service.
	 * 
	 * @param flexibleSearchService
	 *           the new flexible search service
	 */
	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	/**
	 * Sets the model helper.
	 * 
	 * @param modelHelper
	 *           the new model helper
	 */
	@Required
	public void setModelHelper(final ModelHelper modelHelper)
	{
		this.modelHelper = modelHelper;
	}

	/**
	 * Sets the model service.
	 * 
	 * @param modelService
	 *           the new model service
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * Sets the model cloning context.
	 * 
	 * @param modelCloningContext
	 *           the new model cloning context
	 */
	@Required
	public void setModelCloningContext(final ModelCloningContext modelCloningContext)
	{
		this.modelCloningContext = modelCloningContext;
	}
}
