package de.hybris.platform.hmc.generic;

import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.Operator;
import de.hybris.platform.hmc.attribute.StringSelectEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.Type;

import java.util.Arrays;
import java.util.Date;
import java.util.List;


/**
 * A condition row of a type's search on one of its attributes: the user chooses how the attribute compares (the
 * string codes of {@link #getOperators()}, which suit the attribute's type) and enters the value in the row's value
 * editor.
 */
public class GenericConditionChip extends FlexibleConditionChip
{
	private final AttributeDescriptor attributeDescriptor;
	private StringSelectEditorChip operatorEditor;

	public GenericConditionChip(final DisplayState displayState, final Chip parent, final AttributeDescriptor attributeDescriptor)
	{
		this(displayState, parent, attributeDescriptor, attributeDescriptor.getAttributeType());
	}

	/**
	 * Creates the row of the attribute whose values it compares as values of the type.
	 */
	protected GenericConditionChip(final DisplayState displayState, final Chip parent,
			final AttributeDescriptor attributeDescriptor, final Type valueType)
	{
		super(displayState, parent, attributeDescriptor.getQualifier(),
				attributeDescriptor.getName() != null ? attributeDescriptor.getName() : attributeDescriptor.getQualifier(),
				valueType);
		this.attributeDescriptor = attributeDescriptor;
	}

	public AttributeDescriptor getAttributeDescriptor()
	{
		return attributeDescriptor;
	}

	/**
	 * @return the string codes of the operators the row offers: for a text contains, equals, starts with, ends with;
	 *         for a number or date equals, greater, less (or equal); for other values equals; each with is null and is
	 *         not null
	 */
	public List<String> getOperators()
	{
		if (getType() instanceof AtomicType)
		{
			final Class<?> javaClass = ((AtomicType) getType()).getJavaClass();
			if (String.class.equals(javaClass))
			{
				return codes(Operator.CONTAINS, Operator.EQUAL, Operator.STARTS_WITH, Operator.ENDS_WITH, Operator.IS_NULL,
						Operator.IS_NOT_NULL);
			}
			if (Number.class.isAssignableFrom(javaClass) || Date.class.isAssignableFrom(javaClass) || javaClass.isPrimitive()
					&& !boolean.class.equals(javaClass))
			{
				return codes(Operator.EQUAL, Operator.GREATER, Operator.GREATER_OR_EQUAL, Operator.LESS, Operator.LESS_OR_EQUAL,
						Operator.IS_NULL, Operator.IS_NOT_NULL);
			}
		}
		return codes(Operator.EQUAL, Operator.IS_NULL, Operator.IS_NOT_NULL);
	}

	private static List<String> codes(final Operator... operators)
	{
		return Arrays.stream(operators).map(Operator::getStringCode).toList();
	}

	/**
	 * @return the editor choosing the operator's string code among {@link #getOperators()}, the first of them chosen
	 *         at the start
	 */
	public StringSelectEditorChip getOperatorEditor()
	{
		if (operatorEditor == null)
		{
			final List<String> operators = getOperators();
			operatorEditor = new StringSelectEditorChip(getDisplayState(), this, operators);
			operatorEditor.setEditable(true);
			operatorEditor.setOptional(false);
			operatorEditor.setValue(operators.isEmpty() ? null : operators.get(0));
		}
		return operatorEditor;
	}

	/**
	 * Chooses the operator of the string code.
	 */
	public void setOperator(final String code)
	{
		getOperatorEditor().setValue(code);
	}

	/**
	 * @return the operator chosen, null if the chosen code names none
	 */
	protected Operator getChosenOperator()
	{
		final Object code = getOperatorEditor().getValue();
		return code instanceof String ? Operator.getOperatorByStringCode((String) code) : null;
	}

	/**
	 * @return whether the row adds nothing to the search: no operator is chosen, or it compares a value and none is
	 *         entered
	 */
	public boolean isEmpty()
	{
		final Operator operator = getChosenOperator();
		if (operator == null)
		{
			return true;
		}
		final Object value = getValueEditor().getValue();
		return !operator.isUnary() && (value == null || value instanceof String && ((String) value).isEmpty());
	}

	/**
	 * @return the condition that the attribute compares with the value entered by the operator chosen, null if the row
	 *         is empty (see {@link #isEmpty()})
	 */
	@Override
	public GenericCondition createCondition()
	{
		if (isEmpty())
		{
			return null;
		}
		return GenericCondition.createConditionForValueComparison(createSearchField(), getChosenOperator(),
				getValueEditor().getValue());
	}

	/**
	 * @return the field of the attribute that the row compares
	 */
	protected GenericSearchField createSearchField()
	{
		return new GenericSearchField(getQualifier());
	}
}
