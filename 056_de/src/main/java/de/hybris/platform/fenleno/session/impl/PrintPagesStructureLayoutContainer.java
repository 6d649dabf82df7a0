/*
 * Builds a preview model for each print page in a collection and adds up how many preview pages
 * they yield, keeping the navigation page size and current navigable page alongside. A page with a
 * grid gets a FixedModel or a DynamicModel, depending on fenlenoService.isFixedMode; a page
 * without a grid is skipped and contributes nothing.
 */
package de.hybris.platform.fenleno.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.fenleno.model.layout.impl.DynamicModel;
import de.hybris.platform.fenleno.model.layout.impl.FixedModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.printcockpitnew.services.FenlenoService;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.zkplus.spring.SpringUtil;

public class PrintPagesStructureLayoutContainer
{
	private static final Logger LOG = Logger.getLogger(PrintPagesStructureLayoutContainer.class);
	private final FenlenoService fenlenoService;
	private final Map<TypedObject, PreviewModel> typedPagesWithPreviewModels;

	public PrintPagesStructureLayoutContainer(Collection<TypedObject> typedPages, int navigablePageSize, int currentNavigablePage)
	{
		this.fenlenoService = ((FenlenoService) SpringUtil.getApplicationContext().getBean("fenlenoService"));
		// A LinkedHashMap keeps the pages in their input order.
		this.typedPagesWithPreviewModels = new LinkedHashMap();


		this.navigablePageSize = navigablePageSize;
		this.currentNavigablePage = currentNavigablePage;

		// Must run after the service lookup above, since it uses fenlenoService.
		computeTotalCount(typedPages);
		computePrev2NaviRelation();
	}

	private void computePrev2NaviRelation()
	{
	}

	/**
	 * Example: for three pages where one has no grid and the others report 2 and 3 preview pages,
	 * the total is 5 and the map holds two entries.
	 */
	private void computeTotalCount(Collection<TypedObject> typedPages)
	{
		int totalCount = 0;
		for (TypedObject typedPage : typedPages)
		{
			PageModel pageModel = (PageModel) typedPage.getObject();
			if (pageModel.getGrid() == null)
			{
				continue;
			}
			PreviewModel previewModel = this.fenlenoService.isFixedMode(typedPage) ? new FixedModel(typedPage)
					: new DynamicModel(typedPage);

			this.typedPagesWithPreviewModels.put(typedPage, previewModel);
			totalCount += previewModel.getPreviewPagesTotalQuantity();
		}
		// Replaces any earlier total rather than adding to it.
		this.totalCount = totalCount;
	}

	private int navigablePageSize = 0;
	private int currentNavigablePage = 0;
	private int totalCount = 0;

	public int getTotalCount()
	{
		return this.totalCount;
	}

	public int getNavigablePageSize()
	{
		return this.navigablePageSize;
	}

	public void setNavigablePageSize(int navigablePageSize)
	{
		this.navigablePageSize = navigablePageSize;
	}

	/**
	 * Only stores the value; the total and the map are unchanged.
	 */
	public void changeToPage(int currentNavigablePage)
	{
		this.currentNavigablePage = currentNavigablePage;
	}
}
