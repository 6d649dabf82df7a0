package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.core.PK;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Container for indexed data and groups belonging to one item.
 * 
 */
public class IndexedData
{
	private final PK pk;
	private final PK typePK;
	private List<AttributeValue> _values;
	private List<String> _groups;

	/**
	 * Creates a new indexed data container for attribute values and groups belonging to an item.
	 * 
	 * @param typePK
	 *           type PK of indexed item
	 * @param pk
	 *           PK of indexed item
	 */
	public IndexedData(final PK typePK, final PK pk)
	{
		this.pk = pk;
		this.typePK = typePK;
	}

	/**
	 * Returns the PK of the item for which this container holds data.
	 * 
	 * @return PK of indexed item
	 */
	public PK getPK()
	{
		return pk;
	}

	/**
	 * Returns type PK of the item for which this container holds data.
	 * 
	 * @return type PK of indexed item
	 */
	public PK getTypePK()
	{
		return typePK;
	}

	/**
	 * Creates the list lazily. With create false and nothing added yet, it returns the shared
	 * immutable empty list, so that result may only be read or removed from; adding needs create
	 * true.
	 */
	protected List<AttributeValue> values(final boolean create)
	{
		final List<AttributeValue> list;
		if (_values != null)
		{
			list = _values;
		}
		else
		{
			if (create)
			{
				_values = new ArrayList<AttributeValue>();
				list = _values;
			}
			else
			{
				list = Collections.EMPTY_LIST;
			}
		}
		return list;
	}

	/**
	 * Same lazy scheme as values(boolean), for group IDs.
	 */
	protected List<String> groups(final boolean create)
	{
		final List<String> list;
		if (_groups != null)
		{
			list = _groups;
		}
		else
		{
			if (create)
			{
				_groups = new ArrayList<String>();
				list = _groups;
			}
			else
			{
				list = Collections.EMPTY_LIST;
			}
		}
		return list;
	}

	/**
	 * Returns a list of group ID strings.
	 * 
	 * @return list of group ID strings belonging to the indexed item
	 */
	@Deprecated
	public List<String> getGroups()
	{
		// Once a group has been added, this returns the internal list, so a caller's changes to it
		// alter this container; before that it is the immutable empty list.
		return groups(false);
	}

	/**
	 * Adds an unlocalized attribute value entry to the container.
	 * 
	 * @param qualifier
	 *           qualifier for the attribute value
	 * @param text
	 *           the value
	 * @param weight
	 *           weight/boost for the value
	 * @param exact
	 *           <code>true</code> indicating that field should be indexed with <code>keyword analyzer</code>, <code>false</code>
	 *           otherwise
	 * @deprecated use {@link #addUnlocalized(String, String, Double, boolean, boolean)} instead
	 */
	@Deprecated
	public void addUnlocalized(final String qualifier, final String text, final Double weight, final boolean exact)
	{
		addUnlocalized(qualifier, text, weight, exact, true);
	}

	/**
	 * Adds an unlocalized attribute value entry to the container.
	 * 
	 * @param qualifier
	 *           qualifier for the attribute value
	 * @param text
	 *           the value
	 * @param weight
	 *           weight/boost for the value
	 * @param exact
	 *           <code>true</code> indicating that field should be indexed with <code>keyword analyzer</code>, <code>false</code>
	 *           otherwise
	 * @param storeData
	 *           <code>true</code> indicating that value of field should be stored in index, <code>false</code> otherwise
	 */
	public AttributeValue addUnlocalized(final String qualifier, final String text, final Double weight, final boolean exact,
			final boolean storeData)
	{
		if (qualifier == null)
		{
			throw new NullPointerException("fieldname cannot be null");
		}
		// Qualifiers match ignoring case, so "Name" and "name" end up in one entry that keeps the
		// spelling given first.
		AttributeValue av = getUnlocalizedValue(qualifier);
		if (av == null)
		{
			// Only the first value for a qualifier creates an entry; later ones are merged into it
			// by appendValue.
			values(true).add(av = new AttributeValue(qualifier, text, weight, exact, storeData));
		}
		else
		{
			av.appendValue(text, weight, exact, storeData);
		}
		return av;
	}

	/**
	 * Returns the AttributeValue entries of the given language together with all unlocalized entries. Entries sharing a
	 * qualifier are merged into one.
	 * 
	 * @param langPK
	 *           language pk for the list of AttributeValue entries
	 * @return a collection of AttributeValue items
	 */
	public Collection<AttributeValue> getValues(final PK langPK)
	{
		// langPK must not be null. Unlocalized entries belong to every language, so an unlocalized
		// and a localized entry with the same qualifier come back as one merged entry. The order
		// of the result is not defined.
		final Map<String, AttributeValue> fieldMap = new HashMap<String, AttributeValue>(values(false).size());
		for (final AttributeValue val : values(false))
		{
			if (val.langPK == null || langPK.equals(val.langPK))
			{
				// Unlike the add methods, this merge compares qualifiers case-sensitively.
				final AttributeValue duplicate = (AttributeValue) fieldMap.get(val.qualifier);
				if (duplicate != null)
				{
					final AttributeValue merged = new AttributeValue(duplicate.langPK, duplicate.qualifier, duplicate.text,
							duplicate.weight, duplicate.exact, duplicate.storeData);
					merged.appendValue(val.text, val.weight, val.exact, val.storeData);
					fieldMap.put(val.qualifier, merged);
				}
				else
				{
					fieldMap.put(val.qualifier, val);
				}
			}
		}
		return fieldMap.values();
	}

