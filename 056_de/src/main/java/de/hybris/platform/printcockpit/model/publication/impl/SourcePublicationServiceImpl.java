/*
 * Keeps one current publication as instance state and serves the publication tree around it.
 * getExistingPublications lists every publication from PrintManager except the current one;
 * getChildNodes returns a chapter's or page's direct children, which checkPermissionRecursive
 * walks depth-first before checking the item's own type through the system service.
 */
package de.hybris.platform.printcockpit.model.publication.impl;

import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.cockpit.services.impl.AbstractServiceImpl;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.printcockpit.model.publication.SourcePublicationService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class SourcePublicationServiceImpl extends AbstractServiceImpl implements SourcePublicationService
{
	LayoutService layoutService = null;
	SystemService systemService = null;
	PublicationModel currentPublication = null;

	@Override
	public PublicationModel getCurrentPublication()
	{
		return this.currentPublication;
	}

	@Override
	public void setCurrentPublication(final PublicationModel currentPublication)
	{
		this.currentPublication = currentPublication;
	}

	@Override
	public List<PublicationModel> getExistingPublications()
	{
		final List<PublicationModel> ret = new ArrayList<PublicationModel>();
		// With no current publication excludePK is null; equals(null) is false for any PK, so
		// every publication is returned.
		final PK excludePK = getCurrentPublication() == null ? null : getCurrentPublication().getPk();

		for (final Publication p : PrintManager.getInstance().getAllPublications())
		{
			if (p.getPK().equals(excludePK))
			{
				continue;
			}

			// modelService is inherited from AbstractServiceImpl and turns each jalo Publication
			// into its PublicationModel.
			final PublicationModel ps = (PublicationModel) modelService.get(p);
			ret.add(ps);
		}

		return ret;
	}

	public LayoutService getLayoutService()
	{
		return layoutService;
	}

	@Autowired
	public void setLayoutService(final LayoutService layoutService)
	{
		this.layoutService = layoutService;
	}

	public SystemService getSystemService()
	{
		return systemService;
	}

	@Autowired
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	@Override
	public List<PublicationComponentModel> getChildNodes(final PublicationComponentModel model)
	{
		final List<PublicationComponentModel> ret = new ArrayList<PublicationComponentModel>();

		// Chapters yield sub-chapters first, then pages; pages yield placements; any other
		// component, including null, gives an empty list.
		if (model instanceof ChapterModel)
		{
			// An IllegalStateException on the first read leads to exactly one more call of the
			// same getter; a second exception reaches the caller.
			try
			{
				ret.addAll(((ChapterModel) model).getSubChapters());
			}
			catch (final IllegalStateException e)
			{
				ret.addAll(((ChapterModel) model).getSubChapters());
			}

			try
			{
				ret.addAll(((ChapterModel) model).getPages());
			}
			catch (final IllegalStateException e)
			{
				ret.addAll(((ChapterModel) model).getPages());
			}
		}
		else if (model instanceof PageModel)
		{

			try
			{
				ret.addAll(((PageModel) model).getPlacements());
			}
			catch (final IllegalStateException e)
			{
				ret.addAll(((PageModel) model).getPlacements());
			}
		}


		return ret;

	}

	@Override
	public boolean checkPermissionRecursive(final ItemModel item, final String right)
	{
		boolean ret = true;

		// The item must be a PublicationComponentModel or the cast throws ClassCastException. The
		// loop stops at the first failing child, e.g. a chapter whose first of two pages fails
		// returns false without checking the second page.
		for (final PublicationComponentModel element : getChildNodes((PublicationComponentModel) item))
		{
			if (!checkPermissionRecursive(element, right))
			{
				ret = false;
				break;
			}
		}

		// &= still evaluates the type check after a child failed, so checkPermissionOn runs for
		// every visited item; true needs the item and all checked descendants to pass.
		ret &= getSystemService().checkPermissionOn(item.getItemtype(), right);

		return ret;
	}
}
