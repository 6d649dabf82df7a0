package de.hybris.platform.servicelayer.interceptor.impl;

import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.servicelayer.interceptor.Interceptor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;


/**
 * The interceptors of the Spring context's {@link InterceptorMapping} beans, by type code. The interceptors of a type
 * are those mapped to it and to its super types, the super types' first, each type's in their order.
 */
public class InterceptorRegistry
{
	private final Map<String, List<InterceptorMapping>> mappings = new HashMap<>();

	public InterceptorRegistry(final ApplicationContext context)
	{
		for (final InterceptorMapping mapping : context.getBeansOfType(InterceptorMapping.class).values())
		{
			mappings.computeIfAbsent(mapping.getTypeCode().toLowerCase(), k -> new ArrayList<>()).add(mapping);
		}
		mappings.values().forEach(list -> list.sort(Comparator.comparingInt(InterceptorMapping::getOrder)));
	}

	/**
	 * @return the interceptors of the kind for the type
	 */
	public <T extends Interceptor> List<T> getInterceptors(final ComposedType type, final Class<T> kind)
	{
		final List<ComposedType> types = new ArrayList<>(type.getAllSuperTypes());
		java.util.Collections.reverse(types);
		types.add(type);
		final List<T> result = new ArrayList<>();
		for (final ComposedType each : types)
		{
			for (final InterceptorMapping mapping : mappings.getOrDefault(each.getCode().toLowerCase(), List.of()))
			{
				if (kind.isInstance(mapping.getInterceptor()))
				{
					result.add(kind.cast(mapping.getInterceptor()));
				}
			}
		}
		return result;
	}
}
