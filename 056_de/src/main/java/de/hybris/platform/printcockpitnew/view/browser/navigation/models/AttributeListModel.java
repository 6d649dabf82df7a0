/*
 * Lists the attribute descriptors of the selected source's item type as TypedObjects for a ZK
 * listbox, optionally narrowed by a search term. After setTypeService and setSelectedSource,
 * performSearch loads every attribute of that type through the table service, wraps them and
 * filters the list in place with searchPredicator, which matches qualifier or name
 * case-insensitively. getSize and getElementAt read the list, and invalidate drops it, so the
 * model reports empty until the next search.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.models;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.fenleno.view.table.TableUITools;
import de.hybris.platform.printcockpitnew.view.browser.navigation.ListNavigationModel;

import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.zul.AbstractListModel;

public class AttributeListModel extends AbstractListModel implements ListNavigationModel
{
	private static final Logger LOG = Logger.getLogger(AttributeListModel.class.getName());

	protected TypeService typeService;

	protected List<TypedObject> list;
	/**
	 * Read by searchPredicator; it is set only when a non-blank term arrives.
	 */
	protected String searchTerm;

	protected TypedObject selectedSource;

	@Override
	public void invalidate()
	{
		this.list = null;
	}

	@Override
	public void performSearch(final String searchTerm)
	{
		// Without a selected source the previous list is kept unchanged.
		if (getSelectedSource() != null)
		{
			final String itemtype = getSelectedSource().getType().getCode();

			final Collection<AttributeDescriptorModel> attributes = TableUITools.getTableService().getAllAttributes(itemtype);
			this.list = typeService.wrapItems(attributes);
			// A blank term leaves every attribute of the type in the list.
			if (!StringUtils.isBlank(searchTerm))
			{
				this.searchTerm = searchTerm;
				CollectionUtils.filter(this.list, searchPredicator);
			}
		}
	}

	@Override
	public Object getElementAt(int index)
	{
		// An index at or past the end yields null rather than an exception.
		return list != null && list.size() > index ? list.get(index) : null;
	}

	@Override
	public int getSize()
	{
		return list != null ? list.size() : 0;
	}

	/**
	 * Example: the term "Cod" keeps an attribute whose qualifier is "code" or whose name contains
	 * "cod" in any letter case.
	 */
	private final Predicate searchPredicator = new Predicate()
	{

		@Override
		public boolean evaluate(final Object object)
		{
			if (object instanceof TypedObject && !StringUtils.isBlank(searchTerm))
			{
				final AttributeDescriptorModel attributeDescriptor = (AttributeDescriptorModel) ((TypedObject) object).getObject();
				if (attributeDescriptor == null)
				{
					return false;
				}
				final String searchLower = searchTerm.toLowerCase();

				if (attributeDescriptor.getQualifier().toLowerCase().contains(searchLower))
				{
					return true;
				}

				if (!StringUtils.isBlank(attributeDescriptor.getName())
						&& attributeDescriptor.getName().toLowerCase().contains(searchLower))
				{
					return true;
				}
			}

			return false;
		}
	};

	/**
	 * @param typeService
	 *           the typeService to set
	 */
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * @return the selectedSource
	 */
	public TypedObject getSelectedSource()
	{
		return selectedSource;
	}

	/**
	 * @param selectedSource
	 *           the selectedSource to set
	 */
	public void setSelectedSource(final TypedObject selectedSource)
	{
		this.selectedSource = selectedSource;
	}
}
