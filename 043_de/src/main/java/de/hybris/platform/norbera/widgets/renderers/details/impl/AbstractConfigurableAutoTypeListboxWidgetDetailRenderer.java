package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.ItemModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listitem;

/**
 * Abstract stub for rendering detail list in NorbeRa
 * 
 * @param <T>
 */
public abstract class AbstractConfigurableAutoTypeListboxWidgetDetailRenderer<T extends Widget> extends AbstractWidgetDetailRenderer<TypedObject, T>
{
	protected static final String CSS_HEADER_SUFFIX = "Header";

	private String listConfigurationCode;

	/**
	 * Gets configuration code used for getting column configurations
	 * 
	 * @return column configuration code
	 */
	protected String getListConfigurationCode()
	{
		return this.listConfigurationCode;
	}

	/**
	 * @required Sets configuration code used for getting column configurations
	 * @param listConfigurationCode
	 *           column configuration code
	 */
	@Required
	public void setListConfigurationCode(final String listConfigurationCode)
	{
		this.listConfigurationCode = listConfigurationCode;
	}

	/**
	 * @see WidgetDetailRenderer#createContext()
	 */
	@Override
	public Object createContext()
	{
		// No context is needed, so createContent is called with null.
		return null;
	}

	/**
	 * Gets column configurations based on provided list values
	 * 
	 * @param entries
	 *           list values
	 * 
	 * @return list of column configurations
	 */
	protected List<ColumnConfiguration> getColumnConfigurations(final Collection<? extends ItemModel> entries)
	{
		// The column type comes from the first entry alone, so a list of mixed types shows every
		// row with that first type's columns.
		final String configurationType = resolveConfigurationTypeForList(entries);
		if (configurationType == null)
		{
			// An empty list, or a first entry that cannot be resolved, gives no columns. The
			// header and the rows are then rendered without configured cells.
			return Collections.<ColumnConfiguration> emptyList();
		}

		return getColumnConfigurations(getListConfigurationCode(), configurationType);
	}

	/**
	 * Resolves configuration type of provided list values
	 * 
	 * @param entries
	 *           list values
	 * @return configuration type code
	 */
	protected String resolveConfigurationTypeForList(final Collection<? extends ItemModel> entries)
	{
		// The entries must not be null. An empty collection resolves to null.
		if (!entries.isEmpty())
		{
			// A null first entry resolves to null even when later entries are set.
			final ItemModel item = entries.iterator().next();
			if (item != null)
			{
				final TypedObject typedObject = getCockpitTypeService().wrapItem(item);
				if (typedObject != null)
				{
					return typedObject.getType().getCode();
				}
			}
		}
		return null;
	}

	/**
	 * Creates detail components to display list of provided instances
	 * 
	 * @param parent
	 *           parent component
	 * @param context
	 *           additional context (if any)
	 * @param entries
	 *           list of instances to display
	 */
	protected void createContentList(final HtmlBasedComponent parent, final Object context,
			final Collection<? extends ItemModel> entries, final String listboxStyle)
	{
		final List<ColumnConfiguration> columns = getColumnConfigurations(entries);
		this.createContentList(parent, context, entries, columns, listboxStyle);
	}

	/**
	 * Creates detail components to display list of provided instances with pre-defined columns
	 * 
	 * @param parent
	 *           parent component
	 * @param context
	 *           additional context (if any)
	 * @param entries
	 *           list of instances to display
	 * @param columns
	 *           list of column configurations
	 */
	protected void createContentList(final HtmlBasedComponent parent, final Object context,
			final Collection<? extends ItemModel> entries, final List<ColumnConfiguration> columns)
	{
		this.createContentList(parent, context, entries, columns, null);
	}

	/**
	 * Creates detail components to display list of provided instances with pre-defined columns
	 * 
	 * @param parent
	 *           parent component
	 * @param context
	 *           additional context (if any)
	 * @param entries
	 *           list of instances to display
	 * @param columns
	 *           list of column configurations
	 * @param listboxStyle
	 *           optional listbox style (if not provided, generic styles should be used)
	 */
	protected void createContentList(final HtmlBasedComponent parent, final Object context,
			final Collection<? extends ItemModel> entries, final List<ColumnConfiguration> columns, final String listboxStyle)
	{
		// Create list layout
		final Listbox listBox = new Listbox();
		// The listbox is attached to the parent before the header and rows are added, so the
		// returned parent already holds the whole list.
		listBox.setParent(parent);

		// Add header
		final Listhead headRow = new Listhead();
		headRow.setParent(listBox);
		// With a null style the generic styles apply. Otherwise the header gets the style plus
		// "Header", e.g. "csOrderDetailsConsignments" becomes "csOrderDetailsConsignmentsHeader".
		if (listboxStyle != null)
		{
			listBox.setSclass(listboxStyle);
			headRow.setSclass(listboxStyle + CSS_HEADER_SUFFIX);
		}
		// Extra headers are added before the configured columns. Any cells added by prependDataRow
		// must match them in number and order.
		prependHeader(headRow);
		populateHeaderRow(headRow, columns);

		// Add rows
		for (final ItemModel entry : entries)
		{
			renderListEntry(context, entry, listBox, columns);
		}
	}

	/**
	 * Hook for subclasses to add leading header cells. By default it adds none.
	 */
	protected void prependHeader(final Listhead headRow)
	{

	}

	/**
	 * Renders list entry
	 * 
	 * @param context
	 *           additional context (if any)
	 * @param entry
	 *           instance from list to display
	 * @param listBox
	 *           listbox layout
	 * @param columns
	 *           list of column configurations
	 */
	protected void renderListEntry(final Object context, final ItemModel entry, final Listbox listBox,
			final List<ColumnConfiguration> columns)
	{
		final TypedObject entryTypedObject = getCockpitTypeService().wrapItem(entry);

		final Listitem row = new Listitem();
		row.setParent(listBox);
		// Extra cells are added before the configured ones, so they line up with the headers from
		// prependHeader.
		prependDataRow(row, entryTypedObject);
		populateDataRow(row, columns, entryTypedObject);
	}

	/**
	 * Hook for subclasses to add leading cells to a data row. By default it adds none.
	 */
	protected void prependDataRow(final Listitem row, final TypedObject entryTypedObject)
	{

	}
}