	/**
	 * Returns all values with its associated language PK.
	 * 
	 * @return a map with language PKs as keys and related values
	 */
	public Map<PK, Collection<AttributeValue>> getAllValues()
	{
		// Unlocalized entries are grouped under the null key. The lists are new, but the entries
		// in them are the container's own.
		final Map<PK, Collection<AttributeValue>> ret = new HashMap<PK, Collection<AttributeValue>>();
		for (final AttributeValue val : values(false))
		{
			Collection<AttributeValue> lValues = ret.get(val.getLangPK());
			if (lValues == null)
			{
				ret.put(val.getLangPK(), lValues = new ArrayList<AttributeValue>());
			}
			lValues.add(val);
		}
		return ret;
	}

	/**
	 * Returns the first match only; langPK and fieldName must not be null, and the qualifier is
	 * compared ignoring case.
	 */
	protected AttributeValue getLocalizedValue(final PK langPK, final String fieldName)
	{
		for (final Iterator it = values(false).iterator(); it.hasNext();)
		{
			final AttributeValue val = (AttributeValue) it.next();
			if (langPK.equals(val.langPK) && fieldName.equalsIgnoreCase(val.qualifier))
			{
				return val;
			}
		}
		return null;
	}

	/**
	 * Returns the first entry with no language whose qualifier equals fieldName ignoring case;
	 * fieldName must not be null.
	 */
	protected AttributeValue getUnlocalizedValue(final String fieldName)
	{
		for (final Iterator it = values(false).iterator(); it.hasNext();)
		{
			final AttributeValue val = (AttributeValue) it.next();
			if (val.langPK == null && fieldName.equalsIgnoreCase(val.qualifier))
			{
				return val;
			}
		}
		return null;
	}

	/**
	 * Adds a localized attribute value entry to the container.
	 * 
	 * @param languagePK
	 *           PK of the language <code>text</code> is for
	 * @param qualifier
	 *           qualifier for the attribute value
	 * @param text
	 *           the value
	 * @param weight
	 *           weight/boost for the value
	 * @param exact
	 *           <code>true</code> indicating that field should be indexed with <code>keyword analyzer</code>, <code>false</code>
	 *           otherwise
	 * @deprecated use
	 *             {@link #addLocalized(PK, String, String, Double, boolean, boolean)} instead
	 */
	@Deprecated
	public void addLocalized(final PK languagePK, final String qualifier, final String text, final Double weight,
			final boolean exact)
	{
		addLocalized(languagePK, qualifier, text, weight, exact, true);
	}

	/**
	 * Adds a localized attribute value entry to the container.
	 * 
	 * @param languagePK
	 *           PK of the language <code>text</code> is for
	 * @param qualifier
	 *           qualifier for the attribute value
	 * @param text
	 *           the value
	 * @param weight
	 *           weight/boost for the value
	 * @param exact
	 *           <code>true</code> indicating that field should be indexed with <code>keyword analyzer</code>, <code>false</code>
	 *           otherwise
	 * @param storeData
	 *           <code>true</code> indicating that value of field should be stored in index, <code>false</code> otherwise
	 */
	public AttributeValue addLocalized(final PK languagePK, final String qualifier, final String text, final Double weight,
			final boolean exact, final boolean storeData)
	{
		if (qualifier == null)
		{
			throw new NullPointerException("fieldname cannot be null");
		}
		// A null language would make the new entry indistinguishable from an unlocalized one.
		if (languagePK == null)
		{
			throw new NullPointerException("langPK cannot be null");
		}
		AttributeValue av = getLocalizedValue(languagePK, qualifier);
		if (av == null)
		{
			values(true).add(av = new AttributeValue(languagePK, qualifier, text, weight, exact, storeData));
		}
		else
		{
			av.appendValue(text, weight, exact, storeData);
		}
		return av;
	}

	/**
	 * Removes an attribute value entry from the container.
	 * 
	 * @param value
	 *           attribute value entry to be removed
	 */
	public void remove(final AttributeValue value)
	{
		// Entries are matched by identity, as AttributeValue does not override equals; removing
		// from an empty container does nothing.
		values(false).remove(value);
	}

	/**
	 * Removes all unlocalized values with the given qualifier.
	 * 
	 * @param qualifier
	 *           qualifier to be removed
	 */
	public void removeUnlocalized(final String qualifier)
	{
		// Each lookup returns only the first match, so the search is repeated until no entry with
		// this qualifier, compared ignoring case, is left.
		for (AttributeValue av = getUnlocalizedValue(qualifier); av != null; av = getUnlocalizedValue(qualifier))
		{
			values(false).remove(av);
		}
	}

