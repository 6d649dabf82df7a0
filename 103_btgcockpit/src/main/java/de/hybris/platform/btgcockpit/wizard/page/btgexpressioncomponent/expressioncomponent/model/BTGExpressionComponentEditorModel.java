/*
 * Adapts the expression creator model so that it edits an existing expression instead of building
 * a new one. The constructor gives the superclass providers that read the rule type and catalog
 * version from the edited expression. It then preselects the operator and both operand types from
 * that expression, with change listeners kept silent. Operand panels here are
 * EditablePanelModelImpl instances, whose first reinitialization binds the value container to the
 * expression's existing operand. save() writes the chosen operands and operator back through the
 * expression service.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btgcockpit.wizard.page.BTGExpressionCreatorPage;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.impl.OperandModelImpl;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.ObjectTypeDynamicSectionPanelModelData;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.OperandTypeContainer;
import de.hybris.platform.catalog.model.CatalogVersionModel;

public class  BTGExpressionComponentEditorModel extends BTGExpressionComponentCreatorModel
{
	private final BTGExpressionModel editableExpression;

	/**
	 * @return the editableExpression
	 */
	public BTGExpressionModel getEditableExpression()
	{
		return editableExpression;
	}


	public BTGExpressionComponentEditorModel(final BTGExpressionModel editableExpression)
	{
		// The anonymous providers capture the constructor parameter, not the field, because the
		// field cannot be read before super returns; they read the expression lazily, on each
		// call.
		super(new BTGExpressionCreatorPage.RuleTypeInstanceProvider()
		{
			@Override
			public BTGRuleType getRuleType()
			{
				return editableExpression.getRule().getRuleType();
			}
		}, new BTGExpressionCreatorPage.CatalogVersionInstanceProvider()
		{
			@Override
			public CatalogVersionModel getCatalogVersion()
			{
				return editableExpression.getCatalogVersion();
			}
		});
		this.editableExpression = editableExpression;

		// setSelectedOperator assigns directly, so no before/after change events fire while the
		// editor is being set up.
		operatorPanelModel.setSelectedOperator(editableExpression.getOperator().getCode());
		// The operand type is built from the operand's runtime class, and passing false suppresses
		// change listeners; because the panel is still configured for the editable instance, the
		// new value container is filled from the expression's current left operand.
		leftOperandModel.changeSelectedElement(constructOperandType(editableExpression.getLeftOperand().getClass()), false);
		rightOperandModel.changeSelectedElement(constructOperandType(editableExpression.getRightOperand().getClass()), false);
		// After the initial binding, any later type change falls back to the default initializer.
		// Picking a different type then starts from a fresh value container instead of reusing the
		// existing operand.
		getLeftOperandPanelModel().setConfiguredForEditableInstance(false);
		getRightOperandPanelModel().setConfiguredForEditableInstance(false);
	}

	@Override
	public EditablePanelModelImpl getLeftOperandPanelModel()
	{
		// The cast holds only when leftOperandModel was produced by createEmptyOperandInstance
		// below.
		return (EditablePanelModelImpl) leftOperandModel;
	}

	@Override
	public EditablePanelModelImpl getRightOperandPanelModel()
	{
		return (EditablePanelModelImpl) rightOperandModel;
	}


	@Override
	protected EditablePanelModelImpl constructLeftOperandModel(final OperandModelImpl operand)
	{
		super.constructLeftOperandModel(operand);
		final EditablePanelModelImpl result = (EditablePanelModelImpl) operand;
		// The provider reads the field only when getEditableInstance is called, so it returns
		// whatever operand the expression holds at that moment.
		result.setEditableInstanceProvider(new EditableInstanceProvider()
		{
			@Override
			public BTGOperandModel getEditableInstance()
			{
				return editableExpression.getLeftOperand();
			}
		});
		return result;
	}

	@Override
	protected EditablePanelModelImpl constructRightOperandModel(final OperandModelImpl operand)
	{
		super.constructRightOperandModel(operand);
		final EditablePanelModelImpl result = (EditablePanelModelImpl) operand;
		result.setEditableInstanceProvider(new EditableInstanceProvider()
		{
			@Override
			public BTGOperandModel getEditableInstance()
			{
				return editableExpression.getRightOperand();
			}
		});
		return result;
	}


	@Override
	public boolean save()
	{
		final OperandTypeContainer selectedLeftOperand = getLeftOperand();
		final OperandTypeContainer selectedRightOperand = getRightOperand();
		// Saving needs a left operand, a right operand and an operator all selected; otherwise the
		// method returns false.
		final String selectedOperator = operatorPanelModel.getSelectedElement();
		final boolean result;
		if (selectedLeftOperand != null && selectedRightOperand != null && selectedOperator != null)
		{
			final ObjectTypeDynamicSectionPanelModelData leftOperandModel = getLeftOperandObjectTypeModelData();
			final ObjectTypeDynamicSectionPanelModelData rightOperandModel = getRightOperandObjectTypeModelData();
			final BTGOperandModel updatedLeftOperand = (BTGOperandModel) leftOperandModel.getOperand().getObject();
			final BTGOperandModel updatedRightOperand = (BTGOperandModel) rightOperandModel.getOperand().getObject();
			// Operands not yet persisted get their missing properties filled, including the
			// expression's catalog version, before the prepare check.
			if (getModelService().isNew(updatedLeftOperand))
			{
				setMissingProperties(leftOperandModel.getOperandValueContainer(), editableExpression.getCatalogVersion());
			}
			if (getModelService().isNew(updatedRightOperand))
			{
				setMissingProperties(rightOperandModel.getOperandValueContainer(), editableExpression.getCatalogVersion());
			}
			if (isPreparedToSave(editableExpression, updatedLeftOperand, editableExpression.getOperator(), updatedRightOperand))
			{
				// The operator passed to the service is the one currently selected in the panel.
				getExpressionService().updateExpression(editableExpression, updatedLeftOperand, operatorPanelModel.getSelectedElement(),
						updatedRightOperand);
				result = true;
			}
			else
			{
				result = false;
			}
		}
		else
		{
			// Even when saving fails, any operand that was chosen is assigned onto the expression
			// in memory without a service call. For example, with a left operand selected and no
			// operator, the left operand is set and false is returned.
			result = false;
			if (selectedLeftOperand != null)
			{
				final ObjectTypeDynamicSectionPanelModelData leftOperandModel = getLeftOperandObjectTypeModelData();
				final BTGOperandModel updatedLeftOperand = (BTGOperandModel) leftOperandModel.getOperand().getObject();
				editableExpression.setLeftOperand(updatedLeftOperand);
			}
			if (selectedRightOperand != null)
			{
				final ObjectTypeDynamicSectionPanelModelData rightOperandModel = getRightOperandObjectTypeModelData();
				final BTGOperandModel updatedRightOperand = (BTGOperandModel) rightOperandModel.getOperand().getObject();
				editableExpression.setRightOperand(updatedRightOperand);
			}
		}
		return result;
	}

	@Override
	protected OperandModelImpl createEmptyOperandInstance()
	{
		// Every operand model created for the editor is an EditablePanelModelImpl, which the casts
		// in this class depend on.
		return new EditablePanelModelImpl(getOperandValueContainerInitializer());
	}


	interface EditableInstanceProvider
	{
		BTGOperandModel getEditableInstance();
	}

	/**
	 * An operand panel that can bind its value container to an existing operand instead of
	 * building a new one.
	 */
	class EditablePanelModelImpl extends OperandModelImpl
	{
		/**
		 * Starts true so that the first selection, made in the editor constructor, binds to the
		 * existing operand.
		 */
		private boolean configuredForEditableInstance = true;
		private EditableInstanceProvider editableInstanceProvider;

		EditablePanelModelImpl(
				final ObjectTypeDynamicSectionPanelModelData.OperandValueContainerInitializer operandValueContainerInitializer)
		{
			super(operandValueContainerInitializer);
		}

		@Override
		protected void reinitializeModelAfterSelection()
		{
			if (configuredForEditableInstance)
			{
				// Passes the existing operand and a type provider that ignores its argument and
				// always returns the currently selected type.
				operandObjectTypeModelData.initializeOperandValueContainer(editableInstanceProvider.getEditableInstance(),
						new ObjectTypeDynamicSectionPanelModelData.OperandTypeContainerProvider()
						{
							@Override
							public OperandTypeContainer getOperandTypeContainer(final BTGOperandModel editableInstance)
							{
								return selectedOperand;
							}
						});
			}
			else
			{
				super.reinitializeModelAfterSelection();
			}
		}

		public EditableInstanceProvider getEditableInstanceProvider()
		{
			return editableInstanceProvider;
		}

		public void setEditableInstanceProvider(final EditableInstanceProvider editableInstanceProvider)
		{
			this.editableInstanceProvider = editableInstanceProvider;
		}

		public boolean isConfiguredForEditableInstance()
		{
			return configuredForEditableInstance;
		}

		public void setConfiguredForEditableInstance(final boolean configuredForEditableInstance)
		{
			this.configuredForEditableInstance = configuredForEditableInstance;
		}
	}

}
