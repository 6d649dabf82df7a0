package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeUnit;
import de.hybris.platform.catalog.jalo.classification.util.FeatureValue;
import de.hybris.platform.catalog.jalo.classification.util.TypedFeature;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.AttributeValueChangeEvent;
import de.hybris.platform.hmc.attribute.AttributeValueChangeListener;
import de.hybris.platform.hmc.attribute.SimpleSelectLayoutChip;
import de.hybris.platform.hmc.attribute.StringEditorChip;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.MenuEntry;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Editor for one classification feature. It keeps three parallel lists of value, description and
 * unit editors, where the same index refers to the same feature value. Unit entries are null for
 * values that get no unit editor.
 */
public abstract class AbstractClassificationAttributeEditorChip extends AbstractChip implements AttributeValueChangeListener
{
	protected static final String ATTRIBUTE_WIDTH = "width";
	protected static final String UNIT_WIDTH = "unitwidth";

	/**
	 * Used when there is no "width" XML attribute and no unit editor. With a unit editor the
	 * default drops to 100, leaving room for the 97 wide unit editor.
	 */
	protected static final int DEFAULT_EDITORWIDTH = 197;
	protected static final int DEFAULT_UNIT_WIDTH = 97;

	
	public static final String ADD = "add";
	public static final String REMOVE = "remove";

	private final Map<String, String> xmlAttributes;
	private final SessionContext context;

	private TypedFeature<Object> feature;
	
	/**
	 * Orders units by code, falling back to the symbol and then to the empty string when both are
	 * null.
	 */
	private final class ClassificationUnitComparator implements Comparator<ClassificationAttributeUnit>
	{
		public int compare(final ClassificationAttributeUnit unit1,final ClassificationAttributeUnit unit2)
		{
			final String code1 = unit1.getCode();
			final String code2 = unit2.getCode();
			final String symbol1 = unit1.getSymbol();
			final String symbol2 = unit2.getSymbol();
			
			String value1 = code1 != null ? code1 : symbol1 != null ? symbol1 : "";
			String value2 = code2 != null ? code2 : symbol2 != null ? symbol2 : "";
			
			return value1.compareTo(value2);
		}
	}

	private boolean editable = false;
	private boolean changed = false;

	private List theMenuEntries;
	/**
	 * the way how we get the value editors of the chip.
	 */
	private List<AbstractAttributeEditorChip> valueEditorChips;
	/**
	 * the way how we get the description editors of the chip.
	 */
	private List<AbstractAttributeEditorChip> descriptionEditorChips;
	/**
	 * the way how we get the unit editors of the chip.
	 */
	private List<AbstractAttributeEditorChip> unitEditorChips;

	/**
	 * Constructor for derived classes. Uses the current display state.
	 *
	 * @param context the session context
	 * @param parent the parent chip.
	 * @param xmlAttributes map of XML elements.
	 */
	public AbstractClassificationAttributeEditorChip(final SessionContext context, final Chip parent, final Map<String, String> xmlAttributes)
	{
		super(DisplayState.getCurrent(), parent);
		this.context = context;
		this.xmlAttributes = xmlAttributes;
	}

	/**
	 * Created lazily, so the list is never null.
	 */
	public List<AbstractAttributeEditorChip> getValueEditorChips()
	{
		if (this.valueEditorChips == null)
		{
			this.valueEditorChips = new ArrayList<AbstractAttributeEditorChip>();
		}
		return valueEditorChips;
	}

	public List<AbstractAttributeEditorChip> getDescriptionEditorChips()
	{
		if (this.descriptionEditorChips == null)
		{
			this.descriptionEditorChips = new ArrayList<AbstractAttributeEditorChip>();
		}
		return descriptionEditorChips;
	}

	public List<AbstractAttributeEditorChip> getUnitEditorChips()
	{
		if (this.unitEditorChips == null)
		{
			this.unitEditorChips = new ArrayList<AbstractAttributeEditorChip>();
		}
		return unitEditorChips;
	}

	/**
	 * Returns the description of the value at the given index as tooltip. If there is no description an empty string is returned.
	 *
	 */
	public String getTooltip(final int index)
	{
		// Throws for an index outside the description editors.
		return (getDescriptionEditorChips().get(index)).getValue() != null ? (String) (this.getDescriptionEditorChips().get(index)).getValue(): "";

	}

	public final void setEditable(final boolean editable)
	{
		this.editable = editable;
	}

	public final boolean isEditable()
	{
		return this.editable;
	}

	/**
	 * Returns the editor width set by classification attribute.
	 *
	 * @return the editor width
	 */
	protected int getEditorWidth()
	{
		return HMCHelper.extractIntegerAttribute(getXmlAttributes(), ATTRIBUTE_WIDTH, (supportUnits() || hasUnitEditor()) ? 100
				: DEFAULT_EDITORWIDTH);
	}

