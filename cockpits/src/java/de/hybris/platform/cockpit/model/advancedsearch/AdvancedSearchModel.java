package de.hybris.platform.cockpit.model.advancedsearch;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The advanced search of a search browser: the types that the user may search for and the one chosen, the properties
 * that the user may sort the items found by and the one chosen.
 */
public class AdvancedSearchModel
{
	private final List<ObjectTemplate> types = new ArrayList<ObjectTemplate>();
	private ObjectTemplate selectedType;
	private boolean sortAscending = true;
	private final List<PropertyDescriptor> sortableProperties = new ArrayList<PropertyDescriptor>();
	private PropertyDescriptor sortedByProperty;

	/**
	 * @return the types that the search offers, in their order
	 */
	public List<ObjectTemplate> getTypes()
	{
		return Collections.unmodifiableList(types);
	}

	/**
	 * Sets the types that the search offers; a chosen type that is not among them is dropped.
	 */
	public void setTypes(final List<ObjectTemplate> types)
	{
		this.types.clear();
		if (types != null)
		{
			this.types.addAll(types);
		}
		if (selectedType != null && !this.types.contains(selectedType))
		{
			selectedType = null;
		}
	}

	/**
	 * @return the type chosen, null while none is
	 */
	public ObjectTemplate getSelectedType()
	{
		return selectedType;
	}

	/**
	 * Chooses one of the offered types.
	 *
	 * @throws IllegalArgumentException
	 *            if the search doesn't offer the type
	 */
	public void setSelectedType(final ObjectTemplate selectedType)
	{
		if (selectedType != null && !types.contains(selectedType))
		{
			throw new IllegalArgumentException("the search offers no type " + selectedType.getCode());
		}
		this.selectedType = selectedType;
	}

	/**
	 * @return the properties that the user may sort the items found by, in their order (none unless set)
	 */
	public List<PropertyDescriptor> getSortableProperties()
	{
		return Collections.unmodifiableList(sortableProperties);
	}

	public void setSortableProperties(final List<PropertyDescriptor> sortableProperties)
	{
		this.sortableProperties.clear();
		if (sortableProperties != null)
		{
			this.sortableProperties.addAll(sortableProperties);
		}
	}

	/**
	 * @return the property that the items found are sorted by, null for the search's own order
	 */
	public PropertyDescriptor getSortedByProperty()
	{
		return sortedByProperty;
	}

	public void setSortedByProperty(final PropertyDescriptor sortedByProperty)
	{
		this.sortedByProperty = sortedByProperty;
	}

	/**
	 * @return whether the search sorts its items ascending by the sorted-by property
	 */
	public boolean isSortAscending()
	{
		return sortAscending;
	}

	public void setSortAscending(final boolean sortAscending)
	{
		this.sortAscending = sortAscending;
	}
}
