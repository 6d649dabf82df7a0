/*
 * Search condition chip for one typed parameter of a SolraRix query, shown with an operator editor
 * whose choices depend on the parameter's attribute or type. The constructor preselects the
 * parameter's configured operator, and getOperator later reads back whatever the user picked. For
 * Boolean parameters the operator editor holds YES, NO or NO_PREFERENCE instead of an operator
 * code, which DynamicFlexibleSearchContainer turns into TRUE, FALSE or no condition at all. A
 * date-time value editor is replaced by one lazily created date editor.
 */
package de.hybris.platform.solrarix.hmc;

import de.hybris.platform.solrarix.jalo.TypedSolraRixSearchParameter;
import de.hybris.platform.core.Operator;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.DateEditorChip;
import de.hybris.platform.hmc.attribute.DateTimeEditorChip;
import de.hybris.platform.hmc.generic.GenericConditionChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.RelationDescriptor;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * an GenericConditionChip which has an operator inside the UI representation an inherit from GenericConditionChip
 */
public class ExtendedGenericConditionChip extends GenericConditionChip implements ExtendedConditionChip
{
	/**
	 * Yes-BooleanEditor.
	 */
	public static final String YES = "yes";
	/**
	 * No-BooleanEditor.
	 */
	public static final String NO = "no";
	/**
	 * No-Preference-BooleanEditor.
	 */
	public static final String NO_PREFERENCE = "nopreference";
	private final TypedSolraRixSearchParameter queryParameter;
	/**
	 * Stays null until getValueEditor first sees a date-time editor; from then on this same
	 * instance is returned, so the value typed into it is kept between calls.
	 */
	private DateEditorChip dateEditor;
	/**
	 * Filled on the first getOperators call and reused afterwards, so later changes to the type or
	 * attribute descriptor are not reflected.
	 */
	private List<String> theOperators;

	public ExtendedGenericConditionChip(final DisplayState displayState, final Chip parent,
			final TypedSolraRixSearchParameter queryParameter)
	{
		super(displayState, parent, queryParameter.getTypedSearchParameter());
		// Passes the string code, the same form that getOperator later parses back with
		// Operator.getOperatorByStringCode.
		setOperator(queryParameter.getOperator().getStringCode());
		this.queryParameter = queryParameter;
	}

	@Override
	public TypedSolraRixSearchParameter getQueryParameter()
	{
		return queryParameter;
	}

	@Override
	public Operator getOperator()
	{
		// This works only when the editor holds a real operator code; Boolean chips hold yes, no
		// or nopreference, which the search container reads straight from the editor instead.
		return Operator.getOperatorByStringCode((String) getOperatorEditor().getValue());
	}

	@Override
	public String getName()
	{
		// Both null and empty names fall back to the name the generic chip derives, so an empty
		// configured name never shows up as a blank label.
		if (queryParameter.getName() != null && queryParameter.getName().length() > 0)
		{
			return queryParameter.getName();
		}

		return super.getName();
	}

	@Override
	public AbstractAttributeEditorChip getValueEditor()
	{

		AbstractAttributeEditorChip aae = super.getValueEditor();

		//for date-time values, use a date editor instead, created once and reused

		if (aae instanceof DateTimeEditorChip && dateEditor == null)
		{
			// Created only once, with the same display state and parent, and seeded with the
			// date-time editor's current value; later calls skip this branch and reuse the field.
			dateEditor = new DateEditorChip((DisplayState) aae.getDisplayState(), (Chip) aae.getParent(), aae.getValue());
			dateEditor.setEditable(true);

			aae = dateEditor;
		}
		else if (aae instanceof DateTimeEditorChip)
		{
			aae = dateEditor;
		}

		return aae;
	}

	/**
	 * Operator for the search.
	 *
	 * @return list of operators for search.
	 */
	public List<String> getOperators()
	{
		if (theOperators == null)
		{
			if (getAttributeDescriptor() instanceof RelationDescriptor)
			{
				// Relation attributes are checked first, so they get only IN and NOT_IN whatever
				// their element type is.
				theOperators = Arrays.asList(Operator.IN.getStringCode(), Operator.NOT_IN.getStringCode());
			}
			else if (getType() instanceof AtomicType)
			{
				final Class implementingClass = ((AtomicType) getType()).getJavaClass();
				if (implementingClass.equals(String.class))
				{
					theOperators = Arrays.asList(Operator.CONTAINS.getStringCode(), Operator.EQUAL.getStringCode(),
							Operator.LIKE.getStringCode(), Operator.STARTS_WITH.getStringCode(), Operator.ENDS_WITH.getStringCode(),
							Operator.IS_NULL.getStringCode(), Operator.IS_NOT_NULL.getStringCode());

				}
				else if (implementingClass.equals(Boolean.class))
				{
					// These are not operator codes: NO_PREFERENCE comes first and leads to no
					// Boolean condition being added to the search.
					theOperators = Arrays.asList(NO_PREFERENCE, YES, NO);
				}
				else if (implementingClass.equals(Date.class))
				{

					theOperators = Arrays.asList(Operator.EQUAL.getStringCode(), Operator.GREATER.getStringCode(),
							Operator.GREATER_OR_EQUAL.getStringCode(), Operator.LESS.getStringCode(),
							Operator.LESS_OR_EQUAL.getStringCode(), Operator.IS_NULL.getStringCode(),
							Operator.IS_NOT_NULL.getStringCode());
				}
				else
				{

					// Any other atomic Java class, for example a number, gets only equal, greater
					// and less.
					theOperators = Arrays.asList(Operator.EQUAL.getStringCode(), Operator.GREATER.getStringCode(),
							Operator.LESS.getStringCode());
				}
			}
			else
			{
				// Non-atomic types that are not relations can be compared only for equality or
				// tested for null.
				theOperators = Arrays.asList(Operator.EQUAL.getStringCode(), Operator.IS_NULL.getStringCode(),
						Operator.IS_NOT_NULL.getStringCode());
			}
		}
		return theOperators;
	}

}
