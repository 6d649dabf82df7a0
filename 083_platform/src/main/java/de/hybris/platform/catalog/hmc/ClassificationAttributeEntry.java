/*
 * Holds one classification attribute of a product so it can be edited in the management UI. The
 * constructor reads the attribute's type, unit, mandatory flag and localized flag from the
 * classification class, then builds editor chips through createEditor. A non-localized attribute
 * gets one editor under the key "all" at construction; a localized one gets an editor per
 * language, created lazily in getValueEditor. createEditor loads the product's current feature
 * values and picks an editor by the attribute type code. save writes the changed editor values
 * back as feature values carrying the current unit, then stores the feature's parent.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeUnit;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.util.FeatureValue;
import de.hybris.platform.catalog.jalo.classification.util.TypedFeature;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.BooleanEditorChip;
import de.hybris.platform.hmc.attribute.DateEditorChip;
import de.hybris.platform.hmc.attribute.DoubleEditorChip;
import de.hybris.platform.hmc.attribute.ReferenceMultiSelectEditorChip;
import de.hybris.platform.hmc.attribute.StringEditorChip;
import de.hybris.platform.hmc.security.NoAccessAttributeEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.TypeManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ClassificationAttributeEntry implements Serializable
{
	private final static Logger LOG = Logger.getLogger(ClassificationAttributeEntry.class);
	private final EnumerationValue type;
	private final Product product;
	private final ClassificationClass cclass;
	private final ClassificationAttribute classificationAttribute;
	private final ClassAttributeAssignment assignment;
	/**
	 * The only mutable attribute setting; setUnit may replace it, and save stamps whatever unit is
	 * current onto every FeatureValue it creates.
	 */
	private ClassificationAttributeUnit unit;
	private final boolean optional;
	private final boolean localized;
	private boolean expanded = false;
	private final Chip parentChip;
	/**
	 * Keyed by Language for localized attributes, or by the single key "all" otherwise; the
	 * singleton map is immutable, so only the localized HashMap ever receives puts.
	 */
	private final Map editors;
	private final boolean readable;
	private final boolean writable;

	/**
	 * canRead false yields no-access editors for every language; canWrite is pushed into each
	 * editor's editable flag.
	 */
	public ClassificationAttributeEntry(final Product product, final ClassificationClass cclass, final Chip parentChip,
			final ClassificationAttribute classificationAttribute, final boolean canRead, final boolean canWrite)
	{
		// some chip that will contain this editor

		this.parentChip = parentChip;
		this.readable = canRead;
		this.writable = canWrite;

		this.cclass = cclass;
		this.classificationAttribute = classificationAttribute;
		this.assignment = this.cclass.getAttributeAssignment(this.classificationAttribute);

		this.localized = cclass.isLocalized(classificationAttribute);
		this.product = product;
		this.type = cclass.getAttributeType(classificationAttribute);
		this.unit = cclass.getAttributeUnit(classificationAttribute);
		this.optional = (!cclass.isMandatory(classificationAttribute));

		// createEditor, called here, reads readable, localized, product, type and cclass, so all
		// of those fields must already be assigned above this line.
		this.editors = localized ? (new HashMap()) : Collections.singletonMap("all", createEditor(null));

		// Only affects the single "all" editor, since a localized map starts empty; lazily created
		// editors receive the same flags in getValueEditor.
		for (final Iterator iter = editors.entrySet().iterator(); iter.hasNext();)
		{
			final Map.Entry mapEntry = (Map.Entry) iter.next();
			final AbstractAttributeEditorChip editor = (AbstractAttributeEditorChip) mapEntry.getValue();

			editor.setEditable(writable);
			editor.setOptional(optional);

		}
	}

	protected Chip getParentChip()
	{
		return parentChip;
	}

	/**
	 * The language is used only for localized attributes; non-localized callers pass null and the
	 * session's own context is used.
	 */
	protected AbstractAttributeEditorChip createEditor(final Language language)
	{
		AbstractAttributeEditorChip ret;
		if (!readable)
		{
			ret = createNoAccessEditor();
		}
		else
		{
			final SessionContext myCtx;
			if (localized)
			{
				// A fresh context is created so that setting the language here leaves the
				// session's current language untouched.
				myCtx = JaloSession.getCurrentSession().createSessionContext();
				myCtx.setLanguage(language);
			}
			else
			{
				myCtx = JaloSession.getCurrentSession().getSessionContext();
			}

			final Product product = getProduct();
			// With no product, no values are loaded and the editor starts from an empty list.
			final List valuesList = ((product != null) ? TypedFeature.loadTyped(product, getClassAttributeAssignment())
					.getValuesDirect(myCtx) : null);

			final Collection values = (valuesList == null) ? Collections.EMPTY_LIST : valuesList;
			final Collection possibleValues = getClassificationClass().getAttributeValues(getClassificationAttribute());

			// Dispatches on the type code; a code matching none of the five known types gets a
			// no-access chip 100 wide.
			if (GeneratedCatalogConstants.Enumerations.ClassificationAttributeTypeEnum.ENUM.equals(getType().getCode()))
			{
				ret = createSelectionEditor(possibleValues != null ? possibleValues : Collections.EMPTY_LIST, values);
			}
			else if (GeneratedCatalogConstants.Enumerations.ClassificationAttributeTypeEnum.STRING.equals(getType().getCode()))
			{
				ret = createTextEditor(values);
			}
			else if (GeneratedCatalogConstants.Enumerations.ClassificationAttributeTypeEnum.BOOLEAN.equals(getType().getCode()))
			{
				ret = createBooleanEditor(values);
			}
			else if (GeneratedCatalogConstants.Enumerations.ClassificationAttributeTypeEnum.NUMBER.equals(getType().getCode()))
			{
				ret = createNumberEditor(values);
			}
			else if (GeneratedCatalogConstants.Enumerations.ClassificationAttributeTypeEnum.DATE.equals(getType().getCode()))
			{
				ret = createDateEditor(values);
			}
			else
			{
				ret = new NoAccessAttributeEditorChip(HMCClassificationHelper.getDisplayState(), getParentChip());
				ret.setWidth(100);
			}
		}

		return ret;
	}

	protected AbstractAttributeEditorChip createNoAccessEditor()
	{
		return new NoAccessAttributeEditorChip(HMCClassificationHelper.getDisplayState(), getParentChip());
	}

	protected AbstractAttributeEditorChip createSelectionEditor(final Collection possibleValues, final Collection values)
	{
		// Starts with the allowed values and appends any current value outside them, so a stored
		// value stays selectable; e.g. possible [A, B] and current [C] give [A, B, C].
		final List selectable = new ArrayList(possibleValues);

		// there may be possible or legal values which are not part o fthe possible values list
		for (final Iterator iter = values.iterator(); iter.hasNext();)
		{
			final Object val = iter.next();
			if (!possibleValues.contains(val))
			{
				selectable.add(val);
			}
		}

		final AbstractAttributeEditorChip ret = new ReferenceMultiSelectEditorChip(HMCClassificationHelper.getDisplayState(),
				getParentChip(), (CollectionType) TypeManager.getInstance().getType("ObjectCollection"))
		{

			@Override
			protected List createPossibleEntries()
			{
				return selectable;
			}
		};

		ret.setInitialValue(values);
		ret.setWidth(220);
		return ret;
	}

	protected AbstractAttributeEditorChip createNumberEditor(final Collection values)
	{
		// Only the first value is shown; a non-Number value or an empty collection leaves the
		// editor with null.
		final Object value = values.isEmpty() ? null : values.iterator().next();
		Double doubleValue = null;
		if (value instanceof Number)
		{
			doubleValue = new Double(((Number) value).doubleValue());
		}
		final AbstractAttributeEditorChip ret = new DoubleEditorChip(HMCClassificationHelper.getDisplayState(), getParentChip(),
				doubleValue);
		ret.setWidth(70);
		return ret;
	}

	protected AbstractAttributeEditorChip createDateEditor(final Collection values)
	{
		final Object value = values.isEmpty() ? null : values.iterator().next();
		Date dateValue = null;
		if (value instanceof Date)
		{
			dateValue = (Date) value;
		}
		final AbstractAttributeEditorChip ret = new DateEditorChip(HMCClassificationHelper.getDisplayState(), getParentChip(),
				dateValue);
		ret.setWidth(70);
		return ret;
	}

	protected AbstractAttributeEditorChip createBooleanEditor(final Collection values)
	{
		// An empty collection or a non-Boolean first value falls back to FALSE.
		final Object value = values.isEmpty() ? null : values.iterator().next();

		Boolean boolValue = Boolean.FALSE;
		if (value instanceof Boolean)
		{
			boolValue = (Boolean) value;
		}

		final AbstractAttributeEditorChip ret = new BooleanEditorChip(HMCClassificationHelper.getDisplayState(), getParentChip(),
				boolValue)
		{
			// Reports itself as never optional, whatever setOptional was given.
			@Override
			public boolean isOptional()
			{
				return false;
			}
		};
		ret.setWidth(50);
		return ret;
	}

	protected AbstractAttributeEditorChip createTextEditor(final Collection values)
	{
		final AbstractAttributeEditorChip ret = new StringEditorChip(HMCClassificationHelper.getDisplayState(), getParentChip(),
				getValuesAsString(values));
		ret.setWidth(150);
		return ret;
	}

	/**
	 * Joins the values with ";", e.g. ["red", "blue"] gives "red;blue"; null or empty input gives
	 * null. Each element is cast to String, so a non-String value throws ClassCastException.
	 */
	public String getValuesAsString(final Collection values)
	{
		if (values == null || values.isEmpty())
		{
			return null;
		}

		final StringBuilder result = new StringBuilder();
		for (final Iterator iter = values.iterator(); iter.hasNext();)
		{
			final String featureValue = (String) iter.next();
			result.append(featureValue);
			if (iter.hasNext())
			{
				result.append(";");
			}
		}

		return result.toString();
	}

	public void save()
	{
		// check values!
		if (!isOptional() && isEmpty())
		{
			HMCClassificationHelper.getDisplayState().addErrorMessage(
					"ClassificationAttribute " + getClassificationAttribute().getCode() + " is mandatory!");
		}

		if (isChanged())
		{
			final TypedFeature feat = TypedFeature.loadTyped(getProduct(), getClassAttributeAssignment());
			if (localized)
			{
				// One context is reused, and its language is switched before each changed editor
				// is written.
				final SessionContext myCtx = JaloSession.getCurrentSession().createSessionContext();

				for (final Iterator iter = editors.entrySet().iterator(); iter.hasNext();)
				{
					final Map.Entry mapEntry = (Map.Entry) iter.next();
					final Language language = (Language) mapEntry.getKey();
					final AbstractAttributeEditorChip editor = (AbstractAttributeEditorChip) mapEntry.getValue();

					if (editor.isChanged())
					{
						myCtx.setLanguage(language);
						// Clearing before creating replaces this language's values instead of
						// appending to them.
						feat.clear(myCtx);
						final Object value = editor.getValue();
						// A multi-select editor returns a Collection, which becomes one
						// FeatureValue per element; any other value becomes a single FeatureValue.
						if (value instanceof Collection)
						{
							for (final Iterator valIter = feat.createValues(myCtx, (Collection) value).iterator(); valIter.hasNext();)
							{
								final FeatureValue featureValue = (FeatureValue) valIter.next();
								featureValue.setUnit(unit);
							}
						}
						else
						{
							final FeatureValue featureValue = (FeatureValue) feat.createValue(myCtx, value);
							featureValue.setUnit(unit);
						}
					}
				}
			}
			else
			{
				final Object value = ((AbstractAttributeEditorChip) editors.get("all")).getValue();
				// Non-localized values are cleared and written through the session's current
				// context.
				feat.clear(JaloSession.getCurrentSession().getSessionContext());
				if (value instanceof Collection)
				{

					for (final Iterator valIter = feat.createValues((Collection) value).iterator(); valIter.hasNext();)
					{
						final FeatureValue featureValue = (FeatureValue) valIter.next();
						featureValue.setUnit(unit);
					}
				}
				else
				{
					final FeatureValue featureValue = (FeatureValue) feat.createValue(value);
					featureValue.setUnit(unit);
				}
			}
			try
			{
				// Persists the parent of the feature; a ConsistencyCheckException is logged and
				// also shown to the user instead of propagating.
				feat.getParent().store();
			}
			catch (final ConsistencyCheckException e)
			{
				LOG.error(e.getMessage(), e);
				HMCClassificationHelper.getDisplayState().addErrorMessage(
						"error saving " + getClassificationAttribute().getCode() + " : " + e.getMessage());
			}
		}
	}

	/**
	 * Localized: empty only if every editor is empty, and true when no language editor has been
	 * opened yet. Multi-select editors count as empty when their collection is empty; other
	 * editors when their value is null or "".
	 */
	protected boolean isEmpty()
	{
		if (localized)
		{
			for (final Iterator iter = editors.entrySet().iterator(); iter.hasNext();)
			{
				final Map.Entry mapEntry = (Map.Entry) iter.next();
				final AbstractAttributeEditorChip editor = (AbstractAttributeEditorChip) mapEntry.getValue();
				if (editor instanceof ReferenceMultiSelectEditorChip)
				{
					if (!((Collection) editor.getValue()).isEmpty())
					{
						return false;
					}
				}
				else
				{
					if (editor.getValue() != null && !"".equals(editor.getValue()))
					{
						return false;
					}
				}
			}

			return true;
		}

		final AbstractAttributeEditorChip editor = (AbstractAttributeEditorChip) editors.get("all");
		if (editor instanceof ReferenceMultiSelectEditorChip)
		{
			return ((Collection) editor.getValue()).isEmpty();
		}
		if (editor.getValue() == null || "".equals(editor.getValue()))
		{
			return true;
		}
		return false;
	}

	/**
	 * True as soon as any editor reports a change; a localized entry with no opened editors is
	 * never changed.
	 */
	public boolean isChanged()
	{
		for (final Iterator iter = editors.entrySet().iterator(); iter.hasNext();)
		{
			final Map.Entry mapEntry = (Map.Entry) iter.next();
			final AbstractAttributeEditorChip editor = (AbstractAttributeEditorChip) mapEntry.getValue();
			if (editor.isChanged())
			{
				return true;
			}
		}

		return false;
	}

	public ClassificationAttributeUnit getUnit()
	{
		return unit;
	}

	public void setUnit(final ClassificationAttributeUnit unit)
	{
		this.unit = unit;
	}

	/**
	 * True only when a unit is set and it lists at least one convertible unit.
	 */
	public boolean allowsDifferentUnits()
	{
		if (this.unit == null)
		{
			return false;
		}
		if (this.unit.getConvertibleUnits().isEmpty())
		{
			return false;
		}
		return true;
	}

	public String getLabelString()
	{
		// Falls back to the code when the name is null; e.g. name "Weight" with unit symbol "kg"
		// gives "Weight(in kg)", and no unit adds nothing.
		final String name = getClassificationAttribute().getName();
		return (name != null ? name : getClassificationAttribute().getCode())
				+ (unit != null ? "(in " + unit.getSymbol() + ")" : "");
	}

	public String getCode()
	{
		return getClassificationAttribute().getCode();
	}

	public String getName()
	{
		return getClassificationAttribute().getName();
	}

	public String getDescription()
	{
		// Uses the assignment resolved in the constructor, whereas getClassAttributeAssignment
		// looks it up again on every call.
		return assignment.getDescription();
	}

	public EnumerationValue getType()
	{
		return type;
	}

	public String getTypeCode()
	{
		return (getType() != null ? getType().getCode() : null);
	}

	/**
	 * Localized editors are created on first request per language and given the same editable and
	 * optional flags as in the constructor; for non-localized attributes the language is ignored.
	 */
	public AbstractAttributeEditorChip getValueEditor(final Language language)
	{
		if (localized)
		{
			AbstractAttributeEditorChip editor = (AbstractAttributeEditorChip) editors.get(language);
			if (editor == null)
			{
				editors.put(language, editor = createEditor(language));
				editor.setEditable(writable);
				editor.setOptional(optional);
			}
			return editor;
		}
		return (AbstractAttributeEditorChip) editors.get("all");
	}

	public ClassAttributeAssignment getClassAttributeAssignment()
	{
		return getClassificationClass().getAttributeAssignment(getClassificationAttribute());
	}

	public ClassificationAttribute getClassificationAttribute()
	{
		return classificationAttribute;
	}

	public ClassificationClass getClassificationClass()
	{
		return cclass;
	}

	public Product getProduct()
	{
		return product;
	}

	public boolean isOptional()
	{
		return optional;
	}

	/**
	 * Stores the given value as is rather than inverting the current state.
	 */
	public void toggleExpanded(final boolean expanded)
	{
		this.expanded = expanded;
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	public boolean isLocalized()
	{
		return localized;
	}
}
