package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model;

import de.hybris.platform.btg.jalo.BTGGenericOperand;
import de.hybris.platform.btg.jalo.BTGOperand;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operand section panel model data holder.
 */
public class ObjectTypeDynamicSectionPanelModelData
{
	private ObjectValueContainer operandValueContainer;
	private TypedObject operand;
	/**
	 * Properties declared along the operand's own hierarchy, stopping below BTGOperand or
	 * BTGGenericOperand.
	 */
	private Set<PropertyDescriptor> propertyDescriptors;
	/**
	 * Every property of the base type, including inherited ones; the value container is built from
	 * this set.
	 */
	private Set<PropertyDescriptor> allPropertyDescriptors;
	private OperandValueContainerUpdateListener updateListener;

	/**
	 * Initialize operand value container based on an existing BTG operand model.
	 * 
	 * @param editableInstance
	 *           btg operand model.
	 * @param instanceTypeProvider
	 *           {@link OperandTypeContainerProvider} operand type provider.
	 */
	public void initializeOperandValueContainer(final BTGOperandModel editableInstance,
			final OperandTypeContainerProvider instanceTypeProvider)
	{
		// Wraps the given instance rather than creating a new one, so the container shows its
		// current values.
		initializeInternal(instanceTypeProvider.getOperandTypeContainer(editableInstance), new OperandCreator()
		{
			@Override
			public void createOperand()
			{
				createOperandFromModel(editableInstance);
			}
		});
	}

	/**
	 * Initialize operand value container based on operand type.
	 * 
	 * @param selectedType
	 *           operand type.
	 * @param operandValueContainerInitializer
	 *           operand value container initializer.
	 */
	public void initializeOperandValueContainer(final OperandTypeContainer selectedType,
			final OperandValueContainerInitializer operandValueContainerInitializer)
	{
		initializeInternal(selectedType, new OperandCreator()
		{
			@Override
			public void createOperand()
			{
				createEmptyOperand(selectedType);
			}
		});
		// Optional; runs after the container is built, so it can overwrite its initial values.
		if (operandValueContainerInitializer != null)
		{
			operandValueContainerInitializer.initializeOperandValueContainer(operandValueContainer);
		}
	}

	public ObjectValueContainer getOperandValueContainer()
	{
		return operandValueContainer;
	}

	public Set<PropertyDescriptor> getPropertyDescriptors()
	{
		return propertyDescriptors;
	}

	public Set<PropertyDescriptor> getAllPropertyDescriptors()
	{
		return allPropertyDescriptors;
	}

	public TypedObject getOperand()
	{
		return operand;
	}

	/**
	 * Initialize operand value container based on operand type container.
	 * 
	 * @param selectedType
	 *           operand type.
	 */
	private void initializeInternal(final OperandTypeContainer selectedType, final OperandCreator operandCreator)
	{
		// Descriptors are computed before the operand is created, and the operand must exist
		// before the value container is built from it. A null selectedType throws here.
		propertyDescriptors = getOperandProperties(selectedType.getBaseType());
		allPropertyDescriptors = getAllProperties(selectedType.getBaseType());
		operandCreator.createOperand();
		// Holds values for every available language ISO, so localized properties get one entry per
		// language.
		operandValueContainer = TypeTools.createValueContainer(operand, allPropertyDescriptors, UISessionUtils.getCurrentSession()
				.getSystemService().getAvailableLanguageIsos());
	}

	/**
	 * Create empty operand out {@link OperandTypeContainer}.
	 */
	private void createEmptyOperand(final OperandTypeContainer selectedType)
	{
		// A new model instance of the selected base type code, wrapped for cockpit use.
		operand = UISessionUtils.getCurrentSession().getTypeService()
				.wrapItem(UISessionUtils.getCurrentSession().getModelService().create(selectedType.getBaseType().getCode()));
	}

	/**
	 * Create operand from BTG operand model.
	 */
	private void createOperandFromModel(final BTGOperandModel editableInstance)
	{
		operand = UISessionUtils.getCurrentSession().getTypeService().wrapItem(editableInstance);
	}

