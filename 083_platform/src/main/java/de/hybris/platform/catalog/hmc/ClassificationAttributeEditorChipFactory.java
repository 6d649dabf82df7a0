package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Map;

/**
 * Factory to create the correct {@link AbstractClassificationAttributeEditorChip} for an {@link ClassAttributeAssignment}.
 * 
 */
public class ClassificationAttributeEditorChipFactory
{

	/**
	 * Simple helper method to retrieve and/or calculate the permission for an {@link ClassificationAttribute} in the HMC.
	 * 
	 * @param parent
	 *           the {@link Chip} to retrieve the current item from
	 * @param assignment
	 *           the {@link ClassAttributeAssignment} for which to retrieve the permissions
	 * @return an array of <code>boolean</code> values. Element <code>0</code> represents <code>read</code> access and
	 *         element <code>1</code> represents <code>write</code> access
	 */
	protected boolean[] getClassificationAttributePermissions(final Chip parent, final ClassAttributeAssignment assignment)
	{
		final CatalogManager catalogManager = CatalogManager.getInstance();

		final ItemChip itemChip = GenericHelper.getItemChip(parent);

		final ComposedType productType = itemChip.getItemType();

		final Item item = itemChip.getItem();

		final CatalogVersion catalogVersion = (item != null) ? catalogManager.getCatalogVersion(null, item) : null;
		try
		{
			// Without an item or catalog version, the catalog does not restrict access. Write
			// access to the catalog implies read access to it.
			final boolean catalogWritable = (catalogVersion == null)
					|| catalogManager.canWrite(JaloSession.getCurrentSession().getSessionContext(), JaloSession.getCurrentSession()
							.getUser(), catalogVersion);

			final boolean catalogReadable = (catalogVersion == null)
					|| (catalogWritable || catalogManager.canRead(JaloSession.getCurrentSession().getSessionContext(),
							JaloSession.getCurrentSession().getUser(), catalogVersion));

			//no access if the user is neither able to read nor write the catalogversion 
			if (!catalogWritable && !catalogReadable)
			{
				// Both entries false means neither read nor write.
				return new boolean[2];
			}
			final AttributeDescriptor featuresAD = productType
					.getAttributeDescriptorIncludingPrivate(GeneratedCatalogConstants.Attributes.Product.FEATURES);

			//the user may change the attribute if the catalog version is writable
			//and the features attribute of the product type may be changed
			final boolean change = catalogWritable && AccessManager.getInstance().canChange(featuresAD);

			//read access if the catalog version is readable and the user may change or read the features attribute
			final boolean read = catalogReadable && (change || AccessManager.getInstance().canRead(featuresAD));
			return new boolean[]
			{ read, change };
		}
		catch (final JaloItemNotFoundException e)
		{
			// A product type without a features attribute gets no access.
			return new boolean[2];
		}
	}

	protected AbstractClassificationAttributeEditorChip createEditor(final SessionContext context, final Chip parent,
			final Map<String, String> xmlAttributes, final ClassAttributeAssignment assignment)
	{
		AbstractClassificationAttributeEditorChip editor = null;

		// first check for read/write permissions
		final boolean[] permissions = getClassificationAttributePermissions(parent, assignment);
		// Since read is false only when write is false, this editor ends up non-editable at the
		// end of the method.
		if (!permissions[0])
		{
			editor = new NoAccessClassificationAttributeEditorChip(context, parent, xmlAttributes);
			((NoAccessClassificationAttributeEditorChip) editor).setMessage("attributenotreadable");
		}
		else if (ClassificationAttribute.TYPE_STRING.equals(assignment.getAttributeType().getCode()))
		{
			editor = new StringClassificationAttributeEditorChip(context, parent, xmlAttributes);
		}
		else
		{
			if (ClassificationAttribute.TYPE_NUMBER.equals(assignment.getAttributeType().getCode()))
			{
				editor = new NumberClassificationAttributeEditorChip(context, parent, xmlAttributes);
			}
			else
			{
				if (ClassificationAttribute.TYPE_BOOLEAN.equals(assignment.getAttributeType().getCode()))
				{
					editor = new BooleanClassificationAttributeEditorChip(context, parent, xmlAttributes);
				}
				else
				{
					if (ClassificationAttribute.TYPE_ENUM.equals(assignment.getAttributeType().getCode()))
					{
						editor = new EnumClassificationAttributeEditorChip(context, parent, xmlAttributes);
					}
					else
					{
						if (ClassificationAttribute.TYPE_DATE.equals(assignment.getAttributeType().getCode()))
						{
							editor = new DateClassificationAttributeEditorChip(context, parent, xmlAttributes);
						}
						else
						{
							// An unknown attribute type returns early, so setEditable is not
							// applied and the editor's own editable default stays.
							editor = new NoAccessClassificationAttributeEditorChip(context, parent, xmlAttributes);
							((NoAccessClassificationAttributeEditorChip) editor).setMessage("classification.editor.not.yet.implemented");
							return editor;
						}
					}
				}
			}
		}
		editor.setEditable(permissions[1]);
		return editor;
	}
}
