/*
 * Gives each model class a drag-type token and, for drop targets, the list of tokens each class
 * accepts, which together decide what may be dropped on what in the publication views. Both
 * lookups test classes in a fixed order where the first match wins, and the accepted lists are
 * built from the same class-to-token lookup so the tokens match exactly. When no class matches, or
 * the object is null, the inherited transfer handler answers instead.
 */
package de.hybris.platform.printcockpit.view.browser.publication;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.LayoutTemplateModel;
import de.hybris.platform.print.model.MasterPageModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;

import java.util.Arrays;
import java.util.Collection;

public abstract class AbstractPublicationTransferHandler extends TransferHandler
{
	/**
	 * Tokens shared by both lookups; a dragged object is accepted only if its token appears in the
	 * target's accepted list.
	 */
	private static final String DRAG_PLACEHOLDERTEMPLATE = "placeholdertemplate";
	private static final String DRAG_GRID = "grid";
	private static final String DRAG_LAYOUTTEMPLATE = "layouttemplate";
	private static final String DRAG_MASTERPAGE = "masterpage";
	private static final String DRAG_ITEM = "item";
	private static final String DRAG_PLACEMENT = "placement";
	private static final String DRAG_PAGE = "page";
	private static final String DRAG_CHAPTER = "chapter";
	private static final String DRAG_PUBLICATION = "publication";
	private static final String DRAG_TYPEDOBJECT = "typedObject";

	/**
	 * @param cl
	 *           the class object
	 * @return the transfer type
	 */
	protected String getTransferType(final Class cl)
	{
		// Order matters: a class matching several checks gets the first one's token.
		if (PublicationModel.class.isAssignableFrom(cl))
		{
			return DRAG_PUBLICATION;
		}
		if (ChapterModel.class.isAssignableFrom(cl))
		{
			return DRAG_CHAPTER;
		}
		if (PageModel.class.isAssignableFrom(cl))
		{
			return DRAG_PAGE;
		}
		if (PlacementModel.class.isAssignableFrom(cl))
		{
			return DRAG_PLACEMENT;
		}
		// Publication components are excluded so they never take the generic item token.
		if (ItemModel.class.isAssignableFrom(cl) && !PublicationComponentModel.class.isAssignableFrom(cl))
		{
			return DRAG_ITEM;
		}
		if (MasterPageModel.class.isAssignableFrom(cl))
		{
			return DRAG_MASTERPAGE;
		}
		if (LayoutTemplateModel.class.isAssignableFrom(cl))
		{
			return DRAG_LAYOUTTEMPLATE;
		}
		if (GridModel.class.isAssignableFrom(cl))
		{
			return DRAG_GRID;
		}
		if (PlaceholderTemplateModel.class.isAssignableFrom(cl))
		{
			return DRAG_PLACEHOLDERTEMPLATE;
		}
		if (TypedObject.class.isAssignableFrom(cl))
		{
			return DRAG_TYPEDOBJECT;
		}
		// Null makes the Object overload fall back to the inherited behaviour.
		return null;
	}

	@Override
	public String getTransferType(final Object obj)
	{
		// A null object goes straight to the inherited method.
		final String st = obj != null ? getTransferType(obj.getClass()) : null;
		return st != null ? st : super.getTransferType(obj);
	}

	protected Collection<String> getAcceptedTypes(final Class cl)
	{
		// Publications accept chapters; chapters accept chapters and pages; pages accept
		// placements, items, master pages and grids; placements accept placements, items, layout
		// templates and placeholder templates.
		if (PublicationModel.class.isAssignableFrom(cl))
		{
			return Arrays.asList(getTransferType(ChapterModel.class));
		}
		if (ChapterModel.class.isAssignableFrom(cl))
		{
			return Arrays.asList(getTransferType(ChapterModel.class), getTransferType(PageModel.class));
		}
		if (PageModel.class.isAssignableFrom(cl))
		{
			return Arrays.asList(getTransferType(PlacementModel.class), getTransferType(ItemModel.class),
					getTransferType(MasterPageModel.class), getTransferType(GridModel.class));
		}
		if (PlacementModel.class.isAssignableFrom(cl))
		{
			return Arrays.asList(getTransferType(PlacementModel.class), getTransferType(ItemModel.class),
					getTransferType(LayoutTemplateModel.class), getTransferType(PlaceholderTemplateModel.class));
		}

		// Other targets accept nothing here, so the Object overload asks the inherited handler.
		return null;
	}

	@Override
	public Collection<String> getAcceptedTypes(final Object modelObject)
	{
		// A null target, or one with no mapping, is answered by the inherited method.
		final Collection<String> st = modelObject != null ? getAcceptedTypes(modelObject.getClass()) : null;
		return st != null ? st : super.getAcceptedTypes(modelObject);
	}

}
