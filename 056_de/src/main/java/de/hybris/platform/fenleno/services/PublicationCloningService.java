package de.hybris.platform.fenleno.services;

import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;

/**
 * The Interface PublicationCloningService.
 */
public abstract interface PublicationCloningService
{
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
	public PublicationModel getPublicationCopy(final PublicationModel publicationModel) throws ValueHandlerPermissionException,
			ValueHandlerException;

	/**
	 * Gets the chapter copy.
	 * 
	 * @param original
	 *           the original
	 * @param targetModel
	 *           the target model
	 * @return the chapter copy
	 */
	public ChapterModel getChapterCopy(final ChapterModel original, final PublicationModel targetModel);

	/**
	 * Gets the page copy.
	 * 
	 * @param original
	 *           the original
	 * @param targetmodel
	 *           the targetmodel
	 * @return the page copy
	 */
	public PageModel getPageCopy(final PageModel original, final ChapterModel targetmodel);

	/**
	 * Gets the placement copy.
	 * 
	 * @param original
	 *           the original
	 * @param targetModel
	 *           the target model
	 * @return the placement copy
	 */
	public PlacementModel getPlacementCopy(final PlacementModel original, final PageModel targetModel);
}