	/**
	 * Get hierarchy of object types for the operand base type.
	 * 
	 * @param baseType
	 *           operand base type.
	 * @return list of object types.
	 */
	private List<ObjectType> getOperandTypesHierarchy(final BaseType baseType)
	{
		// Walks up single-inheritance supertypes from baseType. The stopping type (BTGOperand or
		// BTGGenericOperand) is never added. For A extends B extends BTGOperand, the list covers A
		// and B only.
		final List<ObjectType> result = new ArrayList<ObjectType>();
		result.add(baseType);
		ObjectType currentType = baseType;
		boolean stop = false;
		while (!stop)
		{
			result.add(currentType);
			final Set<ObjectType> supertypes = currentType.getSupertypes();
			// With more or fewer than one supertype, this pass is the last, and the next type is
			// not added.
			if (supertypes.size() != 1)
			{
				stop = true;
			}
			currentType = supertypes.iterator().next();

			//stop at BTGOperand
			if (currentType.getCode().equals(BTGOperand.class.getSimpleName()))
			{
				stop = true;
				continue;
			}
			if (currentType.getCode().equals(BTGGenericOperand.class.getSimpleName()))
			{
				stop = true;
			}
		}
		// Runs from the topmost included type down to baseType. The order doesn't affect
		// getProperties, which collects into a set.
		Collections.reverse(result);
		return result;
	}

	/**
	 * Get declared properties of the given types.
	 * 
	 * @param types
	 *           hierarchy of types.
	 * @return set of {@link PropertyDescriptor}.
	 */
	private Set<PropertyDescriptor> getProperties(final List<ObjectType> types)
	{
		final Set<PropertyDescriptor> properties = new HashSet<PropertyDescriptor>();
		for (final ObjectType type : types)
		{
			// Declared only, so properties from types above the stopping point stay out.
			properties.addAll(type.getDeclaredPropertyDescriptors());
		}
		return properties;
	}

	/**
	 * Get operand properties out of {@link BaseType}.
	 * 
	 * @param baseType
	 *           operand hierarchy base type.
	 * @return set of {@link PropertyDescriptor}.
	 */
	private Set<PropertyDescriptor> getOperandProperties(final BaseType baseType)
	{
		return getProperties(getOperandTypesHierarchy(baseType));
	}

	/**
	 * Get all properties out of {@link BaseType}.
	 * 
	 * @param baseType
	 *           operand hierarchy base type.
	 * @return set of {@link PropertyDescriptor}.
	 */
	private Set<PropertyDescriptor> getAllProperties(final BaseType baseType)
	{
		// A new set, so changes to the result don't reach the type's own collection.
		return new HashSet<PropertyDescriptor>(baseType.getPropertyDescriptors());
	}

	public OperandValueContainerUpdateListener getUpdateListener()
	{
		return updateListener;
	}

	public void setUpdateListener(final OperandValueContainerUpdateListener updateListener)
	{
		this.updateListener = updateListener;
	}

	/**
	 * Lets initializeInternal compute descriptors first and create the operand only after that.
	 */
	private interface OperandCreator
	{
		void createOperand();
	}

	public interface OperandValueContainerInitializer
	{
		/**
		 * Initialize operand value container.
		 */
		void initializeOperandValueContainer(ObjectValueContainer operandValueContainer);
	}

	public interface OperandTypeContainerProvider
	{
		public OperandTypeContainer getOperandTypeContainer(de.hybris.platform.btg.model.BTGOperandModel operandModel);
	}

	/**
	 * Callbacks return true when they handled the event.
	 */
	public interface OperandValueContainerUpdateListener
	{
		/**
		 * Called when operand value container has been updated.
		 * 
		 * @return true if operand value container update has been handled
		 */
		boolean onOperandValueContainerUpdate();

		/**
		 * Called when operand value container has invalid instance data.
		 * 
		 * @return true if invalid instance state has been handled
		 */
		boolean onOperandValueContainerInvalidInstanceState();
	}
}