	protected boolean hasUnitEditor()
	{
		// The unit list holds null for rows without a unit editor, so only a non-null entry
		// counts.
		for (final AbstractAttributeEditorChip chip : getUnitEditorChips())
		{
			if (chip != null)
			{
				return true;
			}
		}
		return false;
	}

	protected int getUnitEditorWidth()
	{
		return HMCHelper.extractIntegerAttribute(getXmlAttributes(), UNIT_WIDTH, DEFAULT_UNIT_WIDTH);
	}

	/**
	 * Returns the map of XML elements.
	 *
	 * @return the map of XML elements.
	 */
	protected final Map<String, String> getXmlAttributes()
	{
		return this.xmlAttributes;
	}

	/**
	 * Returns the feature.
	 *
	 * @return the feature.
	 */
	public final TypedFeature<Object> getFeature()
	{
		return this.feature;
	}

	/**
	 * Sets the feature.
	 *
	 * @param feature the feature
	 */
	public void setFeature(final TypedFeature<Object> feature)
	{
		// Rebuilds all editors from the feature's stored values and resets the changed flag. A
		// stored value gets a unit editor when units are supported or when it already carries a
		// unit.
		this.feature = feature;
		getDescriptionEditorChips().clear();
		getValueEditorChips().clear();
		getUnitEditorChips().clear();
		setIsChanged(false);

		// create editors for all feature values 
		for (final FeatureValue featureValue : getFeature().getValues(getContext()))
		{
			addValue(createValueEditor(featureValue.getValue()), createDescriptionEditor(featureValue.getDescription()),
					(supportUnits() || featureValue.getUnit() != null) ? createUnitEditor(featureValue.getUnit()) : null);
		}

		// no values found, create an empty editor
		if (this.getValueEditorChips().isEmpty())
		{
			addValue(createValueEditor(null), createDescriptionEditor(null),
					supportUnits() ? createUnitEditor(getDefaultUnit()) : null);
		}

		// is feature a range feature
		if (isRange())
		{
			// A range feature always shows at least two editors. For example, with one stored
			// value a second empty editor is added.
			final int editorCount = getValueEditorChips().size();
			if (editorCount < 2)
			{
				addValue(createValueEditor(null), createDescriptionEditor(null),
						supportUnits() ? createUnitEditor(getDefaultUnit()) : null);
			}
		}
	}

	/**
	 * Returns a context for a value.
	 *
	 * @return the context.
	 */
	public final SessionContext getContext()
	{
		return this.context;
	}

	/* (non-Javadoc)
	 * @see de.hybris.platform.hmc.webchips.Chip#processEvents(java.util.Map)
	 */
	public void processEvents(final Map events)
	{
		// add button pushed
		if (isButtonPushed(events, ADD))
		{
			addValue();
			events.remove(ADD);
		}
		// remove button pushed
		if (events.containsKey(REMOVE))
		{
			// The remove event carries a list whose first element is the index as a string.
			try
			{
				// get index of value
				final int index = Integer.parseInt((String) ((List) events.get(REMOVE)).get(0));
				// remove value
				removeValue(index);
			}
			catch (final NumberFormatException nfe)
			{
				nfe.printStackTrace();
			}
			events.remove(REMOVE);
		}
	}

	/**
	 * Removes a value.
	 *
	 * @param index the index of the value.
	 */
	protected void removeValue(final int index)
	{
		// Index 0 and out-of-range indexes are ignored, so the first row is never removed here.
		// All three lists lose the same index to stay parallel.
		if (index > 0 && index < getValueEditorChips().size())
		{
			this.getValueEditorChips().remove(index);
			this.getDescriptionEditorChips().remove(index);
			this.getUnitEditorChips().remove(index);

			// Rows past the feature's value count have no stored value yet, so only their editors
			// are dropped and the changed flag stays as it is.
			if (index < getFeature().size(getContext()))
			{
				getFeature().remove(getContext(), index);
				setIsChanged(true);
			}
		}
	}

	/**
	 * Adds a new value.
	 *
	 * @return the index of the value.
	 */
	protected int addValue()
	{
		return addValue(createValueEditor(null), createDescriptionEditor(null),
				supportUnits() ? createUnitEditor(getDefaultUnit()) : null);
	}

	/**
	 * Adds a new value.
	 *
	 * @param valueEditor the editor of the value
	 * @param descriptionEditor the editor of the description of the value
	 * @param unitEditor the editor of the unit of the value
	 *
	 * @return the index of the value.
	 */
	protected int addValue(final AbstractAttributeEditorChip valueEditor,
			final AbstractAttributeEditorChip descriptionEditor, final AbstractAttributeEditorChip unitEditor)
	{
		// Adding to all three lists only when their sizes agree keeps the indexes aligned;
		// otherwise an IllegalStateException is thrown.
		if (getValueEditorChips().size() == getDescriptionEditorChips().size()
				&& getValueEditorChips().size() == getUnitEditorChips().size())
		{
			// add editors to the list of editors
			getValueEditorChips().add(valueEditor);
			getDescriptionEditorChips().add(descriptionEditor);
			getUnitEditorChips().add(unitEditor);

			// return new index
			return getValueEditorChips().size() - 1;
		}
		throw new IllegalStateException();
	}

