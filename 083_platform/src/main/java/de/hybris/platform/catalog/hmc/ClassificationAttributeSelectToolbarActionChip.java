package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.hmc.AbstractSelectToolbarActionChip;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.AttributeSelectToolbarActionChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.ViewType;

import java.util.Iterator;
import java.util.List;

/**
 * A SelectToolbarActionChip which keeps track of the instances entries, creating classification attribute entries on
 * demand.
 * 
 */
public class ClassificationAttributeSelectToolbarActionChip extends AttributeSelectToolbarActionChip
{

	private ClassificationClass classificationClass;

	/**
	 * Key for sortable attribute name
	 */
	public static final String NORMAL_ATTRIBUTE_HEADER = "normal.attribute.header";

	/**
	 * Key for sortable classification attribute name
	 */
	public static final String CLASSIFICATION_ATTRIBUTE_HEADER = "classification.attribute.header";

	/**
	 * Prefix for classification attributes in option list
	 */
	protected static final String CLASSIFICATION_PREFIX = "classification.";

	/**
	 * Creates an attribute-select chip for the passed <code>type</code>, which additionally offers the searchable
	 * attributes of the current classification class.
	 * 
	 */
	public ClassificationAttributeSelectToolbarActionChip(final AbstractToolbarChip parent, final ComposedType type)
	{
		super(DisplayState.getCurrent(), parent, "attributeselect", "select_attribute", "setScrollAndSubmit();", type);
		setComparator(ClassificationAttributeEntryComparator.getInstance());
	}

	public ClassificationClass getClassificationClass()
	{
		return classificationClass;
	}

	public void setClassificationClass(final ClassificationClass classificationClass)
	{
		// Compared by identity. Only a different class rebuilds the entries from its searchable
		// assignments and clears the current selection.
		if (getClassificationClass() != classificationClass)
		{
			this.classificationClass = classificationClass;
			resetEntries();
			setSelectedEntry(null);
		}
	}

	@Override
	protected List createEntries()
	{
		final List entries = super.createEntries();

		// Without a class or searchable assignments, the list is exactly the parent's list and has
		// no headers.
		if (getClassificationClass() == null || getClassificationClass().getSearchableAttributeAssignments().isEmpty())
		{
			return entries;
		}

		// add header
		entries.add(getNormalAttributeHeader());
		entries.add(getClassificationAttributeHeader());

		for (final Iterator systems = getClassificationClass().getSearchableAttributeAssignments().iterator(); systems.hasNext();)
		{
			final ClassAttributeAssignment asign = (ClassAttributeAssignment) systems.next();
			// The entry value is the prefixed code, so attribute code "color" gives
			// "classification.color". The assignment is kept as the entry's value object.
			entries.add(new Entry(getClassificationAttributeName(asign), CLASSIFICATION_PREFIX
					+ asign.getClassificationAttribute().getCode(), asign));
		}
		return entries;
	}

	/**
	 * Hidden for view types and while the search chip is in flexible search mode.
	 */
	public boolean isVisible()
	{
		if (getType() instanceof ViewType)
		{
			return false;
		}

		return !getSearchChip().isFlexibleSearchMode();
	}

	protected ClassificationOrganizerSearchChip getSearchChip()
	{
		// Requires the grandparent chip to be a ClassificationOrganizerSearchChip, otherwise the
		// cast throws ClassCastException.
		return (ClassificationOrganizerSearchChip) getParent().getParent();
	}

	public static String getClassificationAttributeName(final ClassAttributeAssignment asign)
	{
		String name = asign.getClassificationAttribute().getName();
		if (name == null)
		{
			// A missing name falls back to the code in brackets, for example "[color]".
			name = "[" + asign.getClassificationAttribute().getCode() + "]";
		}
		return name;
	}

	@Override
	public void setSelectedEntry(final Entry entry)
	{
		// Choosing a classification attribute adds a list entry on the search chip instead of
		// becoming the selected entry.
		if (entry != null && entry.getValue() instanceof ClassAttributeAssignment)
		{
			getSearchChip().addListEntryForClassAttributeAssignment((ClassAttributeAssignment) entry.getValue());
		}
		else
		{
			super.setSelectedEntry(entry);
		}
	}

	/**
	 * Returns a {@link AbstractSelectToolbarActionChip.Entry} that is a header for attributes. A unique identifier for
	 * sorting purposes is already set.
	 */
	public final AbstractSelectToolbarActionChip.Entry getNormalAttributeHeader()
	{
		// The header is built on every call, so its localized text follows the language of the
		// current caller.
		final AbstractSelectToolbarActionChip.Entry header = new AbstractSelectToolbarActionChip.Entry(
				"<span style=\"color:#bbbbbb;\">&nbsp;&nbsp;&nbsp;"
						+ getLocalizedString("classification." + NORMAL_ATTRIBUTE_HEADER) + "</span>", NORMAL_ATTRIBUTE_HEADER,
				NORMAL_ATTRIBUTE_HEADER);
		header.setStyle("color:#8899aa;");

		return header;
	}

