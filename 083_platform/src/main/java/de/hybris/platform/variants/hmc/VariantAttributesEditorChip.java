/*
 * Builds the child attribute chips for the variant attributes of the edited item's type that the
 * editor layout does not already show elsewhere. The constructor runs initialize. It reads the
 * item type from the enclosing item chip, then walks the type's configured editor node tree
 * through collectConfiguredAttributes to gather the attribute names already placed. It then
 * creates one default attribute chip for each remaining variant attribute. getChildren hands that
 * list to the composed-chip rendering.
 */
package de.hybris.platform.variants.hmc;

import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.generic.ComposedChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.generic.nodes.AbstractEditorNode;
import de.hybris.platform.hmc.generic.nodes.AttributeChipNode;
import de.hybris.platform.hmc.generic.nodes.DefaultSectionNode;
import de.hybris.platform.hmc.generic.nodes.Node;
import de.hybris.platform.hmc.generic.nodes.NodeHelper;
import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.variants.jalo.VariantAttributeDescriptor;
import de.hybris.platform.variants.jalo.VariantType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VariantAttributesEditorChip extends CustomChip implements ComposedChip
{
	private static final String JSP_URI = "/ext/variants/variantAttributesEditorChip.jsp";

	private List attributeChips;

	/**
	 * Constructor for VariantAttributesEditorChip
	 */
	public VariantAttributesEditorChip(final DisplayState displayState, final Chip parent, final Map attributes, final String jspURI)
	{
		super(displayState, parent, attributes, jspURI);

		initialize();
	}

	/**
	 * @see de.hybris.platform.hmc.webchips.AbstractChip#getJSPURI()
	 */
	public String getJSPURI()
	{
		return JSP_URI;
	}

	protected void initialize()
	{
		// Assigned before any check, so getChildren returns an empty list rather than null when
		// there is no item chip or the type is not a variant type.
		this.attributeChips = new ArrayList();

		final GenericItemChip itemChip = GenericHelper.getItemChip(this);
		final ComposedType type = itemChip != null ? itemChip.getItemType() : null;

		if (type instanceof VariantType)
		{
			final Collection variantAttributes = ((VariantType) type).getVariantAttributes();

			final Set configuredAttributes = new HashSet();
			// The walk starts at the root editor node configured for this type, so only attributes
			// placed in that layout count as configured.
			collectConfiguredAttributes(type, configuredAttributes, StructureLoader.getTypeNode(type).getEditorNode());

			for (final Iterator iter = variantAttributes.iterator(); iter.hasNext();)
			{
				final VariantAttributeDescriptor desc = (VariantAttributeDescriptor) iter.next();

				// Qualifiers are matched ignoring case. For example, with variant attributes size
				// and color and a layout that already configures Size, only color gets a chip
				// here.
				if (!HMCHelper.containsIgnoreCase(configuredAttributes, desc.getQualifier()))
				{
					final AttributeChip attributeChip = NodeHelper.createDefaultAttributeChip(getDisplayState(), this, desc
							.getQualifier(), type);
					attributeChip.setLabelWidth(100);

					this.attributeChips.add(attributeChip);
				}
			}
		}
	}

	/**
	 * @see de.hybris.platform.hmc.webchips.ComposedChip#getChildren()
	 */
	@Override
	public List getChildren()
	{
		return this.attributeChips;
	}


	/**
	 * Collects attribute names depth-first into the given collection; with the HashSet from
	 * initialize, a name reached twice is kept once. Attribute chip nodes are treated as leaves.
	 * Default section subtrees are skipped, so their attributes are not counted as configured and
	 * still get chips in initialize.
	 */
	protected void collectConfiguredAttributes(final ComposedType type, final Collection attributes, final Node node)
	{
		if (node instanceof AbstractEditorNode)
		{
			attributes.add(((AbstractEditorNode) node).getAttributeName());
		}

		if (node instanceof AttributeChipNode)
		{
			attributes.add(((AttributeChipNode) node).getAttributeName());
		}
		else if (node instanceof DefaultSectionNode)
		{
			// do not descend into default section nodes; those are used for properties not configured
		}
		else
		{
			for (final Iterator it = node.getChildren().iterator(); it.hasNext();)
			{
				collectConfiguredAttributes(type, attributes, (Node) it.next());
			}
		}
	}
}
