/*
 * Lets a user choose one of the attributes that the edited IndexConfiguration reports as indexable
 * and create an attribute configuration for it. The edited configuration is the item of the
 * nearest ItemChip among the parent chips. The nested selector chip caches the sorted attribute
 * list; creating a configuration, saving and reloading all clear that cache, so the next access
 * reads the list again.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.SpecialReloadChip;
import de.hybris.platform.hmc.SpecialSaveChip;
import de.hybris.platform.hmc.attribute.SimpleSelectLayoutChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.lucenesearch.jalo.IndexConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Attribute configuration creator
 */
public class AttributeConfigurationCreatorChip extends CustomChip implements SpecialSaveChip, SpecialReloadChip
{
	public static final String CREATE_COMMAND = "CREATE_AC";

	private AttributSelectorChip attributeSelector;

	public AttributeConfigurationCreatorChip(final DisplayState displayState, final Chip parent, final Map attributes,
			final String jspURI)
	{
		super(displayState, parent, attributes, jspURI);
	}

	/**
	 * Throws at runtime through getItemChip when no ItemChip encloses this chip.
	 */
	private IndexConfiguration getEditedIndexConfiguration()
	{
		return (IndexConfiguration) getItemChip().getItem();
	}

	@Override
	public String getDefaultJSPURI()
	{
		return "/ext/lucenesearch/AttributeConfigurationCreatorChip.jsp";
	}

	@Override
	public void processEvents(final Map events)
	{
		// Nothing happens when no attribute is selected. After creating, the item chip is reloaded
		// and the selector's list is cleared, because the new configuration can change which
		// attributes are available.
		if (isButtonPushed(events, CREATE_COMMAND))
		{
			final AttributeDescriptor selected = (AttributeDescriptor) attributeSelector.getValue();
			if (selected != null)
			{
				getEditedIndexConfiguration().createAttributeConfiguration(selected);
				getItemChip().reload();
				getAttributeSelectorChip().resetValues();
			}
		}
	}

	private ItemChip getItemChip()
	{
		// Walks up the parent chain and returns the first ItemChip found.
		for (Chip c = getParent(); c != null; c = c.getParent())
		{
			if (c instanceof ItemChip)
			{
				return (ItemChip) c;
			}
		}
		throw new RuntimeException("no ItemChip found as parent of AttributeConfigurationCreatorChip");
	}

	public AttributSelectorChip getAttributeSelectorChip()
	{
		if (attributeSelector == null)
		{
			attributeSelector = new AttributSelectorChip();
		}
		return attributeSelector;
	}

	public class AttributSelectorChip extends SimpleSelectLayoutChip implements Comparator
	{
		/**
		 * Cached sorted, read-only list; null means it is rebuilt on the next access.
		 */
		private List<AttributeDescriptor> available = null;

		public AttributSelectorChip()
		{
			super(AttributeConfigurationCreatorChip.this.getDisplayState(), AttributeConfigurationCreatorChip.this, TypeManager
					.getInstance().getComposedType(AttributeDescriptor.class), Collections.EMPTY_LIST);
		}

		protected void resetValues()
		{
			available = null;
		}

		@Override
		public boolean isEditable()
		{
			// The selector is editable only when at least one attribute is available.
			return !getAllValues().isEmpty();
		}

		@Override
		protected List getAllValues()
		{
			if (available == null)
			{
				// With no edited configuration the list is empty.
				final IndexConfiguration cfg = getEditedIndexConfiguration();
				if (cfg == null)
				{
					available = Collections.EMPTY_LIST;
				}
				else
				{
					final List<AttributeDescriptor> tmp = new ArrayList<AttributeDescriptor>(cfg.getAvailableIndexableAttributes());
					// Sorted case-insensitively by each attribute's display string through
					// compare.
					Collections.sort(tmp, this);
					available = Collections.unmodifiableList(tmp);
				}
			}
			return available;
		}

		@Override
		protected void setAllValues(final List values)
		{
			// The values come only from the configuration, so setting them is rejected.
			throw new UnsupportedOperationException();
		}

		@Override
		public int compare(final Object object1, final Object object2)
		{
			return toString(object1).compareToIgnoreCase(toString(object2));
		}
	}

	@Override
	public void dispose()
	{
		// Disposes the selector if it was created and drops it, so a later call builds a new one.
		if (attributeSelector != null)
		{
			attributeSelector.dispose();
		}
		attributeSelector = null;
		super.dispose();
	}

	@Override
	public void save()
	{
		getAttributeSelectorChip().resetValues();
	}

	@Override
	public void reload()
	{
		getAttributeSelectorChip().resetValues();
	}


}
