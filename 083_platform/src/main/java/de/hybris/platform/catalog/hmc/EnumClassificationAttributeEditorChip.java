/*
 * Editor chip for a classification feature whose value is picked from the predefined attribute
 * values of its classification class. setFeature loads those values for the current attribute
 * assignment and stores them. createValueEditorChip builds a select editor that offers a copy of
 * the stored list, so it lists nothing until setFeature has stored values. Units are not
 * supported, and convertValue keeps only ClassificationAttributeValue objects.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeValue;
import de.hybris.platform.catalog.jalo.classification.util.TypedFeature;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.SelectReferenceEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EnumClassificationAttributeEditorChip extends AbstractClassificationAttributeEditorChip
{
	private static final String JSP_URI = "/ext/catalog/enumClassificationAttributeEditorChip.jsp";

	/**
	 * Null until setFeature runs; readers go through getPossibleValues, which substitutes an empty
	 * list.
	 */
	private Collection<ClassificationAttributeValue> possibleValues;

	/**
	 * Creates a new EnumClassificationAttributeEditorChip
	 */
	public EnumClassificationAttributeEditorChip(final SessionContext ctx, final Chip parent,
			final Map<String, String> xmlAttributes)
	{
		super(ctx, parent, xmlAttributes);
	}

	@Override
	public final void setFeature(final TypedFeature<Object> feature)
	{
		super.setFeature(feature);

		// A null result from getAttributeValues is stored as an empty list.
		final Collection<ClassificationAttributeValue> possibleFeatures = getClassAttributeAssignment()
				.getClassificationClass().getAttributeValues(getClassAttributeAssignment());
		setPossibleValues(possibleFeatures != null ? possibleFeatures : Collections.<ClassificationAttributeValue> emptyList());
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	protected Collection<ClassificationAttributeValue> getPossibleValues()
	{
		return possibleValues != null ? possibleValues : Collections.<ClassificationAttributeValue> emptyList();
	}

	protected void setPossibleValues(final Collection<ClassificationAttributeValue> possibleValues)
	{
		this.possibleValues = possibleValues;
	}

	@Override
	protected AbstractAttributeEditorChip createValueEditorChip()
	{
		return new SelectReferenceEditorChip(DisplayState.getCurrent(), this, TypeManager.getInstance().getComposedType(
				ClassificationAttributeValue.class))
		{
			@Override
			protected List createPossibleValues()
			{
				// A new ArrayList is built on each call, so changes to the select's list never
				// reach the stored collection.
				return new ArrayList(EnumClassificationAttributeEditorChip.this.getPossibleValues());
			}
		};
	}

	@Override
	protected boolean supportUnits()
	{
		return false;
	}

	@Override
	protected Object convertValue(final Object value)
	{
		// Any other input, including null or plain text, converts to null.
		if (value instanceof ClassificationAttributeValue)
		{
			return value;
		}
		return null;
	}
}
