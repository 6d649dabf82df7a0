package de.hybris.platform.cscockpit.services.config.impl;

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

/**
 * This {@code AbstractSimpleCustomColumnConfiguration} simplifies the implementation of a {@link CustomColumnConfiguration} to only require
 * the implementation of the {@link #getItemValue(ItemModel, Locale)}. All other default methods used during the generation of the {@link ColumnDescriptor} implementation
 * return defaults of: no {@link UIEditor}, no {@link CellRenderer}, a default {@link ColumnDescriptor} and a {@link ValueHandler} that
 * wraps the call to the {@link #getItemValue(ItemModel, Locale)} with the appropriate {@link ItemModel} and {@link Locale}.   
 * 
 * @param <S> -the value type returned by the {@link #getItemValue(ItemModel, Locale)}.
 * @param <I> -the {@link ItemModel} type that this {@link CustomColumnConfiguration} supports.
 */
public abstract class AbstractSimpleCustomColumnConfiguration<S, I extends ItemModel> extends DefaultCustomColumnConfiguration {

	/**
	 * Both are built on the first getter call and reused afterwards.
	 */
	private DefaultColumnDescriptor columnDescriptor = null;
	private ValueHandler valueHandler = null;

	/**
	 * Constructor
	 */
	protected AbstractSimpleCustomColumnConfiguration() {
		super();
		// Columns are read-only: the value handler's setValue discards whatever is passed.
		this.setEditable(false);
	}

	/**
	 * Returns {@code null}. This implementation does not provide a UI editor for the column.
	 */
	public UIEditor getCellEditor() {
		return null;
	}

	/**
	 * Returns {@code null}. This implementation does not provide a {@link CellRenderer} for the column.
	 */
	public CellRenderer getCellRenderer() {
		return null;
	}

	/**
	 * The descriptor copies the editable, selectable, sortable and visible flags at first use, so
	 * later changes to those flags do not reach it.
	 */
	public DefaultColumnDescriptor getColumnDescriptor() {
		if (this.columnDescriptor == null) {
			this.columnDescriptor = new DefaultColumnDescriptor(getName());
			this.columnDescriptor.setEditable(isEditable());
			this.columnDescriptor.setSelectable(isSelectable());
			this.columnDescriptor.setSortable(isSortable());
			this.columnDescriptor.setVisible(isVisible());
		}
		return this.columnDescriptor;
	}

	public ValueHandler getValueHandler() {
		if (this.valueHandler == null) {
			this.valueHandler = new SimpleCustomColumnValueHandler();
		}
		return this.valueHandler;
	}

	/**
	 * Returns the generated value for the generic {@link ItemModel} in the given {@link Locale}.
	 * @param item -the non-wrapped {@link ItemModel}.
	 * @param locale -the {@link Locale} of the current language (used during the formatting of any text).
	 * @return -the value that will be shown in the {@link TypedObject} list view column.
	 * @throws ValueHandlerException if the value generated can not be determined.
	 */
	protected abstract S getItemValue(final I item, final Locale locale) throws ValueHandlerException; 

	/**
	 * Implementation of the cockpit {@link ValueHandler} interface that is a wrapper for the simplified
	 * {@link AbstractSimpleCustomColumnConfiguration#getItemValue(ItemModel, Locale)}.  The {@link ValueHandler} returned in the 
	 * {@code AbstractSimpleCustomColumnConfiguration#getValueHandler()} is that of this inner class.
	 */

	protected class SimpleCustomColumnValueHandler implements ValueHandler {

		public void setValue(final TypedObject item, final Object value) throws ValueHandlerException {
			// Falls back to the current UI session's language, so a current session must exist.
			this.setValue(item, value, UISessionUtils.getCurrentSession().getSystemService().getCurrentLanguage().getIsocode());
		}

		/**
		 * This {@link ValueHandler#setValue(TypedObject, Object, String)} operation does nothing. The value of the
		 * {@link TypedObject} is determined by invoking: {@link AbstractSimpleCustomColumnConfiguration#getItemValue(ItemModel, Locale)}
		 * which formats the value based on the passed in {@link Locale} and {@link ItemModel}.
		 */
		public void setValue(final TypedObject item, final Object value, final String languageIso) throws ValueHandlerException {
			// nothing to do here
		}


		public Object getValue(final TypedObject item) throws ValueHandlerException {
			return this.getValue(item, UISessionUtils.getCurrentSession().getSystemService().getCurrentLanguage().getIsocode());
		}

		@Override
		public Object getValue(final TypedObject item, final String languageIso) throws ValueHandlerException {
			if (item != null && item.getObject() instanceof ItemModel) {
				Locale locale = null;
				if (languageIso != null) {
					final CommonI18NService commonI18NService = (CommonI18NService) SpringUtil.getBean("commonI18NService");
					// The ISO code is resolved to a language model first, then to its Locale.
					locale = commonI18NService.getLocaleForLanguage(commonI18NService.getLanguage(languageIso));
				}
				return getItemValue((I) item.getObject(), locale);
			}
			else {
				return null;
			}
		}
	}
}
