/*
 * Builds one search criterion for a single classification attribute, taken from a class attribute
 * assignment. Three editors are created lazily and cached in fields: a value editor chosen by the
 * attribute type, a unit editor for numeric attributes that have a unit, and an operator editor
 * that offers the operators valid for the type. createCondition reads all three and combines them
 * into a FeatureValueCondition, or returns null when there is nothing to search for. Because the
 * editors are cached, calling setAssignment after they exist does not rebuild them.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeUnit;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeValue;
import de.hybris.platform.catalog.jalo.classification.util.FeatureValueCondition;
import de.hybris.platform.catalog.jalo.classification.util.TypedFeature.FeatureType;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.Operator;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.BooleanEditorChip;
import de.hybris.platform.hmc.attribute.DateTimeEditorChip;
import de.hybris.platform.hmc.attribute.DoubleEditorChip;
import de.hybris.platform.hmc.attribute.SelectReferenceEditorChip;
import de.hybris.platform.hmc.attribute.SimpleSelectLayoutChip;
import de.hybris.platform.hmc.attribute.StringEditorChip;
import de.hybris.platform.hmc.attribute.StringSelectEditorChip;
import de.hybris.platform.hmc.generic.FlexibleConditionChip;
import de.hybris.platform.hmc.security.NoAccessAttributeEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ClassificationConditionChip extends FlexibleConditionChip
{

	private final static String JSP_URI = "/ext/catalog/classificationConditionChip.jsp";

	/**
	 * Source of the attribute type, unit and possible values that every editor and type check
	 * reads.
	 */
	private ClassAttributeAssignment assignment;

	private AbstractAttributeEditorChip valueEditor;

	private AbstractAttributeEditorChip unitEditor;

	/**
	 * Cached operator list; it is built once by getOperators and also backs the operator editor's
	 * choices.
	 */
	private List theOperators;
	private StringSelectEditorChip theOperatorEditor;


	public ClassificationConditionChip(final Chip parent, final ClassAttributeAssignment assignment)
	{
		super(DisplayState.getCurrent(), parent);
		setAssignment(assignment);

		// The qualifier is the classification attribute's code, and the display name is the
		// attribute's name.
		setQualifier(assignment.getClassificationAttribute().getCode());
		setName(assignment.getClassificationAttribute().getName());
	}

	public ClassAttributeAssignment getAssignment()
	{
		return assignment;
	}

	public void setAssignment(final ClassAttributeAssignment assignment)
	{
		this.assignment = assignment;
	}

	@Override
	public AbstractAttributeEditorChip getValueEditor()
	{

		// The editor is built on first use. The type checks run in the order string, boolean,
		// number, date, enum, and the first match wins. Any other type gets a read-only
		// placeholder showing a message key.
		if (valueEditor == null)
		{

			if (isString())
			{
				valueEditor = new StringEditorChip(getDisplayState(), this);
				valueEditor.setEditable(true);
			}
			else if (isBoolean())
			{
				valueEditor = new BooleanEditorChip(getDisplayState(), this);
				valueEditor.setEditable(true);
				valueEditor.setOptional(true);
			}
			else if (isNumber())
			{
				valueEditor = new DoubleEditorChip(getDisplayState(), this);
				valueEditor.setEditable(true);
			}
			else if (isDate())
			{
				valueEditor = new DateTimeEditorChip(getDisplayState(), this);
				valueEditor.setEditable(true);
			}
			else if (isEnum())
			{
				valueEditor = new SelectReferenceEditorChip(DisplayState.getCurrent(), this, TypeManager.getInstance()
						.getComposedType(ClassificationAttributeValue.class))
				{
					@Override
					protected List createPossibleValues()
					{
						// Choices are the attribute values the assignment's class defines for this
						// assignment. A null collection becomes an empty list, so the select is
						// never built from null.
						final Collection<ClassificationAttributeValue> possibleValues = ClassificationConditionChip.this.getAssignment()
								.getClassificationClass().getAttributeValues(ClassificationConditionChip.this.getAssignment());
						return possibleValues != null ? new ArrayList(possibleValues) : Collections.EMPTY_LIST;
					}
				};
				valueEditor.setEditable(true);
			}
			else
			// currently no editor for other attribute types implemented
			{
				valueEditor = new NoAccessAttributeEditorChip(getDisplayState(), this);
				((NoAccessAttributeEditorChip) valueEditor).setMessage("classification.editor.not.yet.implemented");
			}
		}
		return valueEditor;

	}

	public AbstractAttributeEditorChip getUnitEditor()
	{

		if (unitEditor == null)
		{
			// Only numeric attributes with a unit get a real unit selector. Every other case gets
			// a placeholder, and createCondition then adds no unit.
			if (supportUnits())
			{
				final List<ClassificationAttributeUnit> selectable = new ArrayList<ClassificationAttributeUnit>();
				// The assignment's own unit is listed first, followed by the units it can convert
				// to. It is also the preselected value.
				selectable.add(getAssignment().getUnit());
				selectable.addAll(getAssignment().getUnit().getConvertibleUnits());

				unitEditor = new SimpleSelectLayoutChip(getDisplayState(), this, TypeManager.getInstance().getComposedType(
						ClassificationAttributeUnit.class), selectable);
				unitEditor.setValue(getAssignment().getUnit());
				unitEditor.setEditable(true);
				unitEditor.setOptional(true);
				unitEditor.setWidth(100);
			}
			else
			{
				unitEditor = new NoAccessAttributeEditorChip(getDisplayState(), this);
				((NoAccessAttributeEditorChip) unitEditor).setMessage("classification.editor.unit.not.supported");
			}

		}
		return unitEditor;
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	@Override
	public GenericCondition createCondition()
	{
		// A condition is produced only if the operator is unary, which needs no value, or if a
		// value has been entered. For example, EQUAL with an empty value field returns null, so
		// this attribute adds no criterion.
		if ((getSelectedOperator() != null && getSelectedOperator().isUnary()) || getValueEditor().getValue() != null)
		{
			FeatureValueCondition condition = null;
			condition = new FeatureValueCondition(getAssignment(), null, null, (Operator) getOperatorEditor().getValue(),
					getValueEditor().getValue());
			// The unit is set only when the editor actually holds a unit object. A cleared
			// selection or the placeholder editor leaves the condition without a unit.
			if (supportUnits() && getUnitEditor().getValue() instanceof ClassificationAttributeUnit)
			{
				condition.setUnit((ClassificationAttributeUnit) getUnitEditor().getValue());
			}
			// Case-insensitive matching follows the config flag and defaults to true when it is
			// unset.
			condition.setCaseInsensitive(Config.getBoolean("hmc.caseinsensitivestringsearch", true));
			return condition;
		}
		else
		{
			return null;
		}

	}

	public Operator getSelectedOperator()
	{
		// Returns null instead of failing when the editor holds something other than an Operator.
		return getOperatorEditor().getValue() instanceof Operator ? (Operator) getOperatorEditor().getValue() : null;
	}

	public List getOperators()
	{
		if (theOperators == null)
		{
			// The valid operators are copied into a new list, so the removals below never change
			// the list returned by FeatureValueCondition. IN and NOT_IN are then dropped from the
			// choices.
			theOperators = new ArrayList(FeatureValueCondition.getValidOperators(FeatureType.toEnum((getAssignment()
					.getAttributeType()))));
			theOperators.remove(Operator.IN);
			theOperators.remove(Operator.NOT_IN);

		}
		return theOperators;
	}

	/**
	 * @return the theOperatorEditor
	 */
	public StringSelectEditorChip getOperatorEditor()
	{
		if (theOperatorEditor == null)
		{

			theOperatorEditor = new StringSelectEditorChip(getDisplayState(), this, getOperators())
			{
				@Override
				protected String getProposedUniqueName()
				{
					// Appending "[operator]" to this chip's proposed name gives the operator field
					// its own distinct name.
					return ClassificationConditionChip.this.getProposedUniqueName() + "[operator]";
				}

				@Override
				protected String toString(final Object value)
				{
					// Shows each operator by its string code; the cast relies on the list holding
					// only Operator values.
					return ((Operator) value).getStringCode();
				}
			};

			// The default operator is CONTAINS for strings and EQUAL for boolean, number, enum and
			// date, provided it is valid for the type. Otherwise the first operator is used, and
			// an empty list would throw here.
			if (isString() && getOperators().contains(Operator.CONTAINS))
			{
				theOperatorEditor.setValue(Operator.CONTAINS);
			}
			else if ((isBoolean() || isNumber() || isEnum() || isDate()) && getOperators().contains(Operator.EQUAL))
			{
				theOperatorEditor.setValue(Operator.EQUAL);
			}
			else
			{
				theOperatorEditor.setValue(getOperators().get(0));
			}
			theOperatorEditor.setEditable(true);
			theOperatorEditor.setLocalized(true);
			theOperatorEditor.setWidth(100);
			// Marked not optional, so the operator field is never left without an operator.
			theOperatorEditor.setOptional(false);
		}

		return theOperatorEditor;
	}


	//------------------- compute property type ----------

	protected boolean isString()
	{
		// Each type check compares the assignment's attribute type against the matching
		// FeatureType enum value.
		return getAssignment().getAttributeType().equals(FeatureType.STRING.toEnumValue());
	}

	protected boolean isBoolean()
	{
		return getAssignment().getAttributeType().equals(FeatureType.BOOLEAN.toEnumValue());
	}

	protected boolean isNumber()
	{
		return getAssignment().getAttributeType().equals(FeatureType.NUMBER.toEnumValue());
	}

	protected boolean isEnum()
	{
		return getAssignment().getAttributeType().equals(FeatureType.ENUM.toEnumValue());
	}

	protected boolean isDate()
	{
		return getAssignment().getAttributeType().equals(FeatureType.DATE.toEnumValue());
	}

	public boolean supportUnits()
	{
		// True only for NUMBER attributes whose assignment carries a unit.
		return isNumber() && getAssignment().getUnit() != null ? true : false;
	}

}
