/*
 * Supplies a list-browser section of print pages. When a publication is given, it lists that
 * publication's unassigned pages; when none is given, it lists the pages of the first chapter the
 * chapters collection yields. Both isEmpty and getItems pass the pages through
 * publicationService.getReadableElements, so pages the user cannot read are neither counted nor
 * listed.
 */
package de.hybris.platform.fenleno.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.impl.DefaultListBrowserSectionModel;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.printcockpit.session.impl.PrintSectionBrowserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.zkoss.zkplus.spring.SpringUtil;

public class PrintPagesBrowserSectionModel extends DefaultListBrowserSectionModel
{
	private final TypeService typeService;
	private final PublicationService publicationService;
	private final TypedObject publication;
	private final Collection<TypedObject> chapters;

	protected TypedObject getPublication()
	{
		return this.publication;
	}

	public Collection<TypedObject> getChapters()
	{
		return this.chapters;
	}

	public PrintPagesBrowserSectionModel(PrintSectionBrowserModel printSectionBrowserModel, TypedObject publication,
			Collection<TypedObject> chapters)
	{
		super(printSectionBrowserModel);
		// Both services are looked up by bean name from the ZK Spring context at construction, so
		// that context must exist by then.
		this.typeService = ((TypeService) SpringUtil.getApplicationContext().getBean("cockpitTypeService"));
		this.publicationService = ((PublicationService) SpringUtil.getApplicationContext().getBean("publicationService"));

		this.publication = publication;
		this.chapters = chapters;
	}

	public boolean isEmpty()
	{
		// A publication takes precedence; chapters are consulted only when it is null.
		if (getPublication() == null)
		{
			// Only the first chapter counts, and an empty collection means an empty section. For
			// example, chapters [A, B] where A has no readable pages gives true even if B has
			// some.
			Iterator iterator = getChapters().iterator();
			if (!iterator.hasNext())
			{
				return true;
			}
			TypedObject typedChapter = (TypedObject) iterator.next();
			return this.publicationService.getReadableElements(((ChapterModel) typedChapter.getObject()).getPages()).isEmpty();
		}

		return this.publicationService.getReadableElements(((PublicationModel) getPublication().getObject())
				.getUnassignedPages()).isEmpty();
	}

	@Override
	public List<TypedObject> getItems()
	{
		List<PageModel> pages;
		if (getPublication() == null)
		{
			// Follows the same first-chapter rule as isEmpty; with no chapters, an empty list is
			// wrapped.
			pages = new ArrayList();
			Iterator iterator = getChapters().iterator();
			if (iterator.hasNext())
			{
				TypedObject typedChapter = (TypedObject) iterator.next();
				pages.addAll(((ChapterModel) typedChapter.getObject()).getPages());
			}
			return this.typeService.wrapItems(this.publicationService.getReadableElements(pages));
		}
		return this.typeService.wrapItems(this.publicationService.getReadableElements(((PublicationModel) getPublication()
				.getObject()).getUnassignedPages()));
	}

	public String getListViewConfigurationCode()
	{
		return "listViewContentBrowser";
	}
}
