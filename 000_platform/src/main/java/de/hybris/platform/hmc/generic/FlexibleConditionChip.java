package de.hybris.platform.hmc.generic;

import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.BooleanEditorChip;
import de.hybris.platform.hmc.attribute.DateTimeEditorChip;
import de.hybris.platform.hmc.attribute.DoubleEditorChip;
import de.hybris.platform.hmc.attribute.EnumerationValueSelectEditorChip;
import de.hybris.platform.hmc.attribute.IntegerEditorChip;
import de.hybris.platform.hmc.attribute.SelectReferenceEditorChip;
import de.hybris.platform.hmc.attribute.StringEditorChip;
import de.hybris.platform.hmc.security.NoAccessAttributeEditorChip;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.Type;

import java.util.Date;


/**
 * A condition row of a search: the value searched for under a qualifier (a field of the searched type, or a
 * parameter of a saved query), shown with its name and entered in a value editor that suits its type. A fixed row is
 * one that the search itself brings (a saved query's parameter), not one the user added.
 */
public class FlexibleConditionChip extends AbstractChip
{
	private String qualifier;
	private String name;
	private Type type;
	private boolean fixed;
	private AbstractAttributeEditorChip valueEditor;

	/**
	 * Creates a row whose qualifier and name the sub class sets.
	 */
	public FlexibleConditionChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	public FlexibleConditionChip(final DisplayState displayState, final Chip parent, final String qualifier, final String name,
			final Type type)
	{
		super(displayState, parent);
		this.qualifier = qualifier;
		this.name = name;
		this.type = type;
	}

	public String getQualifier()
	{
		return qualifier;
	}

	public void setQualifier(final String qualifier)
	{
		this.qualifier = qualifier;
	}

	/**
	 * @return the name the row is shown with, its qualifier if it has none
	 */
	public String getName()
	{
		return name != null ? name : qualifier;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	/**
	 * @return the type of the value searched for, null if it is not known
	 */
	public Type getType()
	{
		return type;
	}

	public boolean isFixed()
	{
		return fixed;
	}

	public void setFixed(final boolean fixed)
	{
		this.fixed = fixed;
	}

	/**
	 * @return the editor of the value searched for, created on first use for the row's type (see
	 *         {@link #createValueEditor(Type)})
	 */
	public AbstractAttributeEditorChip getValueEditor()
	{
		if (valueEditor == null)
		{
			valueEditor = createValueEditor(getType());
			valueEditor.setEditable(true);
		}
		return valueEditor;
	}

	/**
	 * @return the console's JSP of a condition row (its name, operator and value fields)
	 */
	@Override
	public String getJSPURI()
	{
		return "/WEB-INF/jsp/flexibleConditionChip.jsp";
	}

	/**
	 * @return the condition that the field of the qualifier equals the value entered, null if none is entered
	 */
	public GenericCondition createCondition()
	{
		final Object value = getValueEditor().getValue();
		return value == null ? null : GenericCondition.equals(new GenericSearchField(getQualifier()), value);
	}

	/**
	 * @return the editor for a value of the type: a text, yes/no, number, date, enumeration value or item chooser; a
	 *         text editor for other atomic types; a placeholder that edits nothing for a type without editor (a
	 *         collection or map)
	 */
	protected AbstractAttributeEditorChip createValueEditor(final Type valueType)
	{
		if (valueType instanceof AtomicType)
		{
			final Class<?> javaClass = ((AtomicType) valueType).getJavaClass();
			if (Boolean.class.equals(javaClass) || boolean.class.equals(javaClass))
			{
				return new BooleanEditorChip(getDisplayState(), this);
			}
			if (Date.class.isAssignableFrom(javaClass))
			{
				return new DateTimeEditorChip(getDisplayState(), this, (Date) null);
			}
			if (Integer.class.equals(javaClass) || int.class.equals(javaClass))
			{
				return new IntegerEditorChip(getDisplayState(), this);
			}
			if (Number.class.isAssignableFrom(javaClass) || double.class.equals(javaClass) || float.class.equals(javaClass))
			{
				return new DoubleEditorChip(getDisplayState(), this);
			}
			return new StringEditorChip(getDisplayState(), this);
		}
		if (valueType instanceof EnumerationType)
		{
			return new EnumerationValueSelectEditorChip(getDisplayState(), this, (ComposedType) valueType);
		}
		if (valueType instanceof ComposedType)
		{
			return new SelectReferenceEditorChip(getDisplayState(), this, (ComposedType) valueType);
		}
		return new NoAccessAttributeEditorChip(getDisplayState(), this);
	}
}
