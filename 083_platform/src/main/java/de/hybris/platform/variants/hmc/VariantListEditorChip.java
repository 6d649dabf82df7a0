/*
 * Edits a product's collection-valued variant attribute as a list of variant items, wrapping a
 * generic item list chip that holds one entry chip per item. The constructor reads the current
 * collection from the enclosing item, picks the variant type for the list, builds the list chip
 * and loads it through setValue. getValue rebuilds a fresh collection from the list entries, and
 * containsValidValue checks every entry. save delegates to the list chip, and width changes are
 * forwarded to it as well.
 */
package de.hybris.platform.variants.hmc;

import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.generic.GenericItemListChip;
import de.hybris.platform.hmc.generic.GenericItemListEntryChip;
import de.hybris.platform.hmc.generic.nodes.AbstractEditorNode;
import de.hybris.platform.hmc.generic.nodes.ItemLayoutNode;
import de.hybris.platform.hmc.generic.nodes.ReferenceEditorNode;
import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.variants.jalo.VariantsManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * editor chip for editing variantproduct lists AttribueLayoutChip
 */
public class VariantListEditorChip extends AbstractAttributeEditorChip
{

	private static final String TYPE = "genericreferencelisteditor";

	private VariantsManager manager;

	private final GenericItemListChip listChip;
	private final CollectionType type;

	public VariantListEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);

		Object initialValue = null;
		ComposedType variantType = null;

		// The attribute type must be a collection type. Its element type is the fallback variant
		// type, and getValue uses it to create result collections.
		this.type = (CollectionType) getAttributeChip().getAttributeDescriptor().getAttributeType();

		if (getItem() != null)
		{
			variantType = getManager().getVariantType((Product) getItem());
			try
			{
				// If reading the attribute fails, the error is shown and the list can't be edited, so
				// its empty list is never taken for the stored variants nor saved in their place.
				initialValue = getItem().getAttribute(getAttributeChip().getAttributeQualifier());
			}
			catch (final JaloInvalidParameterException e)
			{
				setEditable(false);
				postErrorMessage(e.getMessage());
			}
			catch (final JaloSecurityException e)
			{
				setEditable(false);
				postErrorMessage(e.getMessage());
			}
		}
		// Taken when there is no enclosing item or the manager returns no variant type for the
		// product.
		if (variantType == null)
		{
			variantType = (ComposedType) this.type.getElementType();
		}

		this.listChip = new GenericItemListChip(getDisplayState(), this, (ComposedType) variantType, true);
		// The name passed is the lowercase string baseproduct.
		this.listChip.setPresetAttributeName("baseProduct".toLowerCase());
		listChip.setWidth(getWidth());

		// Must run after the list chip exists, because setValue clears and fills it; a null
		// initial value leaves the list empty.
		setValue(initialValue);
	}

	protected Item getItem()
	{
		// Walks up the parent chain to the nearest ItemChip and returns its item, or null if no
		// ancestor is an item chip.
		Chip chip = getParent();
		while (chip != null && !(chip instanceof ItemChip))
		{
			chip = chip.getParent();
		}
		return chip != null ? ((ItemChip) chip).getItem() : null;
	}

	protected CollectionType getType()
	{
		return this.type;
	}

	public GenericItemListChip getListChip()
	{
		return this.listChip;
	}

	/**
	 * sets the layout node for list chip
	 * 
	 * @param layoutNode
	 */
	public void setItemLayoutNode(final ItemLayoutNode layoutNode)
	{
		if (getListChip() != null)
		{
			getListChip().setItemLayoutNode(layoutNode);
		}
	}

	/**
	 * @see de.hybris.platform.hmc.webchips.AbstractChip#getValue()
	 */
	@Override
	public Object getValue()
	{
		// Creates a new collection of the attribute's collection type and adds the entries' items
		// in list order, so an empty list yields an empty collection rather than null.
		final Collection values = (Collection) getType().newInstance();
		for (final Iterator iterator = getListChip().getListEntries().iterator(); iterator.hasNext();)
		{
			final GenericItemListEntryChip listEntryChip = (GenericItemListEntryChip) iterator.next();
			values.add(listEntryChip.getItem());
		}
		return values;
	}

	/**
	 * @see de.hybris.platform.hmc.webchips.AbstractChip#setValue(java.lang.Object)
	 */
	@Override
	public void setValue(final Object object)
	{
		// Existing entries are cleared first, so a null value means an empty list; elements that
		// are not Items are skipped.
		getListChip().clearListEntries();
		if (object != null)
		{
			for (final Iterator iterator = ((Collection) object).iterator(); iterator.hasNext();)
			{
				final Object entry = iterator.next();
				if (entry instanceof Item)
				{
					final Item listEntry = (Item) entry;
					final GenericItemListEntryChip listEntryChip = new GenericItemListEntryChip(getDisplayState(), getListChip(),
							listEntry);
					getListChip().addListEntry(listEntryChip);
				}
			}
		}
	}

	/**
	 * @see de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip#checkValid()
	 */
	@Override
	public void checkValid()
	{
		super.checkValid();
	}

	/**
	 * @see de.hybris.platform.hmc.webchips.AbstractChip#processEvents(java.util.Map)
	 */
	public void processEvents(final Map events)
	{
		// Any call throws, since this chip handles no events itself.
		throw new RuntimeException("GenericReferenceListEditorChip does not declare any events!");
	}

	/**
	 * @see de.hybris.platform.hmc.webchips.AbstractChip#getJSPURI()
	 */
	public String getJSPURI()
	{
		return "/ext/variants/variantListEditorChip.jsp";
	}

	/**
	 * @see de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip#save()
	 */
	public void save()
	{
		getListChip().save();
	}

	@Override
	public boolean containsValidValue()
	{
		boolean valid = true;

		for (final Iterator iterator = getListChip().getListEntries().iterator(); iterator.hasNext();)
		{
			final GenericItemListEntryChip listEntryChip = (GenericItemListEntryChip) iterator.next();
			// The non-short-circuit &= checks every entry even after one has proved invalid.
			valid &= listEntryChip.containsValidValue();
		}

		return valid && super.containsValidValue();
	}

	protected ReferenceEditorNode getEditorNode()
	{
		// Returns null when there is no attribute chip or descriptor, or when the editor node
		// configured for the qualifier is not a reference editor node.
		if (getAttributeChip() == null || getAttributeChip().getAttributeDescriptor() == null)
		{
			return null;
		}
		else
		{
			final AbstractEditorNode node = StructureLoader.getEditorNode(
					getAttributeChip().getAttributeDescriptor().getEnclosingType()).getEditorNode(
					getAttributeChip().getAttributeQualifier());
			return node instanceof ReferenceEditorNode ? (ReferenceEditorNode) node : null;
		}
	}

	public static String getEditorType()
	{
		return TYPE;
	}

	private VariantsManager getManager()
	{
		// Fetched lazily on first use and cached in the field.
		if (this.manager == null)
		{
			this.manager = VariantsManager.getInstance();
		}
		return this.manager;
	}

	/**
	 * @see de.hybris.platform.hmc.webchips.AbstractChip#setWidth(int)
	 */
	@Override
	public void setWidth(final int width)
	{
		super.setWidth(width);
		// The list chip field is still null while the constructor runs before assigning it, so the
		// check lets this override run at that point.
		if (getListChip() != null)
		{
			getListChip().setWidth(width);
		}
	}
}
