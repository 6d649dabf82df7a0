package de.hybris.platform.cockpit.model.referenceeditor.impl;

import de.hybris.platform.cockpit.components.contentbrowser.ListSectionComponent;
import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.ListSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;


/**
 * An editor of a collection of references that shows its values as a list (a list section of the editor's root type,
 * with its list view configuration's columns); the values themselves are changed by a subclass.
 */
public class ListViewCollectionEditor extends AbstractReferenceUIEditor
{
	/**
	 * @return the list of the initial value's items
	 */
	@Override
	public HtmlBasedComponent createViewComponent(final Object initialValue, final Map<String, ? extends Object> parameters,
			final EditorListener listener)
	{
		setValue(initialValue);
		final ListSectionComponent list = createViewComponent(new ValuesSectionModel(getRootType(),
				parameters == null ? null : (String) parameters.get("attributeQualifier"), toTypedObjects(initialValue)));
		list.initialize();
		return list;
	}

	/**
	 * @return the component that draws the list of the values
	 */
	protected ListSectionComponent createViewComponent(final ListSectionModel model)
	{
		return new EditorListSectionComponent(model);
	}

	/**
	 * @return the items of a collection value (items wrapped as typed objects), none for another value
	 */
	protected List<TypedObject> toTypedObjects(final Object value)
	{
		final List<TypedObject> items = new ArrayList<TypedObject>();
		if (value instanceof Collection)
		{
			for (final Object element : (Collection<?>) value)
			{
				if (element instanceof TypedObject)
				{
					items.add((TypedObject) element);
				}
				else if (element instanceof ItemModel)
				{
					items.add(UISessionUtils.getCurrentSession().getTypeService().wrapItem(element));
				}
			}
		}
		return items;
	}

	@Override
	public String getEditorType()
	{
		return "COLLECTION";
	}

	@Override
	public boolean isInline()
	{
		return false;
	}

	/**
	 * The section of the editor's list: the values, of the editor's root type, under the property's name.
	 */
	protected static class ValuesSectionModel implements ListSectionModel
	{
		private final ObjectTemplate rootType;
		private final String label;
		private final List<TypedObject> items;
		private List<Integer> selectedIndexes = Collections.emptyList();

		public ValuesSectionModel(final ObjectTemplate rootType, final String label, final List<TypedObject> items)
		{
			this.rootType = rootType;
			this.label = label;
			this.items = items;
		}

		@Override
		public ObjectTemplate getRootType()
		{
			return rootType;
		}

		@Override
		public List<TypedObject> getItems()
		{
			return items;
		}

		@Override
		public String getLabel()
		{
			return label;
		}

		@Override
		public List<Integer> getSelectedIndexes()
		{
			return selectedIndexes;
		}

		@Override
		public void setSelectedIndexes(final List<Integer> indexes)
		{
			selectedIndexes = indexes == null ? Collections.<Integer> emptyList() : new ArrayList<Integer>(indexes);
		}
	}
}
