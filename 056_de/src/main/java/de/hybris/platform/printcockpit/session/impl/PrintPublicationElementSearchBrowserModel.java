/*
 * Search browser over the children of a publication element: init chooses chapter search for a
 * publication or page search for a chapter, configures the matching provider bean and root type,
 * then loads items. getSearchProvider returns whichever provider the last lookup stored.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.search.SearchProvider;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.fenleno.services.search.impl.ChaptersQueryProvider;
import de.hybris.platform.fenleno.services.search.impl.PagesQueryProvider;
import de.hybris.platform.fenleno.util.FenleNoUtilities;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PublicationModel;

import java.util.Collections;

import org.zkoss.zkplus.spring.SpringUtil;

public class PrintPublicationElementSearchBrowserModel extends DefaultSearchBrowserModel
{
	private TypedObject publicationElement = null;

	private void chaptersLookup()
	{
		// The chapter provider is restricted to the selected publication, or unrestricted when no
		// element is set.
		this.searchProvider = ((SearchProvider) SpringUtil.getBean("chapterSearchProvider"));
		if (this.publicationElement != null)
		{
			((ChaptersQueryProvider) this.searchProvider).setSelectedPublication((PublicationModel) this.publicationElement.getObject());
		}
		else
		{
			((ChaptersQueryProvider) this.searchProvider).setSelectedPublication(null);
		}
	}

	private void pagesLookup()
	{
		this.searchProvider = ((SearchProvider) SpringUtil.getBean("pageSearchProvider"));
		ChapterModel chapter = (ChapterModel) this.publicationElement.getObject();
		if (this.publicationElement != null)
		{
			((PagesQueryProvider) this.searchProvider).setSelectedChapters(Collections.singletonList(chapter));
			((PagesQueryProvider) this.searchProvider).setSelectedPublication(null);
		}
	}

	@Override
	protected SearchProvider getSearchProvider()
	{
		return this.searchProvider;
	}


	public void init(TypedObject element)
	{
		this.publicationElement = element;
		// Root type and provider must be set before updateItems, which queries through
		// getSearchProvider.
		if (FenleNoUtilities.isPublication(this.publicationElement))
		{
			setRootType(UISessionUtils.getCurrentSession().getTypeService()
					.getObjectTemplate(GeneratedPrintConstants.TC.CHAPTER));
			chaptersLookup();
		}
		else if (FenleNoUtilities.isChapter(this.publicationElement))
		{
			setRootType(UISessionUtils.getCurrentSession().getTypeService()
					.getObjectTemplate(GeneratedPrintConstants.TC.PAGE));
			pagesLookup();
		}
		// Runs even when the element is neither a publication nor a chapter, using whatever
		// provider was stored before.
		updateItems();
	}
}
