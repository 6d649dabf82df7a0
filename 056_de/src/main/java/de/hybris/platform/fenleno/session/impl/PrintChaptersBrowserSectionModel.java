package de.hybris.platform.fenleno.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.impl.DefaultListBrowserSectionModel;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.printcockpit.session.impl.PrintSectionBrowserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.zkoss.spring.SpringUtil;


/**
 * Section of a publication's section browser listing the chapters that the user may read: with a publication its root
 * chapters, without one the sub chapters of the first chapter selected (the section's pages counterpart is
 * {@link PrintPagesBrowserSectionModel}).
 */
public class PrintChaptersBrowserSectionModel extends DefaultListBrowserSectionModel
{
	private final TypeService typeService;
	private final PublicationService publicationService;
	private final TypedObject publication;
	private final Collection<TypedObject> chapters;

	public PrintChaptersBrowserSectionModel(final PrintSectionBrowserModel printSectionBrowserModel,
			final TypedObject publication, final Collection<TypedObject> chapters)
	{
		super(printSectionBrowserModel);
		this.typeService = (TypeService) SpringUtil.getBean("cockpitTypeService");
		this.publicationService = (PublicationService) SpringUtil.getBean("publicationService");
		this.publication = publication;
		this.chapters = chapters;
	}

	/**
	 * @return the publication whose root chapters the section lists, null when it lists a chapter's sub chapters
	 */
	public TypedObject getPublication()
	{
		return publication;
	}

	/**
	 * @return the chapters selected in the browser (the first one's sub chapters are listed without a publication)
	 */
	public Collection<TypedObject> getChapters()
	{
		return chapters;
	}

	@Override
	public List<TypedObject> getItems()
	{
		final List<ChapterModel> listed = new ArrayList<ChapterModel>();
		if (publication != null)
		{
			listed.addAll(((PublicationModel) publication.getObject()).getRootChapters());
		}
		else if (chapters != null)
		{
			final Iterator<TypedObject> iterator = chapters.iterator();
			if (iterator.hasNext())
			{
				listed.addAll(((ChapterModel) iterator.next().getObject()).getSubChapters());
			}
		}
		return typeService.wrapItems(publicationService.getReadableElements(listed));
	}
}
