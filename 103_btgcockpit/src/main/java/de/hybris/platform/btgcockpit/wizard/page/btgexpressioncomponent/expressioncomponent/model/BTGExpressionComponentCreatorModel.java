/*
 * Holds one condition being built on a wizard page: a left operand, an operator and a right
 * operand, each kept in its own panel model, and turns a finished selection into a
 * BTGConditionModel. The constructor builds the three panel models and wires them to listeners
 * declared here. A change to the left operand re-checks which operators and right operands still
 * fit and resets those that no longer do. An operator change does the same for the right operand.
 * The options for each panel come from the ExpressionService, and mandatory-attribute checks
 * through the service-layer type and model services decide when operators appear, whether a
 * condition is saved and which validation messages are returned.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model;

import de.hybris.platform.btg.condition.operand.factory.OperandValueProviderNotFoundException;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGOperatorModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.services.ExpressionService;
import de.hybris.platform.btg.services.InvalidOperandException;
import de.hybris.platform.btgcockpit.wizard.page.BTGExpressionCreatorPage;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.impl.OperandModelImpl;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.impl.OperatorModelImpl;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.ObjectTypeDynamicSectionPanelModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.ObjectTypeDynamicSectionPanelModelData;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.OperandTypeContainer;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.SelectionWithDynamicSectionPanelModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view.SelectionWithDynamicSectionPanel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view.TypedSelectionModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.validation.CockpitValidationService;
import de.hybris.platform.cockpit.services.validation.pojos.CockpitValidationDescriptor;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;

public class BTGExpressionComponentCreatorModel implements BTGExpressionComponentModel
{
	private static final Logger LOG = Logger.getLogger(BTGExpressionComponentCreatorModel.class);

	/**
	 * Cockpit (UI) type service, taken from the current UI session on first use by getTypeService;
	 * it is a different service from slTypeService.
	 */
	private TypeService typeService;
	private ModelService modelService;
	private SystemService systemService;
	/**
	 * Service-layer type service, looked up as the Spring bean typeService on first use; it
	 * supplies composed types, attribute descriptors and mandatory attribute sets.
	 */
	private de.hybris.platform.servicelayer.type.TypeService slTypeService;
	private CockpitValidationService cockpitValidationService;
	/**
	 * Supplies the rule type; the left operand types on offer depend only on this.
	 */
	private final BTGExpressionCreatorPage.RuleTypeInstanceProvider ruleTypeProvider;
	/**
	 * Supplies the catalog version stamped on new operand containers and new operators, and set on
	 * the placeholder rule in validate.
	 */
	protected final BTGExpressionCreatorPage.CatalogVersionInstanceProvider catalogVersionInstanceProvider;
	/**
	 * The right operand and operator choices depend on the left operand, so the listeners below
	 * keep these three models consistent with each other.
	 */
	protected final OperandModelImpl leftOperandModel;
	protected final OperandModelImpl rightOperandModel;
	protected final OperatorModelImpl operatorPanelModel;
	/**
	 * These listeners are assigned after the panel models are built. The models reach them only
	 * through provider callbacks that read these fields when they are called, so building the
	 * models first still works.
	 */
	protected final ModelChangeListener leftOperandModelChangeListener;
	protected final ModelChangeListener operatorModelChangeListener;
	protected final ModelUpdateListener leftOperandModelUpdateListener;
	protected final ModelUpdateListener rightOperandModelUpdateListener;

	public BTGExpressionComponentCreatorModel(final BTGExpressionCreatorPage.RuleTypeInstanceProvider ruleTypeProvider,
			final BTGExpressionCreatorPage.CatalogVersionInstanceProvider catalogVersionInstanceProvider)
	{
		this.ruleTypeProvider = ruleTypeProvider;
		this.catalogVersionInstanceProvider = catalogVersionInstanceProvider;
		// Each operand model starts from an empty instance whose value container initializer fills
		// in the catalog version and uid.
		this.leftOperandModel = constructLeftOperandModel(createEmptyOperandInstance());
		this.rightOperandModel = constructRightOperandModel(createEmptyOperandInstance());
		this.operatorPanelModel = constructOperatorModel();
		this.leftOperandModelChangeListener = new ModelChangeListener()
		{

			@Override
			public void onBeforeModelChange()
			{
				//nothing
			}

			@Override
			public void onAfterModelChange()
			{
				// Stays null when nothing is chosen on the left. The operator model is told either
				// way, so the operators it offers follow the left operand's base type code.
				String leftOperandType = null;
				if (BTGExpressionComponentCreatorModel.this.leftOperandModel.getSelectedElement() != null)
				{
					leftOperandType = BTGExpressionComponentCreatorModel.this.leftOperandModel.getSelectedElement().getBaseType()
							.getCode();
				}
				BTGExpressionComponentCreatorModel.this.operatorPanelModel.setLeftOperandType(leftOperandType);
				// If the left operand is unselected, has no item yet, or lacks a mandatory
				// attribute, no operator can be offered. In that case the operator and right
				// operand are cleared and both panels refreshed. Otherwise only the choices that
				// became invalid are cleared.
				if (calculateOperatorNotAvailableCondition(BTGExpressionComponentCreatorModel.this.leftOperandModel))
				{
					BTGExpressionComponentCreatorModel.this.operatorPanelModel.reset();
					BTGExpressionComponentCreatorModel.this.rightOperandModel.reset();
					BTGExpressionComponentCreatorModel.this.operatorPanelModel.modelUpdated();
					BTGExpressionComponentCreatorModel.this.rightOperandModel.modelUpdated();
				}
				else
				{
					checkAfterLeftOperandChange();
				}
				// Called in both branches; this class's save does nothing and returns false, and a
				// subclass may override it.
				save();
			}
		};
		this.operatorModelChangeListener = new ModelChangeListener()
		{

			@Override
			public void onBeforeModelChange()
			{
				//nothing
			}

			@Override
			public void onAfterModelChange()
			{
				// A chosen right operand is kept only if the allowed list for the new operator
				// still contains it; a null or empty list also clears it. Example: allowed {A, B}
				// and selected C gives a reset, while selected A is kept.
				boolean resetRightOperandModel = false;
				final OperandTypeContainer selectedRightOperand = BTGExpressionComponentCreatorModel.this.rightOperandModel
						.getSelectedElement();
				if (selectedRightOperand != null)
				{
					final Collection<OperandTypeContainer> allowedRightOperands = getAllowedRightOperands();
					if ((allowedRightOperands != null) && (!allowedRightOperands.isEmpty()))
					{
						if (!allowedRightOperands.contains(selectedRightOperand))
						{
							resetRightOperandModel = true;
						}
					}
					else
					{
						resetRightOperandModel = true;
					}
				}
				if (resetRightOperandModel)
				{
					BTGExpressionComponentCreatorModel.this.rightOperandModel.reset();
				}
				// The refresh runs even when nothing was reset, so the right panel rebuilds its
				// options for the new operator.
				BTGExpressionComponentCreatorModel.this.rightOperandModel.modelUpdated();
				save();
			}
		};
		// Runs when the left operand's data is updated rather than when its selection changes. It
		// applies the same cascade as the change listener and reports the result of save.
		this.leftOperandModelUpdateListener = new ModelUpdateListener()
		{
			@Override
			public boolean onModelUpdate()
			{
				if (calculateOperatorNotAvailableCondition(BTGExpressionComponentCreatorModel.this.leftOperandModel))
				{
					BTGExpressionComponentCreatorModel.this.operatorPanelModel.reset();
					BTGExpressionComponentCreatorModel.this.rightOperandModel.reset();
					BTGExpressionComponentCreatorModel.this.operatorPanelModel.modelUpdated();
					BTGExpressionComponentCreatorModel.this.rightOperandModel.modelUpdated();
				}
				else
				{
					checkAfterLeftOperandChange();
				}
				return save();
			}
		};
		// An update to the right operand has nothing downstream to re-check, so only save runs.
		this.rightOperandModelUpdateListener = new ModelUpdateListener()
		{
			@Override
			public boolean onModelUpdate()
			{
				return save();
			}
		};
	}

	/**
	 * Runs only when the left operand is complete enough for operators. The selected operator is
	 * kept only if getAllowedOperators still contains it. The right operand is then kept only if
	 * the operator survived and its choice is still allowed.
	 */
	private void checkAfterLeftOperandChange()
	{
		boolean resetOperatorModel = false;
		boolean resetRightOperandModel = false;
		//check model consistency
		final String selectedOperator = this.operatorPanelModel.getSelectedElement();
		if (selectedOperator != null)
		{
			final Collection<String> allowedOperators = getAllowedOperators();
			// A null list means no operators are available for the current left operand, so any
			// chosen operator must go.
			if (allowedOperators == null)
			{
				resetOperatorModel = true;
			}
			else if (!allowedOperators.contains(selectedOperator))
			{
				resetOperatorModel = true;
			}
		}
		// The right operand is checked only when the operator is kept, because a reset operator
		// forces a right reset below anyway.
		if (!resetOperatorModel)
		{
			final OperandTypeContainer selectedRightOperand = this.rightOperandModel.getSelectedElement();
			if (selectedRightOperand != null)
			{
				final Collection<OperandTypeContainer> allowedRightOperands = getAllowedRightOperands();
				if ((allowedRightOperands != null) && (!allowedRightOperands.isEmpty()))
				{
					if (!allowedRightOperands.contains(selectedRightOperand))
					{
						resetRightOperandModel = true;
					}
				}
				else
				{
					resetRightOperandModel = true;
				}
			}
		}
		// Keeps the rule that a right operand never stays selected without an operator. Both
		// panels are then refreshed unconditionally so they rebuild their option lists.
		if (resetOperatorModel)
		{
			resetRightOperandModel = true;
		}
		if (resetRightOperandModel)
		{
			this.rightOperandModel.reset();
		}
		if (resetOperatorModel)
		{
			this.operatorPanelModel.reset();
		}
		//invoke model update processing
		this.operatorPanelModel.modelUpdated();
		this.rightOperandModel.modelUpdated();
	}

	@Override
	public ObjectTypeDynamicSectionPanelModel getLeftOperandPanelModel()
	{
		return this.leftOperandModel;
	}

	@Override
	public SelectionWithDynamicSectionPanelModel<String> getOperatorPanelModel()
	{
		return this.operatorPanelModel;
	}

	@Override
	public ObjectTypeDynamicSectionPanelModel getRightOperandPanelModel()
	{
		return this.rightOperandModel;
	}

	public OperandTypeContainer getLeftOperand()
	{
		return this.leftOperandModel.getSelectedElement();
	}

	public OperandTypeContainer getRightOperand()
	{
		return this.rightOperandModel.getSelectedElement();
	}

	public String getOperator()
	{
		return this.operatorPanelModel.getSelectedElement();
	}

	/**
	 * May be null before a left type is chosen; getOperandItemModel checks for this, while the
	 * retrieve methods rely on earlier completeness checks.
	 */
	public ObjectTypeDynamicSectionPanelModelData getLeftOperandObjectTypeModelData()
	{
		return this.leftOperandModel.getObjectTypeModelData();
	}

	public ObjectTypeDynamicSectionPanelModelData getRightOperandObjectTypeModelData()
	{
		return this.rightOperandModel.getObjectTypeModelData();
	}

	/**
	 * Wraps the given operand class in an operand type container.
	 *
	 * @return operand type
	 */
	protected OperandTypeContainer constructOperandType(final Class<? extends BTGOperandModel> operandSLClass)
	{
		final OperandTypeContainer result = new OperandTypeContainer(operandSLClass);
		return result;
	}

	protected ExpressionService getExpressionService()
	{
		// Looked up from the Spring context on every call, unlike the services cached in fields.
		return (ExpressionService) SpringUtil.getBean("expressionService");
	}

	protected Collection<OperandTypeContainer> getAllowedLeftOperands()
	{
		// Left operand types depend only on the rule type, not on any other selection in this
		// model.
		final Collection<Class<? extends BTGOperandModel>> availableModelTypes = getExpressionService().getAvailableLeftOperandTypes(
				this.ruleTypeProvider.getRuleType());
		final Collection<OperandTypeContainer> result = constructOperandTypeCollection(availableModelTypes);
		return result;
	}

	/**
	 * Returns the operand item held in the panel's value container, or null when the panel has no
	 * model data or no container yet. Callers treat null as "operators not available".
	 */
	private BTGOperandModel getOperandItemModel(final OperandModelImpl operandModel)
	{
		BTGOperandModel result;
		final ObjectTypeDynamicSectionPanelModelData dynamicModelData = operandModel.getObjectTypeModelData();
		if (dynamicModelData != null)
		{
			final ObjectValueContainer operandValueContainer = dynamicModelData.getOperandValueContainer();
			if (operandValueContainer != null)
			{
				result = (BTGOperandModel) operandValueContainer.getObject();
			}
			else
			{
				result = null;
			}
		}
		else
		{
			result = null;
		}
		return result;
	}

	/**
	 * True when operators cannot be offered: nothing is selected, there is no item yet, or some
	 * mandatory attribute of the item is empty, as judged by getOmittedProperties.
	 */
	private boolean calculateOperatorNotAvailableCondition(final OperandModelImpl leftOperandModelImpl)
	{
		final BTGOperandModel leftOperandModel = getOperandItemModel(leftOperandModelImpl);
		final boolean result = (leftOperandModelImpl.getSelectedElement() == null) || (leftOperandModel == null)
				|| !isAllMandatoryFullfilled(leftOperandModel);
		return result;
	}

	/**
	 * Right operands need everything operators need plus a selected operator code.
	 */
	private boolean calculateRightOperandNotAvailableCondition(final OperandModelImpl leftOperandModelImpl)
	{
		final boolean result = (this.operatorPanelModel.getSelectedElement() == null)
				|| calculateOperatorNotAvailableCondition(leftOperandModelImpl);
		return result;
	}

	/**
	 * Returns null, not an empty list, when the prerequisites are missing; the right selection
	 * provider turns that into a null selection model. Otherwise the service returns the types
	 * allowed for the current left item and operator code.
	 */
	protected Collection<OperandTypeContainer> getAllowedRightOperands()
	{
		Collection<OperandTypeContainer> result;
		if (calculateRightOperandNotAvailableCondition(this.leftOperandModel))
		{
			result = null;
		}
		else
		{
			Collection<Class<? extends BTGOperandModel>> availableModelTypes;
			try
			{
				final BTGOperandModel leftOperand = getOperandItemModel(this.leftOperandModel);
				availableModelTypes = getExpressionService().getAvailableRightOperands(leftOperand,
						this.operatorPanelModel.getSelectedElement());
			}
			catch (final InvalidOperandException e)
			{
				// The checked exception is rethrown unchecked so that the listener and provider
				// callbacks, which declare no checked exceptions, can propagate it.
				throw new IllegalStateException(e.getMessage(), e);
			}

			result = constructOperandTypeCollection(availableModelTypes);
		}
		return result;
	}

	/**
	 * Returns null when operators are unavailable; checkAfterLeftOperandChange treats null as a
	 * reason to reset the selected operator.
	 */
	private Collection<String> getAllowedOperators()
	{
		Collection<String> result;
		if (calculateOperatorNotAvailableCondition(this.leftOperandModel))
		{
			result = null;
		}
		else
		{
			try
			{
				final BTGOperandModel leftOperand = getOperandItemModel(this.leftOperandModel);
				result = getExpressionService().getAvailableOperators(leftOperand);
			}

			catch (final OperandValueProviderNotFoundException e)
			{
				throw new IllegalStateException(e.getMessage(), e);
			}
			catch (final InvalidOperandException e)
			{
				throw new IllegalStateException(e.getMessage(), e);
			}
		}
		return result;
	}

	/**
	 * Wraps each class in the order the service returns them. An empty input gives an empty list,
	 * and a null input makes the loop throw NullPointerException.
	 */
	private Collection<OperandTypeContainer> constructOperandTypeCollection(
			final Collection<Class<? extends BTGOperandModel>> availableModelTypes)
	{
		final Collection<OperandTypeContainer> possibleTypes = new ArrayList<OperandTypeContainer>();
		for (final Class<? extends BTGOperandModel> operandSLClass : availableModelTypes)
		{
			final OperandTypeContainer otc = constructOperandType(operandSLClass);
			possibleTypes.add(otc);
		}
		return possibleTypes;
	}

	/**
	 * @return empty operand model
	 */
	protected OperandModelImpl createEmptyOperandInstance()
	{
		//dummyModel just to initialize empty panel
		final OperandModelImpl emptyOperandInstance = new OperandModelImpl(getOperandValueContainerInitializer());
		return emptyOperandInstance;
	}

	/**
	 * The returned initializer stamps each new operand value container through
	 * setMissingProperties. It reads the catalog version when it runs, not when the initializer is
	 * created.
	 */
	protected ObjectTypeDynamicSectionPanelModelData.OperandValueContainerInitializer getOperandValueContainerInitializer()
	{
		return new ObjectTypeDynamicSectionPanelModelData.OperandValueContainerInitializer()
		{
			@Override
			public void initializeOperandValueContainer(final ObjectValueContainer operandValueContainer)
			{
				BTGExpressionComponentCreatorModel.this.setMissingProperties(operandValueContainer,
						BTGExpressionComponentCreatorModel.this.catalogVersionInstanceProvider.getCatalogVersion());
			}
		};
	}

	/**
	 * Wires the left panel: its options come from getAllowedLeftOperands, and it gets both the
	 * change listener and the update listener.
	 */
	protected OperandModelImpl constructLeftOperandModel(final OperandModelImpl operand)
	{
		operand.setSelectionModelProvider(new SelectionWithDynamicSectionPanel.SelectionModelProvider()
		{
			@SuppressWarnings("synthetic-access")
			@Override
			public TypedSelectionModel<OperandTypeContainer> getSelectionModel()
			{
				// A new selection model is built on every request, so the options reflect the rule
				// type at that moment.
				return new TypedSelectionModel<OperandTypeContainer>(getAllowedLeftOperands());
			}
		});
		operand.setCatalogVersionInstanceProvider(this.catalogVersionInstanceProvider);
		operand.setModelChangeListenerProvider(new ModelChangeListenerProvider()
		{
			@Override
			public ModelChangeListener getModelChangeListener()
			{
				return BTGExpressionComponentCreatorModel.this.leftOperandModelChangeListener;
			}
		});
		operand.setModelUpdateListenerProvider(new ModelUpdateListenerProvider()
		{
			@Override
			public ModelUpdateListener getModelUpdateListener()
			{
				return BTGExpressionComponentCreatorModel.this.leftOperandModelUpdateListener;
			}
		});
		return operand;
	}

	/**
	 * The right panel gets options and an update listener only; no change listener provider is set
	 * here, so a right selection change starts no cascade from this class.
	 */
	protected OperandModelImpl constructRightOperandModel(final OperandModelImpl operand)
	{
		operand.setSelectionModelProvider(new SelectionWithDynamicSectionPanel.SelectionModelProvider()
		{
			@SuppressWarnings("synthetic-access")
			@Override
			public TypedSelectionModel<OperandTypeContainer> getSelectionModel()
			{
				TypedSelectionModel<OperandTypeContainer> result;
				final Collection<OperandTypeContainer> allowedRightOperands = getAllowedRightOperands();
				// A null allowed list leaves the right panel with no selection model until an
				// operator and a complete left operand exist.
				if (allowedRightOperands == null)
				{
					result = null;
				}
				else
				{
					result = new TypedSelectionModel<OperandTypeContainer>(allowedRightOperands);
				}
				return result;
			}
		});
		operand.setCatalogVersionInstanceProvider(this.catalogVersionInstanceProvider);
		operand.setModelUpdateListenerProvider(new ModelUpdateListenerProvider()
		{
			@Override
			public ModelUpdateListener getModelUpdateListener()
			{
				return BTGExpressionComponentCreatorModel.this.rightOperandModelUpdateListener;
			}
		});
		return operand;
	}

	/**
	 * The operator model pulls its allowed codes from getAllowedOperators on demand and calls
	 * operatorModelChangeListener after its selection changes.
	 */
	protected OperatorModelImpl constructOperatorModel()
	{
		final OperatorModelImpl result = new OperatorModelImpl(new OperatorModelImpl.AllowedOperatorProvider()
		{
			@Override
			public Collection<String> getAllowedOperators()
			{
				return BTGExpressionComponentCreatorModel.this.getAllowedOperators();
			}
		});
		result.setModelChangeListenerProvider(new ModelChangeListenerProvider()
		{
			@Override
			public ModelChangeListener getModelChangeListener()
			{
				return BTGExpressionComponentCreatorModel.this.operatorModelChangeListener;
			}
		});
		return result;
	}

	/**
	 * True only when the condition, both operands and the operator all have every mandatory
	 * attribute filled.
	 */
	protected boolean isPreparedToSave(final BTGConditionModel existingExpression, final BTGOperandModel leftOperand,
			final BTGOperatorModel operator, final BTGOperandModel rightOperand)
	{
		if (isAllMandatoryFullfilled(existingExpression) && isAllMandatoryFullfilled(leftOperand)
				&& isAllMandatoryFullfilled(operator) && isAllMandatoryFullfilled(rightOperand))
		{
			return true;
		}

		return false;
	}

	/**
	 * An item whose type has no mandatory attributes counts as fulfilled.
	 */
	protected boolean isAllMandatoryFullfilled(final ItemModel itemModelToValidate)
	{
		return (getOmittedProperties(itemModelToValidate).isEmpty());
	}

	/**
	 * Every listener calls this after a change, and its result is what onModelUpdate reports; this
	 * implementation persists nothing and returns false.
	 */
	protected boolean save()
	{
		//default implementation - do nothing
		return false;
	}

	/**
	 * Checks if whole expression is provided
	 */
	private boolean isExpressionDefined()
	{
		boolean result = false;
		final OperandTypeContainer selectedLeftOperand = getLeftOperand();
		final OperandTypeContainer selectedRightOperand = getRightOperand();
		final String selectedOperator = this.operatorPanelModel.getSelectedElement();
		if ((selectedLeftOperand != null) && (selectedRightOperand != null) && (selectedOperator != null))
		{
			result = true;
		}
		return result;
	}

	/**
	 * Checks whether user provided all the mandatory properties of operand models
	 */
	private boolean isExpressionDataProvidedByUser()
	{
		boolean result = false;
		if (isExpressionDefined())
		{
			final ObjectTypeDynamicSectionPanelModelData leftOperandModel = getLeftOperandObjectTypeModelData();
			final ObjectTypeDynamicSectionPanelModelData rightOperandModel = getRightOperandObjectTypeModelData();
			final BTGOperandModel newLeftOperand = (BTGOperandModel) leftOperandModel.getOperand().getObject();
			final BTGOperandModel newRightOperand = (BTGOperandModel) rightOperandModel.getOperand().getObject();
			// Only the operands are checked here; isPreparedToSave also checks the operator and
			// the condition later in save.
			if (isAllMandatoryFullfilled(newLeftOperand) && isAllMandatoryFullfilled(newRightOperand))
			{
				result = true;
			}
			else
			{
				result = false;
			}
		}
		return result;
	}

	/**
	 * Persists the new condition through the session model service only when isPreparedToSave
	 * agrees, and otherwise logs an error. The rule-changed event is dispatched in both cases. A
	 * ValueHandlerException is turned into a WizardConfirmationException for the wizard.
	 */
	public void save(final BTGRuleModel rule)
	{
		if (!isExpressionDataProvidedByUser())
		{
			// not saving incomplete expression (migh happen if user just adds a panel and directly cliks "next")
			return;
		}
		try
		{
			// The operator takes the wizard's catalog version, while the condition built below
			// takes the rule's catalog version.
			final BTGOperatorModel operator = createOperator();
			final BTGOperandModel leftOperand = retrieveLeftOperand();
			final BTGOperandModel rightOperand = retrieveRightOperand();
			final BTGConditionModel newlyCreatedExpression = createExpression(leftOperand, operator, rightOperand, rule);

			if (isPreparedToSave(newlyCreatedExpression, leftOperand, operator, rightOperand))
			{
				UISessionUtils.getCurrentSession().getModelService().save(newlyCreatedExpression);
			}
			else
			{
				LOG.error("unable to create BTGExpression, because not all mandatory fields are provided");
			}
			// sending event to any listerner which might be interested in knowing about new expression
			dispatchCreateExpressionEvent(rule);
		}
		catch (final ValueHandlerException e)
		{
			throw new WizardConfirmationException(e);
		}
	}

	/**
	 * Runs the same completeness check and creation as save(rule), but the condition is neither
	 * linked to a rule nor saved. Its catalog version comes from the left operand. Returns null
	 * when the expression is incomplete.
	 */
	public BTGConditionModel createConditionOnly(final BTGRuleModel rule)
	{
		if (!isExpressionDataProvidedByUser())
		{
			// not saving incomplete expression (migh happen if user just adds a panel and directly cliks "next")
			return null;
		}
		try
		{
			final BTGOperatorModel operator = createOperator();
			final BTGOperandModel leftOperand = retrieveLeftOperand();
			final BTGOperandModel rightOperand = retrieveRightOperand();
			final BTGConditionModel newlyCreatedExpression = getExpressionService().createExpression(leftOperand, operator,
					rightOperand, leftOperand.getCatalogVersion());
			return newlyCreatedExpression;
		}
		catch (final ValueHandlerException e)
		{
			throw new WizardConfirmationException(e);
		}

	}

	/**
	 * Wraps the rule as a cockpit TypedObject and sends a global CHANGED event with no source and
	 * an empty list of changed properties.
	 */
	private void dispatchCreateExpressionEvent(final BTGRuleModel rule)
	{

		final TypeService uiTypeService = UISessionUtils.getCurrentSession().getTypeService();
		final TypedObject wrappedRuleModel = uiTypeService.wrapItem(rule);
		UISessionUtils.getCurrentSession().sendGlobalEvent(
				new ItemChangedEvent(null, wrappedRuleModel, Collections.EMPTY_LIST, ItemChangedEvent.ChangeType.CHANGED));
	}

	/**
	 * Expects the left panel to have model data; the callers run isExpressionDataProvidedByUser or
	 * isExpressionDefined first.
	 */
	private BTGOperandModel retrieveLeftOperand() throws ValueHandlerException
	{
		final ObjectValueContainer leftOperandObjectValueContainer = getLeftOperandObjectTypeModelData().getOperandValueContainer();
		final BTGOperandModel leftOperand = (BTGOperandModel) leftOperandObjectValueContainer.getObject();
		return leftOperand;
	}

	private BTGOperandModel retrieveRightOperand() throws ValueHandlerException
	{
		final ObjectValueContainer rightOperandObjectValueContainer = getRightOperandObjectTypeModelData()
				.getOperandValueContainer();
		final BTGOperandModel rightOperand = (BTGOperandModel) rightOperandObjectValueContainer.getObject();
		return rightOperand;
	}

	/**
	 * Builds the condition in the rule's catalog version and links it to the rule; nothing is
	 * saved here.
	 */
	private BTGConditionModel createExpression(final BTGOperandModel leftOperand, final BTGOperatorModel operator,
			final BTGOperandModel rightOperand, final BTGRuleModel rule)
	{
		final BTGConditionModel expression = getExpressionService().createExpression(leftOperand, operator, rightOperand,
				rule.getCatalogVersion());
		expression.setRule(rule);
		return expression;
	}

	protected BTGOperatorModel createOperator()
	{
		final BTGOperatorModel operator = getExpressionService().createOperator(getOperatorPanelModel().getSelectedElement(),
				this.catalogVersionInstanceProvider.getCatalogVersion());
		return operator;
	}


	/**
	 * Returns a single "no expression" message when any of the three parts is unselected.
	 * Otherwise it collects messages for both operands, for a newly created operator, and for a
	 * condition built against a placeholder rule.
	 */
	public Set<CockpitValidationDescriptor> validate() throws ValueHandlerException
	{
		final Set<CockpitValidationDescriptor> validationInfos = new HashSet<CockpitValidationDescriptor>();
		if (!isExpressionDefined())
		{
			validationInfos.add(new CockpitValidationDescriptor(null, 3, Labels
					.getLabel("btgcockpit.error.noexpression"), null));
			return validationInfos;
		}

		//check each object - operands, operator, expression
		validationInfos.addAll(validateModel(((ItemModel) getLeftOperandObjectTypeModelData().getOperandValueContainer().getObject())));

		validationInfos.addAll(validateModel(((ItemModel) getRightOperandObjectTypeModelData().getOperandValueContainer()
				.getObject())));

		final BTGOperatorModel operator = createOperator();
		validationInfos.addAll(validateModel(operator));

		// The placeholder rule only carries the catalog version that createExpression reads; it is
		// not saved in this method.
		final BTGRuleModel dummyRule = new BTGRuleModel();
		dummyRule.setCatalogVersion(this.catalogVersionInstanceProvider.getCatalogVersion());

		final BTGConditionModel condition = createExpression(
				((BTGOperandModel) getLeftOperandObjectTypeModelData().getOperandValueContainer().getObject()),
				operator,
				((BTGOperandModel) getRightOperandObjectTypeModelData().getOperandValueContainer().getObject()),
				dummyRule);
		validationInfos.addAll(validateModel(condition));

		return validationInfos;

	}
	/**
	 * When mandatory attributes are missing, builds one message per missing qualifier, each tied
	 * to the cockpit property descriptor "TypeCode.qualifier". The cockpit validation service runs
	 * only when nothing is missing. Example: an operand with an empty uid yields one message that
	 * quotes that attribute's display name.
	 */
	private Set<CockpitValidationDescriptor> validateModel(final ItemModel model) throws ValueHandlerException
	{
		final Set<String> omittedProps = getOmittedProperties(model);
		if (!omittedProps.isEmpty())
		{
			final Set<CockpitValidationDescriptor> validationInfo = new HashSet<CockpitValidationDescriptor>();
			for (final String qualifier : omittedProps)
			{
				final ComposedTypeModel type = getSlTypeService().getComposedType((model).getClass());
				final AttributeDescriptorModel attributeDescriptor = getSlTypeService().getAttributeDescriptor(
						model.getItemtype(), qualifier);
				final PropertyDescriptor propertyDescriptor = getTypeService().getPropertyDescriptor(
						type.getCode() + "." + attributeDescriptor.getQualifier());

				final StringBuilder msg = new StringBuilder();
				msg.append(Labels.getLabel("required_attribute_missing")).append(": '").append(attributeDescriptor.getName())
				.append("'");
				validationInfo.add(new CockpitValidationDescriptor(propertyDescriptor, 3, msg
						.toString(), null));
			}
			return validationInfo;
		}
		return getCockpitValidationService().validateModel(model);
	}

	/**
	 * Returns a {@link Set} containing all the omitted properties.
	 */
	protected Set<String> getOmittedProperties(final ItemModel itemModelToValidate)
	{
		// The mandatory set is requested with true for a new, unsaved item and with false
		// otherwise.
		final Set<String> omittedProps = new HashSet<String>();
		final ComposedTypeModel type = getSlTypeService().getComposedType((itemModelToValidate).getClass());
		final Set<String> mandatoryAttributes = new HashSet<String>();
		if (getModelService().isNew(itemModelToValidate))
		{
			mandatoryAttributes.addAll(getSlTypeService().getMandatoryAttributes(type.getCode(), true));
		}
		else
		{
			mandatoryAttributes.addAll(getSlTypeService().getMandatoryAttributes(type.getCode(), false));
		}

		for (final String attributeQualifier : mandatoryAttributes)
		{
			// A value counts as missing when it is null, an empty collection or an empty string;
			// whitespace-only strings and any other value count as present. Example: uid "" and
			// catalogVersion set gives {"uid"}.
			final Object attributeValue = getModelService().getAttributeValue(itemModelToValidate, attributeQualifier);
			boolean isValuePresent = true;
			if (attributeValue == null)
			{
				isValuePresent = false;
			}
			else if ((attributeValue instanceof Collection<?>) && ((Collection<?>) attributeValue).isEmpty())
			{
				isValuePresent = false;
			}
			else if (attributeValue instanceof String)
			{
				if (attributeValue.toString().length() == 0)
				{
					isValuePresent = false;
				}
			}
			if (!isValuePresent)
			{
				omittedProps.add(attributeQualifier);
			}
		}
		return omittedProps;
	}

	/**
	 * Writes catalogVersion and a random uid both onto the item and into the container's values,
	 * so that later attribute reads see them filled.
	 */
	protected void setMissingProperties(final ObjectValueContainer objectValueContainer, final CatalogVersionModel catalogVersion)
	{
		final ObjectType objectType = objectValueContainer.getType();
		final BTGOperandModel model = (BTGOperandModel) objectValueContainer.getObject();

		getModelService().setAttributeValue(model, "catalogVersion", catalogVersion);
		getModelService().setAttributeValue(model, "uid", UUID.randomUUID().toString());

		setPropertyValue(objectType, objectValueContainer, "catalogVersion", catalogVersion);
		setPropertyValue(objectType, objectValueContainer, "uid", UUID.randomUUID().toString());
	}

	/**
	 * Adds the value when the container lacks the property. Otherwise it overwrites the existing
	 * holder's local value, using the session's global data language for localized properties and
	 * no language for the rest.
	 */
	protected void setPropertyValue(final ObjectType objectType, final ObjectValueContainer objectValueContainer,
			final String qualifier, final Object value)
	{
		final PropertyDescriptor propertyDescriptor = getTypeService().getPropertyDescriptor(objectType,
				objectType.getCode() + "." + qualifier);
		if (!objectValueContainer.hasProperty(propertyDescriptor))
		{
			objectValueContainer.addValue(propertyDescriptor, null, value);
		}
		else
		{
			ObjectValueContainer.ObjectValueHolder holder = null;

			if (propertyDescriptor.isLocalized())
			{
				holder = objectValueContainer.getValue(propertyDescriptor, UISessionUtils.getCurrentSession()
						.getGlobalDataLanguageIso());
				holder.setLocalValue(value);
			}
			else
			{
				holder = objectValueContainer.getValue(propertyDescriptor, null);
				holder.setLocalValue(value);
			}
		}
	}

	/**
	 * Cached from the current UI session on the first call; later calls reuse that instance.
	 */
	public TypeService getTypeService()
	{
		if (this.typeService == null)
		{
			this.typeService = UISessionUtils.getCurrentSession().getTypeService();
		}
		return this.typeService;
	}

	public ModelService getModelService()
	{
		if (this.modelService == null)
		{
			this.modelService = UISessionUtils.getCurrentSession().getModelService();
		}
		return this.modelService;
	}

	public SystemService getSystemService()
	{
		if (this.systemService == null)
		{
			this.systemService = UISessionUtils.getCurrentSession().getSystemService();
		}
		return this.systemService;
	}

	public de.hybris.platform.servicelayer.type.TypeService getSlTypeService()
	{
		if (this.slTypeService == null)
		{
			this.slTypeService = (de.hybris.platform.servicelayer.type.TypeService) SpringUtil.getBean("typeService");
		}

		return this.slTypeService;
	}

	private CockpitValidationService getCockpitValidationService()
	{
		if (this.cockpitValidationService == null)
		{
			this.cockpitValidationService = (CockpitValidationService) SpringUtil.getBean("cockpitValidationService");
		}

		return this.cockpitValidationService;
	}

	/**
	 * Called after a panel's data is updated; in the listeners above the result is always what
	 * save returned.
	 */
	public interface ModelUpdateListener
	{
		boolean onModelUpdate();
	}

	public interface ModelUpdateListenerProvider
	{
		ModelUpdateListener getModelUpdateListener();
	}

	/**
	 * Called around a panel's selection change; the listeners in this class act only in
	 * onAfterModelChange.
	 */
	public interface ModelChangeListener
	{
		void onBeforeModelChange();

		void onAfterModelChange();
	}

	public interface ModelChangeListenerProvider
	{
		ModelChangeListener getModelChangeListener();
	}
}