	/**
	 * Convert given value.
	 *
	 * @return the converted value.
	 */
	protected abstract Object convertValue(final Object value);

	/**
	 * Specifies whether units are supported.
	 *
	 * @return true iff units are supported
	 */
	protected abstract boolean supportUnits();

	/**
	 * Creates a value editor chip.
	 *
	 * @return the appropriate editor chip for the value.
	 */
	protected abstract AbstractAttributeEditorChip createValueEditorChip();


	/**
	 * Creates an editor for a value.
	 *
	 * @return the appropriate editor for the value.
	 */
	protected final AbstractAttributeEditorChip createValueEditor(final Object initialValue)
	{
		// A null initial value is not passed through convertValue. The editor is optional unless
		// the feature is mandatory.
		final AbstractAttributeEditorChip editor = createValueEditorChip();
		if (initialValue != null)
		{
			editor.setInitialValue(convertValue(initialValue));
		}
		editor.addAttributeValueChangeListener(this);
		editor.setEditable(isEditable());
		editor.setOptional(!isMandatory());
		editor.setWidth(getEditorWidth());
		return editor;
	}

	protected AbstractAttributeEditorChip createDescriptionEditorChip()
	{
		return new StringEditorChip(getDisplayState(), this);
	}

	/**
	 * Creates an editor for a description of a value.
	 *
	 * @return the appopriate editor for the description.
	 */
	protected final AbstractAttributeEditorChip createDescriptionEditor(final Object initialValue)
	{
		final AbstractAttributeEditorChip editor = createDescriptionEditorChip();
		editor.setInitialValue(initialValue);
		editor.addAttributeValueChangeListener(this);
		editor.setEditable(isEditable());
		return editor;
	}

	protected AbstractAttributeEditorChip createUnitEditorChip(final ClassificationAttributeUnit currentValueUnit)
	{
		final List<ClassificationAttributeUnit> selectable = getSelectableUnitsForAttribute();
		// A stored unit outside the selectable list is still added, so the current value can be
		// shown.
		if (currentValueUnit != null && !selectable.contains(currentValueUnit))
		{
			selectable.add(currentValueUnit);
		}
		return new SimpleSelectLayoutChip(getDisplayState(), this, TypeManager.getInstance().getComposedType(ClassificationAttributeUnit.class),
				selectable);
	}

	protected List<ClassificationAttributeUnit> getSelectableUnitsForAttribute()
	{
		final List<ClassificationAttributeUnit> selectable = new ArrayList<ClassificationAttributeUnit>();
		// With an assignment unit, that unit comes first, followed by its convertible units,
		// unsorted. Otherwise all units of the system version are listed, sorted by code or
		// symbol.
		if (getClassAttributeAssignment().getUnit() != null)
		{
			selectable.add(getClassAttributeAssignment().getUnit());
			selectable.addAll(getClassAttributeAssignment().getUnit().getConvertibleUnits());
		}
		else
		{
			selectable.addAll(getClassAttributeAssignment().getSystemVersion().getAttributeUnits());
			Collections.sort(selectable, new ClassificationUnitComparator());
		}
		return selectable;
	}

	/**
	 * Creates an editor for a unit of a value.
	 *
	 * @return the appropriate editor for the unit.
	 */
	protected final AbstractAttributeEditorChip createUnitEditor(final Object initialValue)
	{
		// The initial value must be a ClassificationAttributeUnit or null; the cast fails for
		// anything else.
		final AbstractAttributeEditorChip editor = createUnitEditorChip((ClassificationAttributeUnit) initialValue);
		editor.setInitialValue(initialValue);
		editor.addAttributeValueChangeListener(this);
		editor.setEditable(isEditable());
		editor.setOptional(true);
		editor.setWidth(getUnitEditorWidth());
		return editor;
	}

	protected void setIsChanged(final boolean changed)
	{
		this.changed = changed;
	}

	public boolean isChanged()
	{
		// Returns true if the chip was flagged as changed, or if any value, description or
		// non-null unit editor reports a change.
		if (this.changed)
		{
			return true;
		}
		final int max = this.getValueEditorChips().size();
		for (int i = 0; i < max; i++)
		{
			if (this.getValueEditorChips().get(i).isChanged())
			{
				return true;
			}
			if (this.getDescriptionEditorChips().get(i).isChanged())
			{
				return true;
			}
			final AbstractAttributeEditorChip unitEditor = this.getUnitEditorChips().get(i);
			if (unitEditor != null && unitEditor.isChanged())
			{
				return true;
			}
		}
		return false;
	}

