/*
 * Base class for exported attributes: each instance pairs an attribute name with a resolver and a
 * fixed parameter. resolveValues turns the resolver's strings into record property values named
 * after the attribute. getPropertyValuesForSchema describes the attribute's schema settings as
 * name/value pairs, and subclasses extend that list. Equality and hashing depend only on the
 * attribute name and the exact class, so values set through the other setters do not affect them.
 */
package de.hybris.platform.oblarix.items;

import com.endeca.itl.record.PropertyValue;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.PredicateUtils;

/**
 * define abstracted resolver
 *
 */
public abstract class AbstractResolvable implements Resolvable {
	protected String attribute;
	private String displayName;
	protected final PropertyResolver resolver;
	protected final Object parameter;
	private boolean searchable;
	private boolean showWithRecord;
	private boolean showWithList;
	/**
	 * Defaults to "string"; every boolean flag is false and searchInterfaces is null until set.
	 */
	private String dataType = "string";
	private boolean rollupKey;
	private boolean searchWildcard;
	private boolean recordFilterable;
	private boolean offlineSort;
	private List<String> searchInterfaces;

	public void setTypeAwareAttribute(final ComposedTypeModel type) {
		// Prepends the type code and a dot, e.g. attribute "name" with type code "Product" becomes
		// "Product.name"; a second call prefixes again, giving "Product.Product.name".
		attribute = getPrefix(type) + attribute;
	}

	public AbstractResolvable(final String attribute, final PropertyResolver resolver, final Object parameter) {
		this.parameter = parameter;
		this.attribute = attribute;
		this.resolver = resolver;
	}

	protected String getPrefix(final ComposedTypeModel type) {
		return (type.getCode() + ".");
	}

	/**
	 * @return the attribute
	 */
	public String getAttribute() {
		return attribute;
	}

	/**
	 * @param attribute
	 *           the attribute to set
	 */
	public void setAttribute(final String attribute) {
		// attribute feeds hashCode and equals, so changing it here or through
		// setTypeAwareAttribute after the instance is stored in a hash-based collection leaves it
		// under its old hash.
		this.attribute = attribute;
	}

	/**
	 * @param item
	 *           define item
	 * @return
	 */
	@Override
	public List<PropertyValue> resolveValues(final ExportContext exportContext, final ItemModel item) {
		final List<PropertyValue> values = new ArrayList<PropertyValue>();
		final Collection<String> resolvedValues = resolver.resolve(exportContext, item, parameter);
		// Removes nulls in place from the collection the resolver returned, so the resolver must
		// return a modifiable collection; each remaining string becomes one value in the
		// collection's iteration order, and an empty result gives an empty list.
		CollectionUtils.filter(resolvedValues, PredicateUtils.notNullPredicate());
		for (final String value : resolvedValues) {
			values.add(new PropertyValue(attribute, value));
		}
		return values;
	}

	/**
	 * @return the type
	 */
	public abstract String getType();

	@Override
	public List<PropertyValue> getPropertyValuesForSchema() {
		final List<PropertyValue> propertyValues = new ArrayList<PropertyValue>();
		propertyValues.add(new PropertyValue("attribute.name", getAttribute()));
		propertyValues.add(new PropertyValue("attribute.type", getType()));
		// Falls back to the attribute name when no display name was set.
		propertyValues.add(new PropertyValue("attribute.display_name", displayName == null ? getAttribute() : displayName));
		propertyValues.add(new PropertyValue("attribute.property.data_type", dataType));
		propertyValues.add(new PropertyValue("attribute.search.searchable", Boolean.toString(searchable)));
		propertyValues.add(new PropertyValue("attribute.show_with_record", Boolean.toString(showWithRecord)));
		propertyValues.add(new PropertyValue("attribute.show_with_list", Boolean.toString(showWithList)));
		propertyValues.add(new PropertyValue("attribute.rollup_key", Boolean.toString(rollupKey)));
		propertyValues.add(new PropertyValue("attribute.search.wildcard", Boolean.toString(searchWildcard)));
		propertyValues.add(new PropertyValue("attribute.offline_sort", Boolean.toString(offlineSort)));
		propertyValues.add(new PropertyValue("attribute.record_filterable", Boolean.toString(recordFilterable)));

		// The eleven fixed entries above come first, then one "attribute.search_interface" entry
		// per configured interface; a null list adds none.
		if (this.searchInterfaces != null) {
			for (final String searchInterface : searchInterfaces) {
				propertyValues.add(new PropertyValue("attribute.search_interface", searchInterface));
			}
		}
		return propertyValues;
	}

	public void setDisplayName(final String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setSearchable(final boolean searchable) {
		this.searchable = searchable;
	}

	public void setShowWithRecord(final boolean showWithRecord) {
		this.showWithRecord = showWithRecord;
	}

	public void setShowWithList(final boolean showWithList) {
		this.showWithList = showWithList;
	}

	public void setDataType(final String dataType) {
		this.dataType = dataType;
	}

	public void setRollupKey(final boolean rollupKey) {
		this.rollupKey = rollupKey;
	}

	public void setOfflineSort(final boolean offlineSort) {
		this.offlineSort = offlineSort;
	}

	public void setRecordFilterable(final boolean recordFilterable) {
		this.recordFilterable = recordFilterable;
	}

	public void setSearchWildcard(final boolean searchWildcard) {
		this.searchWildcard = searchWildcard;
	}

	/**
	 * @param searchInterfaces
	 */
	public void setSearchInterfaces(final List<String> searchInterfaces) {
		this.searchInterfaces = searchInterfaces;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((attribute == null) ? 0 : attribute.hashCode());
		return result;
	}

	/**
	 * @param obj
	 * @return
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Classes are compared exactly: an instance never equals one of another subclass with the
		// same attribute, while two instances of the same class with the same attribute are equal
		// whatever their other settings.
		if (getClass() != obj.getClass())
			return false;
		final AbstractResolvable other = (AbstractResolvable) obj;
		if (attribute == null) {
			if (other.attribute != null)
				return false;
		} else if (!attribute.equals(other.attribute))
			return false;
		return true;
	}
}
