package de.hybris.platform.integrationbackoffice.widgets.modeling.services;

import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemStructureType;
import de.hybris.platform.integrationservices.config.IntegrationServicesConfiguration;
import de.hybris.platform.integrationservices.model.IntegrationObjectVirtualAttributeDescriptorModel;
import de.hybris.platform.odata2webservices.enums.IntegrationType;
import de.hybris.platform.odata2webservices.schema.ODataSchemaGenerator;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.List;


/**
 * What the integration back office reads: how the attributes of a modeled class read (their read methods, the types
 * they return, whether as a collection, whether those types are complex in the OData schema), the platform's types,
 * the descriptors of virtual attributes and the settings of the integration services.
 */
public class ReadService
{
	private final FlexibleSearchService flexibleSearchService;
	private final TypeService typeService;
	private final ODataSchemaGenerator oDataSchemaGenerator;
	private final IntegrationServicesConfiguration integrationServicesConfiguration;

	public ReadService(final FlexibleSearchService flexibleSearchService, final TypeService typeService,
			final ODataSchemaGenerator oDataSchemaGenerator,
			final IntegrationServicesConfiguration defaultIntegrationServicesConfiguration)
	{
		this.flexibleSearchService = flexibleSearchService;
		this.typeService = typeService;
		this.oDataSchemaGenerator = oDataSchemaGenerator;
		this.integrationServicesConfiguration = defaultIntegrationServicesConfiguration;
	}

	/**
	 * @return the name of the public method of the class that reads the attribute: <code>getX</code>, or
	 *         <code>isX</code> for a flag, <code>getX</code> if the class has neither
	 */
	public String getReadMethodName(final Class<?> type, final String attributeName)
	{
		final String suffix = Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1);
		final Method flag = findMethod(type, "is" + suffix);
		return flag != null && (flag.getReturnType() == boolean.class || flag.getReturnType() == Boolean.class) ? flag.getName()
				: "get" + suffix;
	}

	/**
	 * @return the type that the read method of the class returns (the element type of a collection, the wrapper class
	 *         of a primitive type), or null if the class has no such method
	 */
	public Class<?> getReturnType(final Class<?> type, final String readMethod)
	{
		final Method method = findMethod(type, readMethod);
		if (method == null)
		{
			return null;
		}
		if (Collection.class.isAssignableFrom(method.getReturnType()))
		{
			final Type generic = method.getGenericReturnType();
			final Type element = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getActualTypeArguments()[0]
					: Object.class;
			return element instanceof Class ? (Class<?>) element
					: element instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) element).getRawType() : Object.class;
		}
		return method.getReturnType().isPrimitive() ? wrapper(method.getReturnType()) : method.getReturnType();
	}

	/**
	 * @return {@link ListItemStructureType#COLLECTION} if the read method of the class returns a collection, else
	 *         {@link ListItemStructureType#NONE}
	 */
	public ListItemStructureType getStructureType(final Class<?> type, final String readMethod)
	{
		final Method method = findMethod(type, readMethod);
		return method != null && Collection.class.isAssignableFrom(method.getReturnType()) ? ListItemStructureType.COLLECTION
				: ListItemStructureType.NONE;
	}

	/**
	 * @return whether the values of the type are complex in the OData schema and can be modeled as a class of their own
	 *         (objects of attributes of their own; the Java platform's classes, e.g. collections, are not modeled)
	 */
	public boolean isComplexType(final Class<?> type)
	{
		return type != null && oDataSchemaGenerator.getPrimitiveTypeName(type) == null && !type.isArray()
				&& !type.getName().startsWith("java.");
	}

	/**
	 * @return the platform's type of the code (e.g. the atomic type <code>java.lang.String</code>)
	 */
	public TypeModel getTypeModel(final String code)
	{
		return typeService.getTypeForCode(code);
	}

	/**
	 * @return the descriptor of virtual attributes of the code, or null if there is none
	 */
	public IntegrationObjectVirtualAttributeDescriptorModel getVirtualAttributeDescriptor(final String code)
	{
		final List<IntegrationObjectVirtualAttributeDescriptorModel> found = flexibleSearchService
				.<IntegrationObjectVirtualAttributeDescriptorModel> search(
						"SELECT {pk} FROM {" + IntegrationObjectVirtualAttributeDescriptorModel._TYPECODE + "} WHERE {"
								+ IntegrationObjectVirtualAttributeDescriptorModel.CODE + "} = ?code",
						Collections.singletonMap("code", code))
				.getResult();
		return found.isEmpty() ? null : found.get(0);
	}

	/**
	 * @return the direction of an integration object that is made without one being chosen
	 */
	public IntegrationType getDefaultIntegrationType()
	{
		return integrationServicesConfiguration.getDefaultIntegrationType();
	}

	private static Method findMethod(final Class<?> type, final String name)
	{
		try
		{
			return name == null ? null : type.getMethod(name);
		}
		catch (final NoSuchMethodException e)
		{
			return null;
		}
	}

	private static Class<?> wrapper(final Class<?> primitive)
	{
		return MethodType.methodType(primitive).wrap().returnType();
	}
}
