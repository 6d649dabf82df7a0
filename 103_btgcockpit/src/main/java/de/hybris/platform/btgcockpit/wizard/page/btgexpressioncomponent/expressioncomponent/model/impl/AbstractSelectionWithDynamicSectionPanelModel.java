/*
 * Base for selection panel models, holding an optional update listener and a provider of change
 * listeners that subclasses call around selection changes. modelUpdated notifies the listener only
 * when one is set, so calling it before setModelUpdatedListener does nothing.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.impl;

import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.BTGExpressionComponentCreatorModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.SelectionWithDynamicSectionPanelModel;

public abstract class AbstractSelectionWithDynamicSectionPanelModel<E> implements SelectionWithDynamicSectionPanelModel<E>
{
	private ModelUpdatedListener updateListener;
	/**
	 * Subclasses check this for null before use; while it is unset, selection changes fire no
	 * before/after change events.
	 */
	private BTGExpressionComponentCreatorModel.ModelChangeListenerProvider modelChangeListenerProvider;

	@Override
	public void setModelUpdatedListener(final ModelUpdatedListener listener)
	{
		updateListener = listener;
	}

	public ModelUpdatedListener getModelUpdatedListener()
	{
		return updateListener;
	}

	public void modelUpdated()
	{
		if (updateListener != null)
		{
			updateListener.onModelUpdated();
		}
	}

	/**
	 * @return the modelChangeListenerProvider
	 */
	public BTGExpressionComponentCreatorModel.ModelChangeListenerProvider getModelChangeListenerProvider()
	{
		return modelChangeListenerProvider;
	}

	/**
	 * @param modelChangeListenerProvider
	 *           the modelChangeListenerProvider to set
	 */
	public void setModelChangeListenerProvider(
			final BTGExpressionComponentCreatorModel.ModelChangeListenerProvider modelChangeListenerProvider)
	{
		this.modelChangeListenerProvider = modelChangeListenerProvider;
	}
}
