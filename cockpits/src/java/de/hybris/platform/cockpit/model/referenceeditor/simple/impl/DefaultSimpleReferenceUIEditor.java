package de.hybris.platform.cockpit.model.referenceeditor.simple.impl;

import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.referenceeditor.impl.AbstractReferenceUIEditor;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;


/**
 * An editor of a single reference: a drop-down list of the items of its search type (its root type if none was set),
 * each shown by its label; choosing one makes it the editor's value and tells the listener, the Enter key tells the
 * listener the action <code>enter_pressed</code>. An optional editor offers the empty value first.
 */
public class DefaultSimpleReferenceUIEditor extends AbstractReferenceUIEditor
{
	/** the most items that the list offers */
	private static final int MAX_ITEMS = 100;

	@Override
	public HtmlBasedComponent createViewComponent(final Object initialValue, final Map<String, ? extends Object> parameters,
			final EditorListener listener)
	{
		setValue(initialValue);
		final Combobox box = new Combobox();
		box.setSclass("simpleReferenceEditor");
		box.setReadonly(true);
		box.setDisabled(!isEditable());
		if (isOptional())
		{
			box.appendItem("").setValue(null);
		}
		final UISession session = UISessionUtils.getCurrentSession();
		for (final TypedObject item : getSearchedItems())
		{
			final Comboitem comboitem = box.appendItem(session.getLabelService().getObjectTextLabelForTypedObject(item));
			comboitem.setValue(item);
			if (item.equals(initialValue))
			{
				box.setSelectedItem(comboitem);
			}
		}
		box.addEventListener(Events.ON_CHANGE, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final Comboitem selected = box.getSelectedItem();
				setValue(selected == null ? null : selected.getValue());
				fireValueChanged(listener);
			}
		});
		box.addEventListener(Events.ON_OK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				if (listener != null)
				{
					listener.actionPerformed("enter_pressed");
				}
			}
		});
		return box;
	}

	/**
	 * @return the items of the search type (none without a type)
	 */
	protected List<TypedObject> getSearchedItems()
	{
		final ObjectTemplate searchType = getRootSearchType();
		final List<TypedObject> items = new ArrayList<TypedObject>();
		if (searchType == null)
		{
			return items;
		}
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + searchType.getCode() + "} ORDER BY {pk}");
		query.setCount(MAX_ITEMS);
		for (final Object found : Registry.getApplicationContext().getBean("flexibleSearchService", FlexibleSearchService.class)
				.search(query).getResult())
		{
			if (found instanceof ItemModel)
			{
				items.add(UISessionUtils.getCurrentSession().getTypeService().wrapItem(found));
			}
		}
		return items;
	}

	@Override
	public String getEditorType()
	{
		return "REFERENCE";
	}

	@Override
	public boolean isInline()
	{
		return true;
	}
}
