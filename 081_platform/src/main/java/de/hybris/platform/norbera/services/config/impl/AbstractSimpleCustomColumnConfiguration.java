/*
 * Base for read-only list columns whose cell text is computed from the underlying item rather than
 * read from a stored attribute. The constructor marks the column as not editable, and no cell
 * editor or renderer is supplied. The column descriptor and value handler are each built on first
 * request and then reused. The inner value handler ignores writes. For reads it turns a language
 * isocode into a Locale and passes the unwrapped ItemModel to the subclass's getItemValue.
 */
package de.hybris.platform.norbera.services.config.impl;

import de.hybris.platform.cockpit.model.editor.UIEditor;
import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.impl.DefaultCustomColumnConfiguration;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.util.Locale;

import org.zkoss.spring.SpringUtil;

public abstract class AbstractSimpleCustomColumnConfiguration extends DefaultCustomColumnConfiguration
{
	private DefaultColumnDescriptor columnDescriptor = null;
	private ValueHandler valueHandler = null;


	protected AbstractSimpleCustomColumnConfiguration()
	{
		super();

		// The descriptor copies this flag when it is first built, so the column stays non-editable
		// unless the flag is changed before then.
		setEditable(false);
	}

	@Override
	public UIEditor getCellEditor()
	{
		return null;
	}

	@Override
	public CellRenderer getCellRenderer()
	{
		return null;
	}

	@Override
	public DefaultColumnDescriptor getColumnDescriptor()
	{

		// Flags are copied only on the first call; later changes to editable, selectable, sortable
		// or visible do not reach the cached descriptor.
		if (this.columnDescriptor == null)
		{
			this.columnDescriptor = new DefaultColumnDescriptor(getName());
			this.columnDescriptor.setEditable(isEditable());
			this.columnDescriptor.setSelectable(isSelectable());
			this.columnDescriptor.setSortable(isSortable());
			this.columnDescriptor.setVisible(isVisible());
		}
		return this.columnDescriptor;
	}

	@Override
	public ValueHandler getValueHandler()
	{

		if (this.valueHandler == null)
		{
			// One handler per column configuration; its reads call back into this instance's
			// getItemValue.
			this.valueHandler = new SimpleCustomColumnValueHandler();
		}
		return this.valueHandler;
	}

	protected abstract Object getItemValue(ItemModel item, Locale locale) throws ValueHandlerException;


	protected class SimpleCustomColumnValueHandler implements ValueHandler
	{

		@Override
		public void setValue(final TypedObject item, final Object value) throws ValueHandlerException
		{
			// Uses the session's current language isocode, but the three-argument overload
			// discards the value, so writes have no effect.
			setValue(item, value, UISessionUtils.getCurrentSession().getSystemService().getCurrentLanguage().getIsocode());
		}

		@Override
		public void setValue(final TypedObject item, final Object value, final String isocode) throws ValueHandlerException
		{
			// Do nothing
		}

		@Override
		public Object getValue(final TypedObject item) throws ValueHandlerException
		{
			// Reads default to the isocode of the current session language.
			return getValue(item, UISessionUtils.getCurrentSession().getSystemService().getCurrentLanguage().getIsocode());
		}

		@Override
		public Object getValue(final TypedObject item, final String isocode) throws ValueHandlerException
		{
			// A null item, or one wrapping something other than an ItemModel, yields null without
			// calling getItemValue.
			if (item != null && item.getObject() instanceof ItemModel)
			{
				Locale locale = null;
				// A null isocode leaves the locale null and passes it on, so subclasses must
				// tolerate a null locale.
				if (isocode != null)
				{
					// The i18n service is fetched from the Spring context on every read that has
					// an isocode.
					final CommonI18NService commonI18NService = (CommonI18NService) SpringUtil.getBean("commonI18NService");
					locale = commonI18NService.getLocaleForLanguage(commonI18NService.getLanguage(isocode));
				}
				return getItemValue((ItemModel) item.getObject(), locale);
			}
			return null;
		}
	}

}