	/**
	 * Returns a {@link AbstractSelectToolbarActionChip.Entry} that is a header for classification attributes. A unique
	 * identifier for sorting purposes is already set.
	 */
	public final AbstractSelectToolbarActionChip.Entry getClassificationAttributeHeader()
	{
		final AbstractSelectToolbarActionChip.Entry header = new AbstractSelectToolbarActionChip.Entry(
				"<span style=\"color:#bbbbbb;\">&nbsp;&nbsp;&nbsp;" + getLocalizedString("classification.class.attribute.header")
						+ "</span>", CLASSIFICATION_ATTRIBUTE_HEADER, CLASSIFICATION_ATTRIBUTE_HEADER);
		header.setStyle("color:#8899aa;");

		return header;
	}

	/**
	 * 
	 * Comparator between two {@link Entry} Objects.<br>
	 * Sorting order:
	 * <ul>
	 * <li>Add Message Entry ("--- add ---")</li>
	 * <li>Classification Attributes Header</li>
	 * <li>Classification Attributes</li>
	 * <li>Normal Attributes Header</li>
	 * <li>Normal Attributes</li>
	 * </ul>
	 * 
	 */
	public static class ClassificationAttributeEntryComparator extends AttributeEntryComparator
	{
		/**
		 * A single shared instance is created lazily, under the class lock in getInstance.
		 */
		private static ClassificationAttributeEntryComparator instance;

		protected ClassificationAttributeEntryComparator()
		{
			// no need to create objects
		}

		/**
		 * Returns a singleton instance of ClassificationAttributeEntryComparator.
		 */
		public static synchronized EntryComparator getInstance()
		{
			if (instance == null)
			{
				instance = new ClassificationAttributeEntryComparator();
			}
			return instance;
		}

		@Override
		public int compare(final Object object1, final Object object2)
		{
			// Any pair that is not two Entry objects compares as equal.
			if (object1 instanceof Entry && object2 instanceof Entry)
			{
				final Entry entry1 = (Entry) object1;
				final Entry entry2 = (Entry) object2;

				// Add-Message ("--- add ---") must always be before anything else
				if (isAddMessageEntry(entry1))
				{
					return -1;
				}

				if (isAddMessageEntry(entry2))
				{
					return 1;
				}

				// Classification attribute header must always be on top of all other entries
				if (isClassificationAttributeHeader(entry1))
				{
					return -1;
				}

				if (isClassificationAttributeHeader(entry2))
				{
					return 1;
				}

				// Normal attribute header comes after classification attributes and before normal attributes
				if (isNormalAttributeHeader(entry1))
				{
					// The normal header sorts after classification attributes and before
					// everything else.
					if (containsClassificationAttribute(entry2))
					{
						return 1;
					}
					return -1;
				}

				if (isNormalAttributeHeader(entry2))
				{
					if (containsClassificationAttribute(entry1))
					{
						return -1;
					}
					return 1;
				}

				// Both entries are classification attributes
				if (containsClassificationAttribute(entry1))
				{
					if (containsClassificationAttribute(entry2))
					{
						// Classification attributes sort among themselves by display name using
						// the collator.
						return getCollator().compare(entry1.getDisplayName(), entry2.getDisplayName());
					}
					return -1;
				}

				// Classification attributes come before normal attributes
				if (!containsClassificationAttribute(entry1) && containsClassificationAttribute(entry2))
				{
					return 1;
				}

				// Both entries are normal attributes here, so the inherited ordering applies.
				return super.compare(entry1, entry2);
			}

			return 0;
		}

		/**
		 * Checks whether a {@link Entry} is a classification attribute one. <br>
		 * A classification attribute is an {@link Entry} whose value is a {@link ClassAttributeAssignment} instance.
		 * 
		 * @param entry
		 *           an {@link Entry} instance to verify if it is a classification attribute one
		 * @return <tt>true</tt> in case the entry is a classification attribute and <tt>false</tt> otherwise
		 */
		protected boolean containsClassificationAttribute(final AbstractSelectToolbarActionChip.Entry entry)
		{
			return (entry.getValue() instanceof ClassAttributeAssignment);
		}

		/**
		 * Checks whether a {@link Entry} is equal to a NORMAL_ATTRIBUTE_HEADER one
		 * 
		 * @param entry
		 *           an {@link Entry} instance to verify if it is a normal attribute header.
		 * @return <tt>true</tt> in case the entry is a normal attribute header and <tt>false</tt> otherwise
		 */
		protected boolean isNormalAttributeHeader(final AbstractSelectToolbarActionChip.Entry entry)
		{
			// Compared by reference. The header entry is built with this constant as its value, so
			// identity holds for it.
			if (entry.getValue() == NORMAL_ATTRIBUTE_HEADER)
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		/**
		 * Checks whether an {@link Entry} is equal to a CLASSIFICATION_ATTRIBUTE_HEADER one
		 * 
		 * @param entry
		 *           an {@link Entry} instance to verify if it is a classification attribute header.
		 * @return <tt>true</tt> in case the entry is a classification attribute header and <tt>false</tt> otherwise
		 */
		protected boolean isClassificationAttributeHeader(final AbstractSelectToolbarActionChip.Entry entry)
		{
			if (entry.getValue() == CLASSIFICATION_ATTRIBUTE_HEADER)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}

}
