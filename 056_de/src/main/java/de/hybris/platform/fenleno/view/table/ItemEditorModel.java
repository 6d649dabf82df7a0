/*
 * Presents the attribute qualifiers of an ItemEditorZKComponent's editor configuration as a ZK
 * binding list model. It also reads or writes those attributes on the editor's item by bean
 * property name. Every size, index and element query reads the configuration again, so the model
 * follows attributes added or removed after it was built. getModelForTab supplies the same view
 * restricted to the qualifiers of one tab.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.jalo.JaloSystemException;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.zkoss.zkplus.databind.BindingListModel;
import org.zkoss.zul.event.ListDataListener;

/**
 * Model for a itemEditor
 */
public class ItemEditorModel implements BindingListModel
{
	/**
	 * Listeners registered by the binder; this class only adds and removes entries here.
	 */
	protected List<ListDataListener> listeners;
	protected ItemEditorZKComponent editor;

	/**
	 * Constructor
	 * 
	 * @param editor
	 *           : The itemeditor which needs a model.
	 */
	public ItemEditorModel(final ItemEditorZKComponent editor)
	{
		this.listeners = new ArrayList<ListDataListener>();
		this.editor = editor;
	}

	/**
	 * Adds a ListDataListener.
	 */
	@Override
	public void addListDataListener(final ListDataListener l)
	{
		this.listeners.add(l);
	}
	/**
	 * Removes a ListDataListener.
	 */
	@Override
	public void removeListDataListener(final ListDataListener l)
	{
		this.listeners.remove(l);
	}

	/**
	 * Getter
	 * 
	 * @return index of the object
	 */
	@Override
	public int indexOf(final Object obj)
	{
		// getAttributes returns a fresh copy, so each query copies the list and never exposes the
		// configuration's own list.
		final List<String> attributes = this.editor.getEditorConfiguration().getAttributes();
		return attributes.indexOf(obj);
	}

	/**
	 * Getter
	 * 
	 * @return The object on the specific position
	 */
	@Override
	public Object getElementAt(final int index)
	{
		final List<String> attributes = this.editor.getEditorConfiguration().getAttributes();
		// An index at or beyond the size yields null instead of throwing.
		return index < attributes.size() ? attributes.get(index) : null;
	}
	/**
	 * getter
	 * 
	 * @return size
	 */
	@Override
	public int getSize()
	{
		return this.editor.getEditorConfiguration().getAttributes().size();
	}

	/**
	 * 
	 * @param qualifier
	 *           : attribute that should be loaded
	 * @return value of the attribute
	 */
	protected Object loadValue(final String qualifier)
	{
		try
		{
			// Reads the property named by the qualifier from the editor's item through
			// commons-beanutils PropertyUtils, so the item must expose a matching getter.
			return BeanUtilsBean.getInstance().getPropertyUtils().getProperty(this.editor.getItem(), qualifier);
		}
		catch (final IllegalAccessException e)
		{
			// Each reflection failure (inaccessible accessor, accessor threw, no such method) is
			// rethrown wrapped in JaloSystemException; storeValue does the same for setters.
			throw new JaloSystemException(e);
		}
		catch (final InvocationTargetException e)
		{
			throw new JaloSystemException(e);
		}
		catch (final NoSuchMethodException e)
		{
			throw new JaloSystemException(e);
		}
	}

	/**
	 * stores a value on the given qualifier
	 * 
	 * @param qualifier
	 * @param value
	 */
	protected void storeValue(final String qualifier, final Object value)
	{
		try
		{
			BeanUtilsBean.getInstance().getPropertyUtils().setProperty(this.editor.getItem(), qualifier, value);
		}
		catch (final IllegalAccessException e)
		{
			throw new JaloSystemException(e);
		}
		catch (final InvocationTargetException e)
		{
			throw new JaloSystemException(e);
		}
		catch (final NoSuchMethodException e)
		{
			throw new JaloSystemException(e);
		}
	}

	/**
	 * Getter
	 * 
	 * @param tab
	 * @return BindingListModel of a specific tab.
	 */
	public BindingListModel getModelForTab(final String tab)
	{
		// Each call returns a new view for one tab; its listener methods do nothing, and every
		// query reads the tab's qualifier list from the configuration again.
		return new BindingListModel()
		{

			@Override
			public void addListDataListener(final ListDataListener l)
			{
			}

			@Override
			public void removeListDataListener(final ListDataListener l)
			{
			}

			@Override
			public int indexOf(final Object obj)
			{
				// tab must be a name the configuration holds, because getAttributesForTab returns
				// null for unknown tabs; unlike getAttributes, this is the configuration's own
				// list, not a copy.
				final List<String> attributes = ItemEditorModel.this.editor.getEditorConfiguration().getAttributesForTab(tab);
				return attributes.indexOf(obj);
			}

			@Override
			public Object getElementAt(final int index)
			{
				final List<String> attributes = ItemEditorModel.this.editor.getEditorConfiguration().getAttributesForTab(tab);
				return index < attributes.size() ? attributes.get(index) : null;
			}

			@Override
			public int getSize()
			{
				return ItemEditorModel.this.editor.getEditorConfiguration().getAttributesForTab(tab).size();
			}
		};
	}
}
