/*
 * Search-result action that sends the selected items to the catalog version synchronization
 * wizard. It is active and visible only for catalog item types or the modified-catalog-items view.
 * perform unwraps view rows to their source items, then checkCatalogItems removes null and
 * unsyncable entries from that list. The wizard opens with whatever remains, and the result
 * reports the rejected items, reports that nothing was left, or signals plain success.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.syvador.constants.GeneratedSyvadorConstants;
import de.hybris.platform.util.ViewResultItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class SyncItemsSearchResultAction extends SearchResultAction
{
	private static final Logger LOG = Logger.getLogger(SyncItemsSearchResultAction.class);

	@Override
	public boolean isActive(final ActionEvent actionEvent)
	{
		final ComposedType type = getItemType(actionEvent);
		// The view type is matched by code, ignoring case; any other type qualifies only if the
		// catalog manager counts it as a catalog item.
		if (super.isActive(actionEvent)
				&& (GeneratedCatalogConstants.TC.MODIFIEDCATALOGITEMSVIEW.equalsIgnoreCase(type.getCode()) || CatalogManager
						.getInstance().isCatalogItem(type)))
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean isVisible(final ActionEvent actionEvent)
	{
		final ComposedType type = getItemType(actionEvent);
		if (super.isVisible(actionEvent)
				&& (GeneratedCatalogConstants.TC.MODIFIEDCATALOGITEMSVIEW.equalsIgnoreCase(type.getCode()) || CatalogManager
						.getInstance().isCatalogItem(type)))
		{
			return true;
		}
		return false;
	}

	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final List<Item> items = getItems(event);
		// checkCatalogItems removes entries from items in place, so the emptiness check below sees
		// only syncable items.
		final Collection<Item> unSyncable = checkCatalogItems(items);
		if (!items.isEmpty())
		{
			openWizard(items, event);
		}
		// Rejected items take precedence over success. For example, with three selected items of
		// which one lies in a version without synchronizations, the wizard opens with two items
		// and code 2 lists the one rejected item.
		if (unSyncable != null && (!unSyncable.isEmpty()))
		{
			return new ActionResult(2, DisplayState.getCurrent().getLocalizedString("actionresult.unsyncable_items",
					new Object[]
					{ unSyncable }), false, true);
		}
		else if (items.isEmpty())
		{
			// Reached when nothing was selected or every item was silently dropped, such as null
			// entries.
			return new ActionResult(2, DisplayState.getCurrent().getLocalizedString("actionresult.nothingtodo"), false, true);
		}
		else
		{
			return new ActionResult(0, false, false);
		}
	}

	/**
	 * Builds a new mutable list, which checkCatalogItems later shrinks. Modified-catalog-items
	 * view rows are replaced by their source item. View rows of other types, and rows whose source
	 * attribute cannot be read, are logged and left out.
	 */
	protected List<Item> getItems(final ActionEvent event)
	{
		final List<Item> ret = new ArrayList<Item>();
		for (final Iterator it = getAllItems(event).iterator(); it.hasNext();)
		{
			Item i = (Item) it.next();
			if (i instanceof ViewResultItem)
			{
				try
				{
					if (GeneratedCatalogConstants.TC.MODIFIEDCATALOGITEMSVIEW.equalsIgnoreCase(i.getComposedType().getCode()))
					{
						// The source item read here may be null; checkCatalogItems drops such
						// nulls without reporting them.
						i = (Item) i.getAttribute(GeneratedCatalogConstants.Attributes.ModifiedCatalogItemsView.SOURCEITEM);
					}
					else
					{
						LOG.error("unknown view result item type " + i.getComposedType().getCode() + " for item " + i);
						continue;
					}
				}
				catch (final JaloInvalidParameterException ex)
				{
					LOG.error(ex.getMessage());
					continue;
				}
				catch (final JaloSecurityException ex)
				{
					LOG.error(ex.getMessage());
					continue;
				}
			}
			ret.add(i);
		}
		return ret;
	}

	protected void openWizard(final Collection items, final ActionEvent event) throws JaloSecurityException
	{
		getHMCContext(event).openWizard(GeneratedSyvadorConstants.TC.SYNCHRONIZECATALOGVERSIONWIZARD,
				Collections.singletonMap("presetItems", items));
	}

	/**
	 * Filters items in place through the iterator, so the collection must support removal. It
	 * keeps only catalog items whose catalog version exists and has synchronizations. It returns
	 * the removed non-null items, or null when none were removed.
	 */
	protected Collection<Item> checkCatalogItems(final Collection<Item> items)
	{
		final CatalogManager catalogManager = CatalogManager.getInstance();
		Collection<Item> wrong = null;
		for (final Iterator iter = items.iterator(); iter.hasNext();)
		{
			final Item item = (Item) iter.next();
			if (item == null)
			{
				// Null entries are dropped without being counted as unsyncable.
				iter.remove();
				continue;
			}
			try
			{
				final CatalogVersion catalogVersion;
				if (catalogManager.isCatalogItem(item)
						&& ((catalogVersion = getCatalogVersion(catalogManager, item)) != null)
						&& catalogVersion.hasSynchronizations())
				{
					continue;
				}
				// The result list is created lazily, which is why callers must handle a null
				// return.
				if (wrong == null)
				{
					wrong = new ArrayList<Item>();
				}
				wrong.add(item);
				iter.remove();
			}
			catch (final IllegalArgumentException e)
			{
				// An IllegalArgumentException from the checks marks just this item as unsyncable
				// instead of aborting the loop.
				if (wrong == null)
				{
					wrong = new ArrayList<Item>();
				}
				wrong.add(item);
				iter.remove();
			}
		}
		return wrong;
	}

	/**
	 * Retrieves the catalog version for a given item.
	 */
	public CatalogVersion getCatalogVersion(final CatalogManager catalogManager, final Item item)
	{
		// Resolves the version with the session context of the catalog manager's own session.
		return catalogManager.getCatalogVersion(catalogManager.getSession().getSessionContext(), item);
	}
}