	public boolean containsValidValue()
	{
		// Unit editors are not checked.
		for (int i = 0; i < this.getValueEditorChips().size(); i++)
		{
			if (!(this.getValueEditorChips().get(i)).containsValidValue()
					|| !(this.getDescriptionEditorChips().get(i)).containsValidValue())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns whether feature is multivalued.
	 *
	 * @return true iff feature is multivalued.
	 */
	public boolean isMultiValued()
	{
		return getClassAttributeAssignment().isMultiValuedAsPrimitive(getContext());
	}

	/**
	 * Returns whether feature is a range feature.
	 *
	 * @return true iff feature is a range feature.
	 */
	public boolean isRange()
	{
		return getClassAttributeAssignment().isRangeAsPrimitive(getContext());
	}

	/**
	 * Returns whether feature is mandatory.
	 *
	 * @return true iff feature is mandatory.
	 */
	public boolean isMandatory()
	{
		return getClassAttributeAssignment().isMandatoryAsPrimitive(getContext());
	}

	/**
	 * Returns the association between feature and feature container class.
	 *
	 * @return the association
	 */
	protected ClassAttributeAssignment getClassAttributeAssignment()
	{
		return getFeature().getClassAttributeAssignment();
	}

	/**
	 * Returns the default unit.
	 *
	 * @return the default unit
	 */
	protected ClassificationAttributeUnit getDefaultUnit()
	{
		return getClassAttributeAssignment().getUnit(getContext());
	}

	public List getMenuEntries()
	{
		// Built on first use and cached.
		if (this.theMenuEntries == null)
		{
			this.theMenuEntries = createMenuEntries();
		}
		return this.theMenuEntries;
	}

	private List createMenuEntries()
	{
		final List entries = new ArrayList();
		entries.add(new MenuEntry(ADD) {
			@Override
			public String getName()
			{
				return AbstractClassificationAttributeEditorChip.getLocalizedString("classification.editor.add");
			}

			@Override
			public boolean isVisible()
			{
				// Adding values is offered only for multivalued features that are not ranges.
				return (AbstractClassificationAttributeEditorChip.this.isMultiValued()
						&& !AbstractClassificationAttributeEditorChip.this.isRange());
			}

			@Override
			public String getIcon()
			{
				return "images/icons/list_menu_add.gif";
			}
		});
		return entries;
	}

	public void notifyAttributeValueChange(final AttributeValueChangeEvent event)
	{
		final AbstractAttributeEditorChip editor = event.getAttributeEditorChip();
		int index = -1;
		// Finds the editor by list membership, checking value editors first, then description
		// editors, then unit editors.
		if ((index = this.getValueEditorChips().indexOf(editor)) > -1)
		{
			notifyValueEditorChanged(index, event);
		}
		else if ((index = this.getDescriptionEditorChips().indexOf(editor)) > -1)
		{
			notifyDesciptionEditorChanged(index, event);
		}
		else if ((index = this.getUnitEditorChips().indexOf(editor)) > -1)
		{
			notifyUnitEditorChanged(index, event);
		}
	}

	protected void notifyUnitEditorChanged(final int index, final AttributeValueChangeEvent event)
	{
		// Applies only when a stored value exists at the index; for example, index 2 needs at
		// least three values. Unit changes in unsaved rows are ignored.
		if (getFeature().getValues(getContext()).size() >= index + 1)
		{
			getFeature().getValue(getContext(), index)
					.setUnit((ClassificationAttributeUnit) event.getNewValue());
		}
	}

	protected void notifyDesciptionEditorChanged(final int index, final AttributeValueChangeEvent event)
	{
		// Description changes in rows without a stored value are likewise ignored.
		if (getFeature().getValues(getContext()).size() >= index + 1)
		{
			getFeature().getValue(getContext(), index).setDescription((String) event.getNewValue());
		}
	}

	protected void notifyValueEditorChanged(final int index, final AttributeValueChangeEvent event)
	{
		final Object newValue = event.getNewValue();

		// A non-null value in a row past the stored values creates a new feature value at that
		// index.
		if (getFeature().getValues(getContext()).size() < index + 1 && newValue != null)
		{
			((TypedFeature) getFeature()).createValue(getContext(), index, newValue);
		}
		else
		{
			if (newValue != null)
			{
				getFeature().getValue(getContext(), index).setValue(newValue);
			}
			else
			{
				// Clearing a value removes its whole row, except row 0. That row keeps its editors
				// while its stored value is removed from the feature.
				if (index > 0)
				{
					removeValue(index);
				}
				else
				{
					getFeature().remove(getContext(), getFeature().getValue(getContext(), index));
				}
			}
		}
	}
}