	/**
	 * Removes all localized values with the given language pk and qualifier.
	 * 
	 * @param languagePK
	 *           language of the localized value to be removed
	 * @param qualifier
	 *           qualifier to be removed
	 */
	public void removeLocalized(final PK languagePK, final String qualifier)
	{
		// Same repeated lookup as removeUnlocalized, limited to the given language.
		for (AttributeValue av = getLocalizedValue(languagePK, qualifier); av != null; av = getLocalizedValue(languagePK,
				qualifier))
		{
			values(false).remove(av);
		}
	}

	/**
	 * Adds group ID to the container.
	 * 
	 * @param groupID
	 *           group ID to be added to the container
	 */
	@Deprecated
	public void addGroup(final String groupID)
	{
		// Duplicates are kept; the same ID added twice appears twice.
		groups(true).add(groupID);
	}

	@Override
	public String toString()
	{
		return "IndexedData for " + getPK() + "[values=" + values(false) + "; groups=" + groups(false) + "]";
	}

	/**
	 * Attribute value container that stores data for indexing. Contains information about the language the value is for
	 * (optional), qualifier, value (text), weight/boost for the value and specifies if field should be indexed with
	 * <code>keyword analyzer</code>.
	 */
	public class AttributeValue
	{
		/**
		 * null marks an unlocalized value. The field is final, so an entry never changes its
		 * language after creation.
		 */
		private final PK langPK;
		private final String qualifier;
		private String text;
		private Double weight;
		private boolean exact;
		private boolean storeData;

		AttributeValue(final String qualifier, final String text, final Double weight, final boolean exact,
				final boolean storeData)
		{
			this(null, qualifier, text, weight, exact, storeData);
		}

		AttributeValue(final PK langPK, final String qualifier, final String text, final Double weight, final boolean exact,
				final boolean storeData)
		{
			this.langPK = langPK;
			this.qualifier = qualifier;
			this.text = text;
			this.weight = weight;
			this.exact = exact;
			this.storeData = storeData;
		}

		/**
		 * Returns qualifier of this value.
		 * 
		 * @return qualifier of this value
		 */
		public String getQualifier()
		{
			return qualifier;
		}

		/**
		 * Returns the text of this value.
		 * 
		 * @return the text of this value
		 */
		public String getText()
		{
			return text;
		}

		/**
		 * Sets the text of this value.
		 * 
		 * @param txt
		 *           the text of this value
		 */
		public void setText(final String txt)
		{
			// Unlike the constructors and appendValue, this rejects null text.
			if (txt == null)
			{
				throw new NullPointerException("txt cannot be null");
			}
			text = txt;
		}

		/**
		 * Merges a further value into this entry. Texts are joined with " ; " ("red" then "blue"
		 * gives "red ; blue"), flags are OR-ed so a true never reverts to false, and the higher
		 * weight is kept (1.5 and 2.0 give 2.0). A null weight leaves the current one; a current
		 * null weight takes the new one.
		 */
		protected void appendValue(final String text, final Double weight, final boolean exact, final boolean storeData)
		{
			this.exact |= exact;
			this.storeData |= storeData;
			this.text = (this.text + " ; " + text);
			if (weight != null)
			{
				this.weight = this.weight != null ? Double.valueOf(Math.max(this.weight.doubleValue(), weight.doubleValue()))
						: weight;
			}
		}

		@Override
		public String toString()
		{
			return qualifier + "=" + text
					+ (langPK != null ? ("[" + langPK + "," + weight + "," + exact + "]") : ("[" + weight + "," + exact + "]"));
		}

		/**
		 * Returns weight/boost value.
		 * 
		 * @return weight/boost value
		 */
		public Double getWeight()
		{
			return weight;
		}

		/**
		 * Sets weight/boost for this value.
		 * 
		 * @param w
		 *           weight/boost value
		 */
		public void setWeight(final Double w)
		{
			this.weight = w;
		}

		/**
		 * Specifies if field should be indexed with <code>keyword analyzer</code>.
		 * 
		 * @return <code>true</code> field should be indexed with <code>keyword analyzer</code>
		 */
		public boolean isExact()
		{
			return exact;
		}

		/**
		 * Specifies if field should be indexed with <code>keyword analyzer</code>.
		 * 
		 * @param e
		 *           <code>true</code> field should be indexed with <code>keyword analyzer</code>
		 */
		public void setExact(final boolean e)
		{
			this.exact = e;
		}

		/**
		 * Specifies if value of field should be stored in index.
		 * 
		 * @return <code>true</code> value of field should be stored in index
		 */
		public boolean isStoreData()
		{
			return storeData;
		}

		/**
		 * Specifies if value of field should be stored in index.
		 * 
		 * @param store
		 *           <code>true</code> value of field should be stored in index
		 */
		public void setStoreData(final boolean store)
		{
			this.storeData = store;
		}

		/**
		 * Returns language PK for the container or <code>null</code>.
		 * 
		 * @return language PK for the container or <code>null</code>
		 */
		public PK getLangPK()
		{
			return langPK;
		}
	}
}
