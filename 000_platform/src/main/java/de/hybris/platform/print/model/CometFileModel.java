/*
 * Media file that records which configuration it belongs to and which publication, chapter or page
 * it previews; each of these four references is read and written through the persistence context
 * under its key constant. Nothing here stops more than one preview reference from being set at
 * once.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CometFile.
 */
public class CometFileModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CometFile";
	public static final String CONFIGURATION = "configuration";
	public static final String PUBLICATIONPREVIEW = "publicationPreview";
	public static final String CHAPTERPREVIEW = "chapterPreview";
	public static final String PAGEPREVIEW = "pagePreview";

	public CometFileModel()
	{
		super();
	}

	public CometFileModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns the owning configuration; CometConfigurationModel lists its files under
	 * configurationFiles, but this class does not update that collection when the reference
	 * changes.
	 */
	public CometConfigurationModel getConfiguration()
	{
		return getPersistenceContext().getPropertyValue(CONFIGURATION);
	}

	public void setConfiguration(final CometConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(CONFIGURATION, value);
	}

	public PublicationModel getPublicationPreview()
	{
		return getPersistenceContext().getPropertyValue(PUBLICATIONPREVIEW);
	}

	public void setPublicationPreview(final PublicationModel value)
	{
		getPersistenceContext().setPropertyValue(PUBLICATIONPREVIEW, value);
	}

	public ChapterModel getChapterPreview()
	{
		return getPersistenceContext().getPropertyValue(CHAPTERPREVIEW);
	}

	public void setChapterPreview(final ChapterModel value)
	{
		getPersistenceContext().setPropertyValue(CHAPTERPREVIEW, value);
	}

	public PageModel getPagePreview()
	{
		return getPersistenceContext().getPropertyValue(PAGEPREVIEW);
	}

	public void setPagePreview(final PageModel value)
	{
		getPersistenceContext().setPropertyValue(PAGEPREVIEW, value);
	}
}
