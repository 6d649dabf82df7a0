package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.impl;

import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view.TypedSelectionModel;

import java.util.Collection;

/**
 * Holds the selected operator code and builds the list of choices from an AllowedOperatorProvider.
 * setSelectedOperator assigns silently, while changeSelectedElement wraps the assignment in
 * before/after change events whenever a change-listener provider is set.
 */
public class OperatorModelImpl extends AbstractSelectionWithDynamicSectionPanelModel<String>
{
	private String selectedOperator;
	private final AllowedOperatorProvider allowedOperatorProvider;
	private String leftOperandType;


	public OperatorModelImpl(final AllowedOperatorProvider allowedOperatorProvider)
	{
		this.allowedOperatorProvider = allowedOperatorProvider;
	}

	public void setSelectedOperator(final String selectedOperator)
	{
		this.selectedOperator = selectedOperator;
	}

	@Override
	public String getSelectedElement()
	{
		return this.selectedOperator;
	}


	@Override
	public void changeSelectedElement(final String selectedElement)
	{
		// Unlike the operand model, this method does not skip equal values, so re-selecting the
		// same operator still fires both events; a null value throws IllegalArgumentException.
		if (selectedElement == null)
		{
			throw new IllegalArgumentException("selectedElement cannot be null");
		}
		else
		{
			if (getModelChangeListenerProvider() != null)
			{
				getModelChangeListenerProvider().getModelChangeListener().onBeforeModelChange();
			}
			this.selectedOperator = selectedElement;
			if (getModelChangeListenerProvider() != null)
			{
				getModelChangeListenerProvider().getModelChangeListener().onAfterModelChange();
			}
		}
	}

	@Override
	public TypedSelectionModel<String> getSelectionModel()
	{

		// The provider is asked again on every call, so the choices reflect its current state. A
		// null collection yields a null model rather than an empty one.
		final Collection<String> allowedOperators = allowedOperatorProvider.getAllowedOperators();
		final TypedSelectionModel<String> result;
		if (allowedOperators == null)
		{
			result = null;
		}
		else
		{
			result = new TypedSelectionModel<>(allowedOperators);
		}
		return result;
	}


	@Override
	public void reset()
	{
		this.selectedOperator = null;
	}

	public interface AllowedOperatorProvider
	{
		Collection<String> getAllowedOperators();
	}

	/**
	 * @return the leftOperandType
	 */
	public String getLeftOperandType()
	{
		return leftOperandType;
	}

	/**
	 * @param leftOperandType
	 *           the leftOperandType to set
	 */
	public void setLeftOperandType(final String leftOperandType)
	{
		this.leftOperandType = leftOperandType;
	}
}
