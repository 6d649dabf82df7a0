/*
 * Holds the chosen operand type for one side of an expression, together with the value-container
 * data built for that type. changeSelectedElement is the entry point. When the new type differs
 * from the current one, it optionally fires a before-change event, replaces the data object and
 * wires its update events to the model update listener if one exists. It then rebuilds the
 * container through reinitializeModelAfterSelection and fires the after-change event. Subclasses
 * override reinitializeModelAfterSelection to change how the container is filled. reset clears
 * both the selection and the data, so getObjectTypeModelData returns null until the next
 * selection.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.impl;

import de.hybris.platform.btgcockpit.wizard.page.BTGExpressionCreatorPage;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.BTGExpressionComponentCreatorModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.ObjectTypeDynamicSectionPanelModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.ObjectTypeDynamicSectionPanelModelData;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.OperandTypeContainer;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view.SelectionWithDynamicSectionPanel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view.TypedSelectionModel;

public class OperandModelImpl extends AbstractSelectionWithDynamicSectionPanelModel<OperandTypeContainer>
		implements ObjectTypeDynamicSectionPanelModel
{

	private final ObjectTypeDynamicSectionPanelModelData.OperandValueContainerInitializer operandValueContainerInitializer;
	private SelectionWithDynamicSectionPanel.SelectionModelProvider selectionModelProvider;
	private BTGExpressionCreatorPage.CatalogVersionInstanceProvider catalogVersionInstanceProvider;

	protected OperandTypeContainer selectedOperand;
	/**
	 * Replaced on every type change and set to null by reset.
	 */
	protected ObjectTypeDynamicSectionPanelModelData operandObjectTypeModelData;
	protected BTGExpressionComponentCreatorModel.ModelUpdateListenerProvider modelUpdateListenerProvider;

	public OperandModelImpl(
			final ObjectTypeDynamicSectionPanelModelData.OperandValueContainerInitializer operandValueContainerInitializer)
	{
		this.operandValueContainerInitializer = operandValueContainerInitializer;
	}

	@Override
	public ObjectTypeDynamicSectionPanelModelData getObjectTypeModelData()
	{
		return this.operandObjectTypeModelData;
	}

	@Override
	public TypedSelectionModel<OperandTypeContainer> getSelectionModel()
	{

		// selectionModelProvider must be set first; if it is null, this call throws
		// NullPointerException.
		return selectionModelProvider.getSelectionModel();
	}

	@Override
	public void reset()
	{
		this.selectedOperand = null;
		this.operandObjectTypeModelData = null;
	}

	@Override
	public OperandTypeContainer getSelectedElement()
	{
		return selectedOperand;
	}

	@Override
	public void changeSelectedElement(final OperandTypeContainer selectedElement)
	{
		changeSelectedElement(selectedElement, true);
	}

	/**
	 * A null selection throws IllegalArgumentException. Selecting a type equal to the current one
	 * does nothing: no events fire and the entered values are kept. fireChangeListener false lets
	 * setup code change the selection silently.
	 */
	public void changeSelectedElement(final OperandTypeContainer selectedElement, final boolean fireChangeListener)
	{
		if (selectedElement == null)
		{
			throw new IllegalArgumentException("selectedElement cannot be null");
		}
		else
		{
			if (!selectedElement.equals(selectedOperand))
			{
				if (fireChangeListener && getModelChangeListenerProvider() != null)
				{
					getModelChangeListenerProvider().getModelChangeListener().onBeforeModelChange();
				}
				this.selectedOperand = selectedElement;
				// A fresh data object per type change keeps values entered for the previous type
				// from carrying over.
				operandObjectTypeModelData = new ObjectTypeDynamicSectionPanelModelData();
				// The listener provider is checked only at selection time, so a provider set later
				// takes effect on the next type change. Both callbacks forward to onModelUpdate
				// and return its result.
				if (modelUpdateListenerProvider != null && modelUpdateListenerProvider.getModelUpdateListener() != null)
				{
					operandObjectTypeModelData
							.setUpdateListener(new ObjectTypeDynamicSectionPanelModelData.OperandValueContainerUpdateListener()
							{
								@Override
								public boolean onOperandValueContainerUpdate()
								{
									return modelUpdateListenerProvider.getModelUpdateListener().onModelUpdate();
								}

								@Override
								public boolean onOperandValueContainerInvalidInstanceState()
								{
									return modelUpdateListenerProvider.getModelUpdateListener().onModelUpdate();
								}
							});
				}
				// Runs after selectedOperand and the new data object are in place, because
				// reinitialization reads both.
				reinitializeModelAfterSelection();
				if (fireChangeListener && getModelChangeListenerProvider() != null)
				{
					getModelChangeListenerProvider().getModelChangeListener().onAfterModelChange();
				}
			}
		}

	}

	protected int getValue()
	{
		return 100;
	}

	protected void reinitializeModelAfterSelection()
	{
		// Fills the container from the selected type, using the initializer given at construction.
		operandObjectTypeModelData.initializeOperandValueContainer(selectedOperand, operandValueContainerInitializer);
	}

	/**
	 * @return the modelUpdateListenerProvider
	 */
	public BTGExpressionComponentCreatorModel.ModelUpdateListenerProvider getModelUpdateListenerProvider()
	{
		return modelUpdateListenerProvider;
	}

	/**
	 * @param modelUpdateListenerProvider
	 *           the modelUpdateListenerProvider to set
	 */
	public void setModelUpdateListenerProvider(
			final BTGExpressionComponentCreatorModel.ModelUpdateListenerProvider modelUpdateListenerProvider)
	{
		this.modelUpdateListenerProvider = modelUpdateListenerProvider;
	}

	/**
	 * @return the selectionModelProvider
	 */
	public SelectionWithDynamicSectionPanel.SelectionModelProvider getSelectionModelProvider()
	{
		return selectionModelProvider;
	}

	/**
	 * @param selectionModelProvider
	 *           the selectionModelProvider to set
	 */
	public void setSelectionModelProvider(final SelectionWithDynamicSectionPanel.SelectionModelProvider selectionModelProvider)
	{
		this.selectionModelProvider = selectionModelProvider;
	}

	/**
	 * @return the catalogVersionInstanceProvider
	 */
	public BTGExpressionCreatorPage.CatalogVersionInstanceProvider getCatalogVersionInstanceProvider()
	{
		return catalogVersionInstanceProvider;
	}

	/**
	 * @param catalogVersionInstanceProvider
	 *           the catalogVersionInstanceProvider to set
	 */
	public void setCatalogVersionInstanceProvider(
			final BTGExpressionCreatorPage.CatalogVersionInstanceProvider catalogVersionInstanceProvider)
	{
		this.catalogVersionInstanceProvider = catalogVersionInstanceProvider;
	}

}
