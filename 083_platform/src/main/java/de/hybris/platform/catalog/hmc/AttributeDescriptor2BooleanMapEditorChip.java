/*
 * Edits a map from attribute descriptors to booleans as a checkbox tree. The root node is built
 * lazily, and its children come from initChildren. That method groups the map's descriptors by
 * enclosing type, nests each type chip under its nearest ancestor type that is also in the map,
 * and gives every type a properties folder with one leaf per descriptor. This editor listens for
 * "selected" on every folder and leaf, and notify writes each change into a fresh copy of the map
 * through setValue. setInitialValue drops the cached root, so the next getRootTreeNodeChip call
 * rebuilds the tree from the new value.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.hmc.AbstractItemTreeNodeChip;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.ChipEvent;
import de.hybris.platform.hmc.webchips.ChipEventListener;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttributeDescriptor2BooleanMapEditorChip extends AbstractAttributeEditorChip implements ChipEventListener
{
	/**
	 * Cached tree root: null until the first getRootTreeNodeChip call, and set back to null by
	 * setInitialValue.
	 */
	private AbstractItemTreeNodeChip rootTreeNodeChip;

	/**
	 * Creates a new attribute edit chip.
	 * 
	 * @param displayState
	 *           the displaystate instance
	 */
	public AttributeDescriptor2BooleanMapEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	public AttributeDescriptor2BooleanMapEditorChip(final DisplayState displayState, final Chip parent, final Object initialValue)
	{
		super(displayState, parent, initialValue);
	}

	/**
	 * Intentionally empty; checkbox changes arrive through notify instead.
	 */
	@Override
	public void processEvents(final Map events)
	{
	}

	public String getJSPURI()
	{
		return "/ext/catalog/attributeDescriptor2BooleanMapEditorChip.jsp";
	}

	/**
	 * Built once and then reused; the anonymous node wraps the attribute chip's descriptor,
	 * delegates its children to initChildren and starts expanded so the type nodes show at once.
	 */
	public AbstractItemTreeNodeChip getRootTreeNodeChip()
	{
		if (this.rootTreeNodeChip == null)
		{
			this.rootTreeNodeChip = new AbstractItemTreeNodeChip(getDisplayState(), this, getAttributeChip()
					.getAttributeDescriptor())
			{

				@Override
				protected void edit()
				{
					// nothing to do
				}

				@Override
				public String getIcon()
				{
					return "images/icons/e_type_map.gif";
				}

				@Override
				public String getName()
				{
					return "";
				}

				@Override
				protected List initializeChildren()
				{
					return AttributeDescriptor2BooleanMapEditorChip.this.initChildren();
				}

				@Override
				public String getJSPURI()
				{
					return "/ext/catalog/abstractItemTreeNodeChip.jsp";
				}

			};
			this.rootTreeNodeChip.setExpanded(true);
		}
		return this.rootTreeNodeChip;
	}

	@SuppressWarnings("unchecked")
	private List initChildren()
	{
		final Map<AttributeDescriptor, Boolean> valueMap = (Map<AttributeDescriptor, Boolean>) getValue();
		// A null value yields an empty list, so the root shows no children.
		if (valueMap != null)
		{
			// LinkedHashMaps keep types in the order they are first met in the value map; exactly
			// one ComposedTypeTreeNodeChip is created per distinct enclosing type.
			final Map<ComposedType, List<AttributeDescriptor>> type2Descr = new LinkedHashMap<>();
			final Map<ComposedType, ComposedTypeTreeNodeChip> type2ChipMap = new LinkedHashMap<>();
			for (final Map.Entry<AttributeDescriptor, Boolean> e : valueMap.entrySet())
			{
				final ComposedType type = e.getKey().getEnclosingType();
				List<AttributeDescriptor> attributeDescriptors;
				if (type2Descr.containsKey(type))
				{
					attributeDescriptors = type2Descr.get(type);
				}
				else
				{
					attributeDescriptors = new ArrayList<>();
					type2Descr.put(type, attributeDescriptors);

					type2ChipMap.put(type, new ComposedTypeTreeNodeChip(getDisplayState(), this, type));
				}
				// register attr descriptor for current type
				attributeDescriptors.add(e.getKey());
			}

			for (final Map.Entry<ComposedType, ComposedTypeTreeNodeChip> e : type2ChipMap.entrySet())
			{
				final ComposedType type = e.getKey();
				final ComposedTypeTreeNodeChip chip = e.getValue();

				// create folder for attributes
				final AttributeDescriptorsTreeNodeChip folderChip = new AttributeDescriptorsTreeNodeChip(getDisplayState(), this,
						type, false);
				folderChip.addEventListener("selected", this);
				chip.addChild(folderChip);

				// The folder starts checked and becomes unchecked as soon as one of its
				// descriptors is not TRUE, so it shows checked only when all its leaves are.
				boolean folderChipSelected = true;

				for (final AttributeDescriptor descr : type2Descr.get(type))
				{
					// Boolean.TRUE.equals makes a null flag count as unselected.
					final boolean selected = Boolean.TRUE.equals(valueMap.get(descr));
					if (!selected)
					{
						folderChipSelected = false;
					}
					final AttributeDescriptorTreeLeafChip attrDescrChip = new AttributeDescriptorTreeLeafChip(getDisplayState(),
							this, descr, selected);
					attrDescrChip.addEventListener("selected", this);
					folderChip.addChild(attrDescrChip);
				}
				folderChip.setSelected(folderChipSelected);
			}

			final List<ComposedTypeTreeNodeChip> rootChips = new ArrayList<>();

			for (final Map.Entry<ComposedType, ComposedTypeTreeNodeChip> e : type2ChipMap.entrySet())
			{
				final ComposedType type = e.getKey();
				final ComposedTypeTreeNodeChip typeChip = e.getValue();
				// Walks up the supertype chain, skipping types absent from the map; e.g. with
				// descriptors from A and C where C extends B extends A and B is absent, C's chip
				// goes under A's chip and A becomes a root.
				ComposedType superType = type.getSuperType();
				while (superType != null)
				{
					// found next supertype that is present as chip
					if (type2ChipMap.containsKey(superType))
					{
						break;
					}
					superType = superType.getSuperType();
				}
				if (superType != null)
				{
					type2ChipMap.get(superType).addChild(typeChip);
				}
				else
				{
					rootChips.add(typeChip);
				}
			}
			// Only the top-level chips are sorted here; nested type chips keep the order in which
			// addChild received them.
			Collections.sort(rootChips, ROOT_TYPE_COMP);

			return rootChips;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Orders type chips by display name, ignoring case.
	 */
	public static final Comparator<ComposedTypeTreeNodeChip> ROOT_TYPE_COMP = new Comparator<ComposedTypeTreeNodeChip>()
	{
		@Override
		public int compare(final ComposedTypeTreeNodeChip composedTypeTreeNodeChip1,
				final ComposedTypeTreeNodeChip composedTypeTreeNodeChip2)
		{
			return composedTypeTreeNodeChip1.getName().compareToIgnoreCase(composedTypeTreeNodeChip2.getName());
		}
	};

	@Override
	@SuppressWarnings("unchecked")
	public void notify(final ChipEvent event)
	{
		if ("selected".equals(event.getTopic()))
		{
			// copy existing value
			final Map<AttributeDescriptor, Boolean> map = new HashMap<>((Map<AttributeDescriptor, Boolean>) getValue());

			// A leaf updates only its own descriptor's flag.
			if (event.getSource() instanceof AttributeDescriptorTreeLeafChip)
			{
				final AttributeDescriptorTreeLeafChip chip = (AttributeDescriptorTreeLeafChip) event.getSource();
				map.put(chip.getAttributeDescriptor(), Boolean.valueOf(chip.isSelected()));
			}
			else if (event.getSource() instanceof AttributeDescriptorsTreeNodeChip)
			{
				final AttributeDescriptorsTreeNodeChip chip = (AttributeDescriptorsTreeNodeChip) event.getSource();

				// set children selected
				final Boolean isSelected = chip.isSelected();
				for (final Iterator it = chip.getAllChildren().iterator(); it.hasNext();)
				{
					final AttributeDescriptorTreeLeafChip attrDescrChip = (AttributeDescriptorTreeLeafChip) it.next();
					attrDescrChip.setSelected(isSelected.booleanValue());
					map.put(attrDescrChip.getAttributeDescriptor(), isSelected);
				}
			}
			// set as new value
			setValue(map);
		}
	}

	@Override
	public void setInitialValue(final Object initialValue)
	{
		// The root is cleared after the new value is set, so the rebuilt tree reads that value.
		super.setInitialValue(initialValue);
		// reset root chip
		this.rootTreeNodeChip = null;
	}
}
