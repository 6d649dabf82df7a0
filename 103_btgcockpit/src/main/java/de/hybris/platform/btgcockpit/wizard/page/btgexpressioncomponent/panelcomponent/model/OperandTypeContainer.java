/*
 * Pairs a service-layer operand model class with the cockpit BaseType whose code matches that
 * class's composed type. The constructor finds the composed type through the Spring "typeService"
 * bean, then looks up the BaseType through the current UI session. So a container can be built
 * only while both a Spring context and a UI session are available. Equality and hash code depend
 * only on the model class.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model;

import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.type.TypeService;

import org.zkoss.spring.SpringUtil;

/**
 * Operand type container that holds {@link BaseType} and serviceLayerModelClass
 */
public class OperandTypeContainer
{

	private final Class<? extends BTGOperandModel> serviceLayerModelClass;
	private final BaseType baseType;

	public OperandTypeContainer(final Class<? extends BTGOperandModel> serviceLayerModelClass)
	{
		this.serviceLayerModelClass = serviceLayerModelClass;
		// Maps the model class to its composed type; the type's code is the key for the cockpit
		// BaseType lookup below.
		final ComposedTypeModel composedType = getServiceLayerTypeService().getComposedType(serviceLayerModelClass);
		final UISession currentSession = UISessionUtils.getCurrentSession();
		baseType = currentSession.getTypeService().getBaseType(composedType.getCode());

	}

	public Class<? extends BTGOperandModel> getServiceLayerModelClass()
	{
		return serviceLayerModelClass;
	}

	public BaseType getBaseType()
	{
		return baseType;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (obj instanceof OperandTypeContainer)
		{
			// instanceof is false for null, so equals(null) returns false; baseType is left out
			// because it is derived from the class.
			return serviceLayerModelClass.equals(((OperandTypeContainer) obj).serviceLayerModelClass);
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return serviceLayerModelClass.hashCode();
	}

	/**
	 * Gets type service from spring context.
	 * 
	 * @return {@link TypeService}
	 */
	private TypeService getServiceLayerTypeService()
	{
		return (TypeService) SpringUtil.getBean("typeService");
	}
}
